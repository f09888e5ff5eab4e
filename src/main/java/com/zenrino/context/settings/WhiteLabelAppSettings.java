package com.zenrino.context.settings;

import com.zenrino.context.settings.vo.app.WhiteLabelTrackersDataVo;

/**
 * App settings of the white label apps; adds the affiliate data the trackers keep.
 */
public class WhiteLabelAppSettings extends AppSettings {
    WhiteLabelTrackersDataVo whiteLabelTrackersDataVo;

    /**
     * Never null: an empty vo is made the first time (it is saved with the next replace).
     */
    public WhiteLabelTrackersDataVo getWhiteLabelTrackersDataVo() {
        synchronized (writeLock) {
            if (whiteLabelTrackersDataVo == null) {
                whiteLabelTrackersDataVo = new WhiteLabelTrackersDataVo();
            }
            return whiteLabelTrackersDataVo;
        }
    }

    public void replaceTrackersDataVo(WhiteLabelTrackersDataVo whiteLabelTrackersDataVo) {
        synchronized (writeLock) {
            this.whiteLabelTrackersDataVo = whiteLabelTrackersDataVo;
        }
        save();
    }
}
