package com.lib.sprite.models;

import com.google.gson.annotations.SerializedName;

/**
 * One frame's rectangle inside a sprite sheet, in sheet pixels, as written under "frame" in the
 * metadata: {"x": .., "y": .., "w": .., "h": ..}.
 */
public class FrameDimens {
    @SerializedName("x")
    public int fromX;
    @SerializedName("y")
    public int fromY;
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;
}
