package app.database;

/**
 * A parental-control row of DatabaseHelper: one locked category of a user. The screens read the
 * category key as id, value or name and the lock kind as type, state or status.
 */
public class FavoriteDraft {
    public String categoryId;
    public String categoryName;
    public String type;
    public String status;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getValue() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getName() {
        return categoryName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getState() {
        return status;
    }
}
