/*
 * Holds the dynamic backgrounds settings as fields that Gson maps to the hyphenated JSON keys.
 * build copies the rotation time and list id from a downloaded config and keeps only the image URL
 * list for the device's current resolution. The two timestamps and the downloaded flag are not
 * filled by build and change only through their setters.
 */
package com.zenrino.dynaimages.backgrounds.vo;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.dynaimages.backgrounds.config.DynamicBackgroundsConfig;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class DynamicBackgroundsVo {
    @SerializedName("rotation-time")
    long rotationTime = 0;

    @SerializedName("list-id")
    int listId = -1;

    @SerializedName("dyna-urls")
    ArrayList<String> imageUrlList = null;

    @SerializedName("last-update-ts")
    long lastUpdateTS = 0;

    @SerializedName("config-downloaded")
    boolean configDownloaded = false;

    @SerializedName("last-image-rotation-ts")
    long lastImageRotationTS = 0;

    public DynamicBackgroundsVo() {
    }

    /**
     * Always returns a new object; with a null config it keeps the defaults (rotation 0, list id
     * -1, no URLs).
     */
    public static DynamicBackgroundsVo build(DynamicBackgroundsConfig configVo) {
        DynamicBackgroundsVo vo = new DynamicBackgroundsVo();
        if (configVo != null) {
            vo.rotationTime = configVo.getRotationTime();
            vo.listId = configVo.getListId();

            if (configVo.getResolutionImageUrls() != null) {
                HashMap<String, ArrayList<String>> configVoUrls = configVo.getResolutionImageUrls();
                // Only the exact resolution name is matched, with no fallback to another
                // resolution's list.
                if (configVoUrls.containsKey(NativeUtilityFactory.instance().getResolutionName())) {
                    vo.imageUrlList = configVoUrls.get(NativeUtilityFactory.instance().getResolutionName()) ;
                }
            }
        }
        return vo;
    }

    public long getRotationTime() {
        return rotationTime;
    }

    public void setListId(int listId) {
        this.listId = listId;
    }

    public int getListId() {
        return listId;
    }

    public ArrayList<String> getImageUrlList() {
        return imageUrlList;
    }

    public long getLastUpdateTS() {
        return lastUpdateTS;
    }

    public void setLastUpdateTS(long lastUpdateTS) {
        this.lastUpdateTS = lastUpdateTS;
    }

    public boolean isConfigDownloaded() {
        return configDownloaded;
    }

    public void setConfigDownloaded(boolean configDownloaded) {
        this.configDownloaded = configDownloaded;
    }

    public long getLastImageRotationTS() {
        return lastImageRotationTS;
    }

    public void setLastImageRotationTS(long lastImageRotationTS) {
        this.lastImageRotationTS = lastImageRotationTS;
    }
}
