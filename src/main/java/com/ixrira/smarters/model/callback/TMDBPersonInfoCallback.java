package com.ixrira.smarters.model.callback;

import com.google.gson.annotations.SerializedName;
import com.ixrira.smarters.model.pojo.TMDBPersonProfilePojo;

import java.util.List;

/**
 * The movie database's details of a person, with the profile images when they were asked for.
 */
public class TMDBPersonInfoCallback {

    @SerializedName("name")
    private String name;

    @SerializedName("biography")
    private String biography;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("deathday")
    private String deathday;

    @SerializedName("place_of_birth")
    private String placeOfBirth;

    /** 1 female, 2 male, 0 not set. */
    @SerializedName("gender")
    private Integer gender;

    @SerializedName("known_for_department")
    private String knownForDepartment;

    @SerializedName("images")
    private Images images;

    public String getName() {
        return name;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDeathday() {
        return deathday;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public Integer getGender() {
        return gender;
    }

    public String getKnownForDepartment() {
        return knownForDepartment;
    }

    public Images getImages() {
        return images;
    }

    /** The person's images. */
    public static class Images {
        @SerializedName("profiles")
        private List<TMDBPersonProfilePojo> profiles;

        public List<TMDBPersonProfilePojo> getProfiles() {
            return profiles;
        }
    }
}
