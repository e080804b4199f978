package app.http;

import java.io.File;

/**
 * One name and value that ApiClient sends with a request (as a header or a form field, by the
 * request's method), or a file to upload under that name.
 */
public class HeaderPair {
    public String name;
    public String value;
    public File file;

    public HeaderPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public File getFile() {
        return file;
    }
}
