package app.core.main.data;

/**
 * One playlist entry as the M3U parser reads it, before it becomes a stream row. The parser
 * stores the group under setCategory and the stream URL under setNote, and reads them back as
 * getGroup and getUrl; likewise the line position is getNumber, the channel number (setSortKey)
 * getNumber2, the EPG hash (setChannelKey) getEpgChannelId and the EPG id getTvgId.
 */
public class ScanRecord {

    private String name;
    private String category;
    private String note;
    private Integer position;
    private String sortKey;
    private String channelKey;
    private String epgId;
    private String classification;
    private String logo;
    private String tvgName;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUrl() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getNumber() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getNumber2() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getEpgChannelId() {
        return channelKey;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public String getTvgId() {
        return epgId;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getLogo() {
        return logo;
    }

    public String getTvgName() {
        return tvgName;
    }

    public String getDescription() {
        return description;
    }
}
