package app.iptv.core.data;

import java.util.ArrayList;

import app.model.Category;
import app.model.LiveStream;

/**
 * Holds, in memory, the category list and the channel list that one screen hands to the next
 * (sidebars, search results, the player's next and previous channel). The lists are kept by
 * reference, not copied; callers store them under several names.
 */
public class DataManager {
    public static DataManager instance;
    public ArrayList<Category> categoryList = new ArrayList<>();
    public ArrayList<LiveStream> channelList = new ArrayList<>();

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public ArrayList<Category> getCategories() {
        return categoryList;
    }

    public ArrayList<Category> createCategoryList() {
        return categoryList;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categoryList = categories;
    }

    public void setCategoryList(ArrayList<Category> categories) {
        this.categoryList = categories;
    }

    public ArrayList<LiveStream> getChannelList() {
        return channelList;
    }

    public void setChannelList(ArrayList<LiveStream> channels) {
        this.channelList = channels;
    }

    public void setItems(ArrayList<LiveStream> items) {
        this.channelList = items;
    }

    public void setStreams(ArrayList<LiveStream> streams) {
        this.channelList = streams;
    }
}
