package app.model;

/**
 * A live, VOD or series category as the category lists show it. getId and getName are the
 * other names some screens use for the category id and name, getTotalItems and setChannelCount
 * for the item count, and getSortKey for the parent id.
 */
public class Category {

    private String categoryId;
    private String categoryName;
    private int count;
    private int position;
    private int parentId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(String id) {
        this.categoryId = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setName(String name) {
        this.categoryName = name;
    }

    public int getCount() {
        return count;
    }

    public int getTotalItems() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setChannelCount(int channelCount) {
        this.count = channelCount;
    }

    public int getPosition() {
        return position;
    }

    public int getParentId() {
        return parentId;
    }

    public int getSortKey() {
        return parentId;
    }
}
