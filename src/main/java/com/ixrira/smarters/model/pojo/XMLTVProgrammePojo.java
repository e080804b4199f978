/*
 * Holds one XMLTV programme entry mapped by the Simple XML framework: the start, stop and channel
 * attributes and the text of several child elements are bound by annotations. The remaining fields
 * have no mapping and are filled only through setters or direct access; some start as "" and the
 * rest as null. Implementing Serializable lets instances be written with Java serialization.
 * toString joins most mapped fields with strings obtained from StringDecoder.
 */
package com.ixrira.smarters.model.pojo;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import app.strings.StringDecoder;

/**
 * With strict set to false, Simple skips child elements and attributes of programme that have no
 * field here instead of failing.
 */
@Root(name = "programme", strict = false)
public class XMLTVProgrammePojo implements Serializable {

    /**
     * required = false leaves the field null when the attribute is absent rather than rejecting
     * the element.
     */
    @Attribute(name = "start", required = false)
    public String start;

    @Attribute(name = "channel", required = false)
    public String channel;

    @Attribute(name = "stop", required = false)
    public String stop;

    @Path("title")
    @Text(required = false)
    public String title;

    @Path("desc")
    @Text(required = false)
    public String desc;

    @Path("category")
    @Text(required = false)
    public String category;

    @Path("episode-num")
    @Text(required = false)
    public String episodeNum;

    @Path("date")
    @Text(required = false)
    public String date;

    @Path("sub-title")
    @Text(required = false)
    public String subTitle;

    /**
     * Only the icon element's text is read; no attribute of icon is mapped.
     */
    @Path("icon")
    @Text(required = false)
    public String icon;

    @Path("country")
    @Text(required = false)
    public String country;

    /**
     * These defaults make the getters return "" rather than null until a setter stores something
     * else; group, credits, extra and the time fields start as null.
     */
    public String rating = "";
    public String language = "";
    public String director = "";
    public String actor = "";
    public String year = "";
    public String preview = "";
    public String poster = "";
    /**
     * group and credits have no XML mapping, so only setCredits, setGroup or direct assignment
     * fill them.
     */
    public String group;
    public String credits;
    /**
     * The programme element's third attribute, as the XMLTV loader reads it ("" when missing).
     */
    public String extra;
    /**
     * A catch-up listing's start and end in epoch seconds, and its start as the catch-up URL
     * writes it; the archive screen fills them from the panel's listing.
     */
    public String startTime;
    public String endTime;
    public String startTimeString;

    public String getChannel() {
        return channel;
    }

    /**
     * getDesc and getDescription are aliases that read the same desc field.
     */
    public String getDesc() {
        return desc;
    }

    public String getDescription() {
        return desc;
    }

    public String getCredits() {
        return credits;
    }

    public String getYear() {
        return year;
    }

    public String getLanguage() {
        return language;
    }

    public String getRating() {
        return rating;
    }

    public String getActor() {
        return actor;
    }

    public String getDirector() {
        return director;
    }

    public String getPoster() {
        return poster;
    }

    public String getStart() {
        return start;
    }

    public String getGroup() {
        return group;
    }

    public String getStop() {
        return stop;
    }

    public String getTitle() {
        return title;
    }

    public String getPreview() {
        return preview;
    }

    public void setChannel( String channel ) {
        this.channel = channel;
    }

    /**
     * Writes the same channel field as setChannel, so the last call of either wins.
     */
    public void setChannelId( String channelId ) {
        this.channel = channelId;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public void setDesc( String desc ) {
        this.desc = desc;
    }

    /**
     * Alias of setDesc; both store into desc.
     */
    public void setDescription( String description ) {
        this.desc = description;
    }

    public void setCredits( String credits ) {
        this.credits = credits;
    }

    public void setYear( String year ) {
        this.year = year;
    }

    public void setLanguage( String language ) {
        this.language = language;
    }

    public void setRating( String rating ) {
        this.rating = rating;
    }

    public void setActor( String actor ) {
        this.actor = actor;
    }

    public void setPreview( String preview ) {
        this.preview = preview;
    }

    public void setDirector( String director ) {
        this.director = director;
    }

    public void setPoster( String poster ) {
        this.poster = poster;
    }

    public void setStart( String start ) {
        this.start = start;
    }

    public void setGroup( String group ) {
        this.group = group;
    }

    public void setStop( String stop ) {
        this.stop = stop;
    }

    /**
     * No getter exists for extra, so readers use the public field.
     */
    public void setExtra( String extra ) {
        this.extra = extra;
    }

    /**
     * startTime and endTime are separate from the start and stop attributes; setting one pair does
     * not change the other.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime( String startTime ) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime( String endTime ) {
        this.endTime = endTime;
    }

    public String getStartTimeString() {
        return startTimeString;
    }

    public void setStartTimeString( String startTimeString ) {
        this.startTimeString = startTimeString;
    }

    @Override
    public String toString() {
        // Output order is stop, title, category, episodeNum, date, country, icon, subTitle, desc,
        // start, channel; null fields appear as "null", and rating, language, director, actor,
        // year, preview, poster, group, credits and the catch-up times are left out.
        return StringDecoder.StringDecryptor("ScKit-771a62538e61239ed780548226a5dadf1530a351e4789c5d14d99f6c128c4cc8", "ScKit-424db50d876c6f25") + stop +
                StringDecoder.StringDecryptor("ScKit-ffda72de3a86ce8a79ddaa3ed71f5e5e", "ScKit-424db50d876c6f25") + title +
                StringDecoder.StringDecryptor("ScKit-6c433a4997bd25cdfb551986f989f441", "ScKit-424db50d876c6f25") + category +
                StringDecoder.StringDecryptor("ScKit-9d141e6e990d656530c46c35ed355fcd2fc5c0e41b5866765971369238c39849", "ScKit-424db50d876c6f25") + episodeNum +
                StringDecoder.StringDecryptor("ScKit-8f154460509205a0b57aa3d6772e74a8", "ScKit-424db50d876c6f25") + date +
                StringDecoder.StringDecryptor("ScKit-450ee66873d60f5539b3f1b066740a45", "ScKit-424db50d876c6f25") + country +
                StringDecoder.StringDecryptor("ScKit-c05071ff4a0133dc0ef2ac638c31223d", "ScKit-424db50d876c6f25") + icon +
                StringDecoder.StringDecryptor("ScKit-93754ffb87d5e61413bd217dba5dc6d8", "ScKit-424db50d876c6f25") + subTitle +
                StringDecoder.StringDecryptor("ScKit-eed4c06ec99c921282aefde4e290f21d", "ScKit-424db50d876c6f25") + desc + StringDecoder.StringDecryptor("ScKit-1e60e6bb655b79d375be785a61485b2a", "ScKit-7ec9ef9fa85dd513") + start +
                StringDecoder.StringDecryptor("ScKit-d5b003f85ae6cd31f98a40fcb557dd69", "ScKit-7ec9ef9fa85dd513") + channel + StringDecoder.StringDecryptor("ScKit-b581932abe572e7107d796e45277d6cb", "ScKit-7ec9ef9fa85dd513");
    }
}
