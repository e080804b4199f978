package app.model;

/**
 * A favourite live channel of one user. setAccountId is the other name some screens use for the
 * user id.
 */
public class LiveFavourite {

    private String streamId;
    private String categoryId;
    private String name;
    private String url;
    private int userId;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAccountId(int accountId) {
        this.userId = accountId;
    }
}
