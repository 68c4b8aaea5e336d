/*
 * Orders FileEntry objects by size, largest first.
 */
package app.handlers;

import java.util.Comparator;

import app.cleaner.info.FileEntry;

public final class AppSizeComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
      FileEntry firstEntry = (FileEntry)first;
      FileEntry secondEntry = (FileEntry)second;
      long secondSize = secondEntry.size;
      long firstSize = firstEntry.size;
      // With first size 10 and second size 30 this returns 1, so 30 sorts ahead of 10; equal sizes
      // give 0.
      return secondSize > firstSize ? 1 : (secondSize == firstSize ? 0 : -1);
   }
}
