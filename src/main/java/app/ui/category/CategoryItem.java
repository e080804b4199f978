package app.ui.category;

/**
 * One row of a category grid, copied from a Category: name, id, item count, position and parent
 * id. getCategoryName, getCategoryId/getCode and getCategoryCount are the names some adapters
 * use for the same name, id and count.
 */
public class CategoryItem {

    private String name;
    private String id;
    private int count;
    private int position;
    private int parentId;

    public CategoryItem(String name, String id, int count, int position, int parentId) {
        this.name = name;
        this.id = id;
        this.count = count;
        this.position = position;
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCategoryId() {
        return id;
    }

    public String getCode() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public int getCategoryCount() {
        return count;
    }
}
