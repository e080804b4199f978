package app.common.core.media.callback;

import java.util.List;

import app.common.core.media.model.FolderItem;

/**
 * Gets the folders that the media loader found, each with its files.
 */
public interface LoadCallback<T> {

    void onResult(List<FolderItem<T>> dirs);
}
