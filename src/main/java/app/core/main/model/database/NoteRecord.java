package app.core.main.model.database;

/**
 * A stored category state of one user: the category id and its status (the archive screen leaves
 * out the categories whose status marks them hidden).
 */
public class NoteRecord {

    private String categoryId;
    private String status;

    public String getCategoryId() {
        return categoryId;
    }

    public String getStatus() {
        return status;
    }
}
