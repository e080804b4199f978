package app.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the protobuf-lite copy's upload bundle (outside code that no registry serves under
 * this name), as the payload dump reads it: each value is unset (null) until it is given, and the
 * lists of user properties (FlagMessage), audience results (ConfigEntry) and events (EntryProto).
 */
public final class CacheEntryProto {
    public Integer index;
    public String title;
    public Long start;
    public Long end;
    public Long duration;
    public Long created;
    public String owner;
    public String category;
    public String id;
    public String source;
    public Integer priority;
    public String namespace;
    public Long retry;
    public String metadata;
    public Long offset;
    public Long limit;
    public Long timeout;
    public Long size;
    public Long count;
    public String path;
    public String region;
    public String label;
    public Boolean enabled;
    public String author;
    public String version;
    public String channel;
    public Integer level;
    public Integer mode;
    public Boolean secure;
    public String tag;
    public Long maxSize;
    public Integer kind;
    public String description;
    public final List<FlagMessage> flagsList = new ArrayList<>();
    public final List<ConfigEntry> configsList = new ArrayList<>();
    public final List<EntryProto> entriesList = new ArrayList<>();

    public Integer getIndex() {
        return index;
    }

    public boolean hasIndex() {
        return index != null;
    }

    public String getTitle() {
        return title;
    }

    public Long getStart() {
        return start;
    }

    public boolean hasStart() {
        return start != null;
    }

    public Long getEnd() {
        return end;
    }

    public boolean hasEnd() {
        return end != null;
    }

    public Long getDuration() {
        return duration;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public Long getCreated() {
        return created;
    }

    public boolean hasCreated() {
        return created != null;
    }

    public String getOwner() {
        return owner;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public Integer getPriority() {
        return priority;
    }

    public boolean hasPriority() {
        return priority != null;
    }

    public String getNamespace() {
        return namespace;
    }

    public Long getRetry() {
        return retry;
    }

    public boolean hasRetry() {
        return retry != null;
    }

    public String getMetadata() {
        return metadata;
    }

    public Long getOffset() {
        return offset;
    }

    public boolean hasOffset() {
        return offset != null;
    }

    public Long getLimit() {
        return limit;
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public Long getTimeout() {
        return timeout;
    }

    public boolean hasTimeout() {
        return timeout != null;
    }

    public Long getSize() {
        return size;
    }

    public boolean hasSize() {
        return size != null;
    }

    public Long getCount() {
        return count;
    }

    public boolean hasCount() {
        return count != null;
    }

    public String getPath() {
        return path;
    }

    public String getRegion() {
        return region;
    }

    public String getLabel() {
        return label;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public boolean hasEnabled() {
        return enabled != null;
    }

    public String getAuthor() {
        return author;
    }

    public String getVersion() {
        return version;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getLevel() {
        return level;
    }

    public boolean hasLevel() {
        return level != null;
    }

    public Integer getMode() {
        return mode;
    }

    public boolean hasMode() {
        return mode != null;
    }

    public Boolean getSecure() {
        return secure;
    }

    public boolean hasSecure() {
        return secure != null;
    }

    public String getTag() {
        return tag;
    }

    public Long getMaxSize() {
        return maxSize;
    }

    public boolean hasMaxSize() {
        return maxSize != null;
    }

    public Integer getKind() {
        return kind;
    }

    public boolean hasKind() {
        return kind != null;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return description != null;
    }

    public List<FlagMessage> getFlagsList() {
        return flagsList;
    }

    public List<ConfigEntry> getConfigsList() {
        return configsList;
    }

    public List<EntryProto> getEntriesList() {
        return entriesList;
    }
}
