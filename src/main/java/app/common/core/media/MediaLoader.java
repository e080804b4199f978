package app.common.core.media;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.core.media.callback.LoadCallback;
import app.common.core.media.model.AudioFile;
import app.common.core.media.model.FolderItem;
import app.common.core.media.model.VideoFile;
import app.media.scan.FileMediaSource;
import app.media.scan.VideoMediaSource;

/**
 * Reads the device's audio and video files from the media store through the scan loaders of
 * app.media.scan and hands them to the caller grouped by the folder that holds them. Each row
 * gives the file's path (DATA) and length (DURATION).
 */
public class MediaLoader {

    public static final int AUDIO_LOADER = 0;
    public static final int VIDEO_LOADER = 1;

    public static void loadAudios(final FragmentActivity activity, final LoadCallback<AudioFile> callback) {
        LoaderManager.getInstance(activity).initLoader(AUDIO_LOADER, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return new FileMediaSource(activity);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                List<FolderItem<AudioFile>> dirs = new ArrayList<>();
                if (cursor != null) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        AudioFile file = new AudioFile();
                        file.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                        file.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                        folderOf(dirs, file.getPath()).addFile(file);
                    }
                }
                callback.onResult(dirs);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    public static void loadVideos(final FragmentActivity activity, final LoadCallback<VideoFile> callback) {
        LoaderManager.getInstance(activity).initLoader(VIDEO_LOADER, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return new VideoMediaSource(activity);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                List<FolderItem<VideoFile>> dirs = new ArrayList<>();
                if (cursor != null) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        VideoFile file = new VideoFile();
                        file.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                        file.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                        folderOf(dirs, file.getPath()).addFile(file);
                    }
                }
                callback.onResult(dirs);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    /**
     * The entry of dirs for the folder holding the file at path, added when it is not there yet.
     */
    public static <T> FolderItem<T> folderOf(List<FolderItem<T>> dirs, String path) {
        File folder = new File(path).getParentFile();
        String folderPath = folder != null ? folder.getPath() : "";
        for (FolderItem<T> dir : dirs) {
            if (dir.getPath().equals(folderPath)) {
                return dir;
            }
        }
        FolderItem<T> dir = new FolderItem<>();
        dir.setPath(folderPath);
        dir.setName(folder != null ? folder.getName() : "");
        dirs.add(dir);
        return dir;
    }
}
