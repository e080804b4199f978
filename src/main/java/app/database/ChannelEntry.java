package app.database;

/**
 * An EPG source row of DatabaseHelper: the XMLTV address the guide is loaded from. Its id also
 * tags the programmes read from that source.
 */
public class ChannelEntry {
    public int id;
    public String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
