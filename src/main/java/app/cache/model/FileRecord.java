package app.cache.model;

/**
 * One row of the saved-files table. The table's helper writes some columns under other names:
 * getAlias is the file path, getDirectory the saved path, getMimeType the saved name, getChecksum
 * the kind, getSize the category, getModifiedAt the extension and getThumbnail the source.
 */
public class FileRecord {

    private int id;
    private String fileName;
    private String filePath;
    private String savedPath;
    private String savedName;
    private String kind;
    private String category;
    private String extension;
    private String source;
    private String createdAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAlias() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getDirectory() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getMimeType() {
        return savedName;
    }

    public void setSavedName(String savedName) {
        this.savedName = savedName;
    }

    public String getChecksum() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getSize() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getModifiedAt() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getThumbnail() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
