package app.common.core.media.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder on the device and the media files of one kind that the media loader found in it.
 */
public class FolderItem<T> {

    public String name;
    public String path;
    public List<T> files = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<T> getFiles() {
        return files;
    }

    public void addFile(T file) {
        files.add(file);
    }
}
