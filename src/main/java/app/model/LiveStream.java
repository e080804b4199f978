package app.model;

/**
 * One stream row of the live, VOD or series lists, as the panel's stream tables and the M3U
 * import fill it. Several readers name the same value differently: getNum and getChannelId give
 * the channel number; getStreamIcon, getIconUrl and getImageUrl the icon; getUrl, getDirectUrl
 * and getDirectSource the direct stream URL; getContainerExtension and getExtension the file
 * extension. M3U rows also carry their logo, group, number and the tvg and catch-up values of
 * their playlist line.
 */
public class LiveStream {

    private int id;
    private String num;
    private String name;
    private String streamType;
    private String streamId;
    private String streamIcon;
    private String epgChannelId;
    private String year;
    private String rating;
    private String releaseDate;
    private String seriesNo;
    private String live;
    private String episodeRuntime;
    private String lastModified;
    private String categoryId;
    private String added;
    private String categoryName;
    private String parentId;
    private String seriesId;
    private int customSid;
    private long lastUpdated;
    private long tvArchive;
    private String tvArchiveDuration;
    private String panel;
    private String type;
    private String status;
    private String url;
    private String containerExtension;
    private String logo;
    private String group;
    private String number;
    private String tvgId;
    private String tvgName;
    private String catchup;
    private String catchupSource;
    private String epgStart;
    private String epgEnd;
    private String timeshift;
    private String recording;
    private String index;
    private String streamLabel;
    private String languageCode;
    private String source;
    private long elapsedTime;

    public void setId(int id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public String getChannelId() {
        return num;
    }

    /** The row's id, so a sort by this key keeps the order in which the rows were stored. */
    public int getSortKey() {
        return id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getIconUrl() {
        return streamIcon;
    }

    public String getImageUrl() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getEpisodeRuntime() {
        return episodeRuntime;
    }

    public void setEpisodeRuntime(String episodeRuntime) {
        this.episodeRuntime = episodeRuntime;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public int getCustomSid() {
        return customSid;
    }

    public void setCustomSid(int customSid) {
        this.customSid = customSid;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public long getTvArchive() {
        return tvArchive;
    }

    public void setTvArchive(long tvArchive) {
        this.tvArchive = tvArchive;
    }

    public String getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    public String getPanel() {
        return panel;
    }

    public void setPanel(String panel) {
        this.panel = panel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public String getDirectUrl() {
        return url;
    }

    public String getDirectSource() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getTvgId() {
        return tvgId;
    }

    public void setTvgId(String tvgId) {
        this.tvgId = tvgId;
    }

    public String getTvgName() {
        return tvgName;
    }

    public void setTvgName(String tvgName) {
        this.tvgName = tvgName;
    }

    public String getCatchup() {
        return catchup;
    }

    public void setCatchup(String catchup) {
        this.catchup = catchup;
    }

    public String getCatchupSource() {
        return catchupSource;
    }

    public void setCatchupSource(String catchupSource) {
        this.catchupSource = catchupSource;
    }

    public String getEpgStart() {
        return epgStart;
    }

    public void setEpgStart(String epgStart) {
        this.epgStart = epgStart;
    }

    public String getEpgEnd() {
        return epgEnd;
    }

    public void setEpgEnd(String epgEnd) {
        this.epgEnd = epgEnd;
    }

    public String getTimeshift() {
        return timeshift;
    }

    public void setTimeshift(String timeshift) {
        this.timeshift = timeshift;
    }

    public String getRecording() {
        return recording;
    }

    public void setRecording(String recording) {
        this.recording = recording;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getStreamLabel() {
        return streamLabel;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getSource() {
        return source;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Called by a list row once it has copied the values it shows. The row's other actions
     * (favourites, removal) read this object again afterwards, so no stored value is cleared.
     */
    public void resetState() {
    }
}
