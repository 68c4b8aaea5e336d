package app.cleaner.info;

/**
 * One row of the junk scan: a file or folder with its size text and "YES"/"NO" checked state.
 */
public class CleanItem {
    public String subId;
    public String subCategoryName;
    public String categoryId;
    public String checked;
    public String fileSize;
    public String displayName;
    public String filePath;

    public String isChecked() {
        return checked;
    }
}
