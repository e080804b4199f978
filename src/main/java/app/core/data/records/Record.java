package app.core.data.records;

/**
 * A favourite or watch-history entry, one row of RecordDatabase's table. The screens that make
 * these entries name its values differently: the item id (getTypeId) is the stream id or series
 * id they pass as a number (getStreamId reads it back); the key (getDate) is the URL, category id
 * or stream id they pass as text (getCategoryId reads it back); the title is the name; the parent
 * is the user id (setUserId, setAccountId); the weekday value holds the extension, category or
 * image.
 */
public class Record {

    private int id;
    private int typeId;
    private String date;
    private String title;
    private int parent;
    private String weekday;

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getStreamId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setStreamId(int streamId) {
        this.typeId = streamId;
    }

    public void setSeriesId(int seriesId) {
        this.typeId = seriesId;
    }

    public String getDate() {
        return date;
    }

    public String getCategoryId() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStreamId(String streamId) {
        this.date = streamId;
    }

    public void setUrl(String url) {
        this.date = url;
    }

    public void setCategoryId(String categoryId) {
        this.date = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.title = name;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public void setUserId(int userId) {
        this.parent = userId;
    }

    public void setAccountId(int accountId) {
        this.parent = accountId;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setExtension(String extension) {
        this.weekday = extension;
    }

    public void setCategory(String category) {
        this.weekday = category;
    }

    public void setImage(String image) {
        this.weekday = image;
    }
}
