/*
 * Holds one developer flag, false by default, which Gson maps to the JSON key showUrlEnabled; it
 * has a getter, a setter and a copy constructor.
 */
package com.zenrino.context.settings.vo.app;

import com.google.gson.annotations.SerializedName;

public class DevSettingsVo {

    @SerializedName("showUrlEnabled")
    boolean showUrlEnabled = false;


    public DevSettingsVo() {

    }

    /**
     * Copies the flag from vo, which must be non-null or the field access throws
     * NullPointerException.
     */
    public DevSettingsVo(DevSettingsVo vo) {
        this.showUrlEnabled = vo.showUrlEnabled;
    }

    public boolean isShowUrlEnabled() {
        return showUrlEnabled;
    }

    public void setShowUrlEnabled(boolean showUrlEnabled) {
        this.showUrlEnabled = showUrlEnabled;
    }
}
