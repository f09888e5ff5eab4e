/*
 * Stores app-level settings that persist across sessions: device and version info, saved
 * connection details, anti-blocking options, dynamic background and table-felt images, a cookie
 * string, two boolean flags, a source account id and several other value objects. Each replace or
 * set method assigns its field under the inherited writeLock and then calls save(), which
 * serializes the whole object to storage and notifies listeners. Cashback, promotion and the
 * domain config settings change without save(), so they reach storage only when a later save
 * serializes the object.
 */
package com.zenrino.context.settings;

import com.zenrino.config.Promotion;
import com.zenrino.config.antiblocking.AntiBlockingAppSettingsVo;
import com.zenrino.config.antiblocking.SocketAntiBlockingAppSettingsVo;
import com.zenrino.context.settings.vo.app.BankIDsettings;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.settings.vo.app.TouchIdSettings;
import com.zenrino.context.settings.vo.app.VersionAndDeviceVo;
import com.zenrino.context.state.data.GeoComplyDomainConfigSettings;
import com.zenrino.dynaimages.backgrounds.vo.DynamicBackgroundsVo;
import com.zenrino.dynaimages.felts.vo.DynamicTableFeltSettingsVo;
import com.zenrino.poker.pg.data.Cashback;

public class AppSettings extends BaseSettings{
    /**
     * These fields are package-private and not transient, so Gson writes each of them into the
     * saved JSON.
     */
    VersionAndDeviceVo versionAndDeviceSettings;
    String sourceAccountId;
    SavedConnectionSettingsVo savedConnectionSettings;
    AntiBlockingAppSettingsVo antiBlockingAppSettingsVo;
    SocketAntiBlockingAppSettingsVo socketAntiBlockingVo;
    DynamicBackgroundsVo dynamicBackgroundsSettings;
    DynamicTableFeltSettingsVo dynamicTableFeltSettingsVo;
    TouchIdSettings touchIdSettings;
    BankIDsettings bankIDsettings;
    String superCookie;
    boolean isCompliancePopUpAccepted;
    boolean isAcToGc;

    protected GeoComplyDomainConfigSettings geoComplyDomainConfigSettings;

    public VersionAndDeviceVo deviceSettings() {
        return versionAndDeviceSettings;
    }

    public void replaceDeviceSettingsVo(VersionAndDeviceVo versionAndDeviceSettings) {
        // Assigning under writeLock keeps the change from landing midway through the JSON
        // serialization done by a save; save() itself runs after the lock is released.
        synchronized (writeLock) {
            this.versionAndDeviceSettings = versionAndDeviceSettings;
        }
        save();
    }

    public SavedConnectionSettingsVo connectionSettings() {
        return savedConnectionSettings;
    }

    public void replaceConnectionSettingsVo(SavedConnectionSettingsVo savedConnectionSettings) {
        synchronized (writeLock) {
            this.savedConnectionSettings = savedConnectionSettings;
        }
        save();
    }

    public DynamicBackgroundsVo dynamicBackgroundsSettings() {
        return dynamicBackgroundsSettings;
    }

    public void replaceDynamicBackgroundsSettingsVo(DynamicBackgroundsVo dynamicBackgroundsSettings) {
        synchronized (writeLock) {
            this.dynamicBackgroundsSettings = dynamicBackgroundsSettings;
        }
        save();
    }

    public DynamicTableFeltSettingsVo dynamicTableFeltSettings() {
        return dynamicTableFeltSettingsVo;
    }

    public void replaceDynamicTableFeltSettingsVo(DynamicTableFeltSettingsVo dynamicTableFeltSettingsVo) {
        synchronized (writeLock) {
            this.dynamicTableFeltSettingsVo = dynamicTableFeltSettingsVo;
        }
        save();
    }

    public TouchIdSettings touchIdSettings() {
        return touchIdSettings;
    }

    public void replaceTouchIdSettings(TouchIdSettings touchIdSettings) {
        synchronized (writeLock) {
            this.touchIdSettings = touchIdSettings;
        }
        save();
    }

    public BankIDsettings bankIDsettings() {
        return bankIDsettings;
    }

    public void replaceBankIDsettings(BankIDsettings bankIDsettings) {
        synchronized (writeLock) {
            this.bankIDsettings = bankIDsettings;
        }
        save();
    }
    
    public AntiBlockingAppSettingsVo antiBlockingAppSettingsVo() {
        return antiBlockingAppSettingsVo;
    }

    public SocketAntiBlockingAppSettingsVo socketAntiBlockingAppSettingsVo() {
        return socketAntiBlockingVo;
    }


    public void replaceAntiBlockingAppSettingsVo(AntiBlockingAppSettingsVo antiBlockingAppSettingsVo) {
        synchronized (writeLock) {
            this.antiBlockingAppSettingsVo = antiBlockingAppSettingsVo;
        }

        save();
    }

    public void replaceSocketAntiBlockingAppSettingsVo(SocketAntiBlockingAppSettingsVo socketAntiBlockingAppSettingsVo) {
        synchronized (writeLock) {
            this.socketAntiBlockingVo = socketAntiBlockingAppSettingsVo;
        }
        save();
    }

    /**
     * These two fields are serialized as well, but their setters never call save(), so a new value
     * is persisted only by the next save triggered elsewhere.
     */
    private Cashback mCashbackDetails;
    private Promotion mPromotion;

    public void setCashbackDetails(Cashback cashbackDetails) {
        mCashbackDetails = cashbackDetails;
    }

    public Cashback getCashback() {
        return mCashbackDetails;
    }

    public void setPromotion(Promotion promotion){ mPromotion = promotion; }

    public Promotion getPromotion(){ return mPromotion; }


    public void replaceSuperCookie(String superCookie) {
        // An unchanged non-null value returns early and skips both the write and the listener
        // notification; passing null always saves, even when the stored value is already null.
        if(this.superCookie != null && this.superCookie.equals(superCookie)) {
            return;
        }
        synchronized (writeLock) {
            this.superCookie = superCookie;
        }
        save();
    }

    public String getSuperCookie() {
        return superCookie;
    }

    @Override
    protected void validatePostCreated() {
        if (versionAndDeviceSettings == null) {
            versionAndDeviceSettings = new VersionAndDeviceVo();
        }
    }

    public boolean isCompliancePopUpAccepted() {
        return isCompliancePopUpAccepted;
    }

    /**
     * Boolean flags follow the same pattern as the replace methods: assignment under writeLock,
     * then save(), which writes even when the value is unchanged.
     */
    public void setCompliancePopUpAccepted(boolean isCompliancePopUpAccepted) {
        synchronized (writeLock) {
            this.isCompliancePopUpAccepted = isCompliancePopUpAccepted;
        }
        save();
    }

    public boolean isAcToGc() {
        return isAcToGc;
    }

    public void setAcToGc(boolean isAcToGc) {
        synchronized (writeLock) {
            this.isAcToGc = isAcToGc;
        }
        save();
    }

    public void setSourceAccountID(String sourceAccountID) {
        synchronized (writeLock) {
            this.sourceAccountId = sourceAccountID;
        }
        save();
    }

    public String getSourceAccountId() {
        return sourceAccountId;
    }

    /**
     * Creates the domain config settings on the first call and returns the same instance
     * afterwards, without saving; the plain getter below returns null until this has run.
     */
    public GeoComplyDomainConfigSettings buildGeoComplyDomainConfigSettings() {
        if (this.geoComplyDomainConfigSettings == null) { this.geoComplyDomainConfigSettings = new GeoComplyDomainConfigSettings(); }
        return this.geoComplyDomainConfigSettings;
    }

    public GeoComplyDomainConfigSettings getGeoComplyDomainConfigSettings() {
        return geoComplyDomainConfigSettings;
    }
}
