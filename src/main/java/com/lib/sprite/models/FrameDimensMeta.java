package com.lib.sprite.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * A sprite sheet's metadata file: the frames by name and, optionally, named animations listing
 * frame names in play order.
 */
public class FrameDimensMeta {
    @SerializedName("frames")
    public Map<String, FrameDimens> frameDimens;
    @SerializedName("animations")
    public Map<String, List<String>> animations;
}
