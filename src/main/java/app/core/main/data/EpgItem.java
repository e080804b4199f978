package app.core.main.data;

/**
 * The EPG link of a playlist entry: the entry's EPG id and the hash that stands for it in the
 * channel rows.
 */
public class EpgItem {

    private String hash;
    private String sourceLine;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSourceLine() {
        return sourceLine;
    }

    public void setSourceLine(String sourceLine) {
        this.sourceLine = sourceLine;
    }
}
