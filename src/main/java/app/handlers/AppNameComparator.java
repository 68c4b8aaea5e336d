/*
 * Orders FileEntry objects by name, ascending and case-sensitive via String.compareTo; each
 * argument must be a FileEntry or the cast throws.
 */
package app.handlers;

import java.util.Comparator;

import app.cleaner.info.FileEntry;

public final class AppNameComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
      FileEntry firstEntry = (FileEntry)first;
      FileEntry secondEntry = (FileEntry)second;
      return firstEntry.name.compareTo(secondEntry.name);
   }
}
