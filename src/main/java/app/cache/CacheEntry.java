package app.cache;

/**
 * A saved log-in of the user list: display name, user name, password, type (panel or playlist),
 * server URL and playlist URL. The user table's helper fills it under other names: setTrack (name),
 * setArtist (user name), setAlbum (password), setGenre (type), setUrl (server URL) and setValue
 * (playlist URL).
 */
public class CacheEntry {

    private String name;
    private String username;
    private String password;
    private String type;
    private String url;
    private String secondaryUrl;

    public String getName() {
        return name;
    }

    public void setTrack(String track) {
        this.name = track;
    }

    public String getUsername() {
        return username;
    }

    public void setArtist(String artist) {
        this.username = artist;
    }

    public String getPassword() {
        return password;
    }

    public void setAlbum(String album) {
        this.password = album;
    }

    public String getType() {
        return type;
    }

    public void setGenre(String genre) {
        this.type = genre;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setValue(String value) {
        this.secondaryUrl = value;
    }
}
