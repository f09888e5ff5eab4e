package com.zenrino.dynaimages.backgrounds.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The downloaded dynamic backgrounds config: background image URLs per screen resolution name,
 * the id of the list and how long each image is shown.
 */
public class DynamicBackgroundsConfig {
    @SerializedName("rotation-time")
    long rotationTime;

    @SerializedName("list-id")
    int listId = -1;

    @SerializedName("dyna-urls")
    HashMap<String, ArrayList<String>> resolutionImageUrls;

    public long getRotationTime() {
        return rotationTime;
    }

    public int getListId() {
        return listId;
    }

    public HashMap<String, ArrayList<String>> getResolutionImageUrls() {
        return resolutionImageUrls;
    }
}
