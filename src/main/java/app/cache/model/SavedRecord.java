package app.cache.model;

/**
 * A saved-file row read back to match a file by name: getUrl gives its saved path and getTitle
 * its saved name.
 */
public class SavedRecord {

    private int id;
    private String fileName;
    private String filePath;
    private String savedPath;
    private String savedName;
    private String kind;
    private String columnName;
    private String tag;

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getTitle() {
        return savedName;
    }

    public void setSavedName(String savedName) {
        this.savedName = savedName;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
