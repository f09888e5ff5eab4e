/*
 * Records the last run app version, the last version offered for update along with when it was
 * offered, and the last assigned UCID. setLastProposedVersionToUpdate stamps the offer time
 * itself, so the version and its time stamp always change together through that setter. No method
 * here changes lastRunVersion or lastRunVersionSaved.
 */
package com.zenrino.context.settings.vo.app;

import com.zenrino.utils.TimerUtils;

public class VersionAndDeviceVo {

    String lastAssignedUCID;
    String lastRunVersion;
    /**
     * transient keeps this field out of Java serialization, so after deserializing that way it is
     * null.
     */
    transient String lastRunVersionSaved;
    String lastProposedVersionToUpdate;
    long lastProposedVersionToUpdateTs;

    public String getLastRunVersion() {
        return lastRunVersion;
    }

    public String getLastRunVersionSaved() {
        return lastRunVersionSaved;
    }

    public String getLastProposedVersionToUpdate() {
        return lastProposedVersionToUpdate;
    }

    public long getLastProposedVersionToUpdateTs() {
        return lastProposedVersionToUpdateTs;
    }

    public void setLastProposedVersionToUpdate(String lastProposedVersionToUpdate) {
        this.lastProposedVersionToUpdate = lastProposedVersionToUpdate;
        this.lastProposedVersionToUpdateTs = TimerUtils.timeStamp();
    }

    public String getLastAssignedUCID() {
        return lastAssignedUCID;
    }

    public void setLastAssignedUCID(String lastAssignedUCID) {
        this.lastAssignedUCID = lastAssignedUCID;
    }
}
