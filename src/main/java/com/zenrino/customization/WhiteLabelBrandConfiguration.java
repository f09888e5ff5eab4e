/*
 * Holds the brand switches and texts that the welcome, login, splash, help and game-info screens
 * read through the getters below. Each field starts at the default shown and has no setter, so a
 * brand changes values only from a subclass, typically by assigning fields in initialize(). Every
 * getter returns its stored field directly, with no lookup, copy or fallback.
 */
package com.zenrino.customization;

import com.zenrino.core.ui.utils.BaseGravity;

/**
 * Brand settings for white-label library customization
 */
public class WhiteLabelBrandConfiguration
{


    protected boolean displayRegistrationOnWelcome = true;
    protected boolean displayHelpOnWelcome = true;
    protected BaseGravity logoOrientationOnWelcome = BaseGravity.CENTER;
    protected BaseGravity logoOrientationOnLogin = BaseGravity.CENTER;
    protected boolean displayRegulationViewOnLogin = true;
    protected boolean blurBackgroundOnWelcome = true;
    /**
     * All license flags default to false, so no license content is requested at login until a
     * subclass switches one on.
     */
    protected boolean displayUKLicenseAtLogin = false;
    protected boolean displayDetailsTabInGameInfoDialog = false;
    protected boolean displayHelpOnLoginPotraitMode = true;
    protected boolean displayLicenseAtLogin = false;
    protected boolean displayFranceLicenseAtLogin = false;
    protected boolean displayItalyLicenseAtLogin = false;
    protected boolean loginWithOptionalParams = false;
    protected boolean displayOfflineMessagesAfterLogin = false;
    /**
     * Each header-text switch pairs with one of the arrays below. A subclass that turns a switch
     * on should also fill the matching array, because the arrays start null and their getters then
     * return null.
     */
    protected boolean displayHeaderTextOnSplash = false;
    protected boolean displayHeaderTextOnLogin = false;
    protected boolean displayHeaderTextOnHelp = false;
    /**
     * The arrays may hold any number of lines. Nothing here checks their length or contents.
     */
    protected String[] headerTextOnSplash;
    protected String[] headerTextOnLogin;
    protected String[] headerTextOnHelp;
    /**
     * These three texts have no default and stay null unless a subclass assigns them.
     */
    protected String licenseInfoText;
    protected String blacklistButtonText;
    protected String blackListTitleText;



    /**
     * Hook for subclasses to override the default values.
     */
    public void initialize()
    {

    }

    public boolean shouldDisplayRegistrationOnWelcome()
    {
        return displayRegistrationOnWelcome;
    }

    public boolean shouldDisplayLoginWithOptionalParams()
    {
        return loginWithOptionalParams;
    }

    public boolean shouldDisplayHelpOnWelcome()
    {
        return displayHelpOnWelcome;
    }

    public BaseGravity getLogoOrientationOnWelcome()
    {
        return logoOrientationOnWelcome;
    }

    public BaseGravity getLogoOrientationOnLogin()
    {
        return logoOrientationOnLogin;
    }

    public boolean shouldDisplayRegulationViewOnLogin()
    {
        return displayRegulationViewOnLogin;
    }

    public boolean shallBlurBackgroundOnWelcome()
    {
        return blurBackgroundOnWelcome;
    }

    public boolean shallDisplayUKLicenseAtLogin()
    {
        return displayUKLicenseAtLogin;
    }

    public boolean shallDisplayLicenseAtLogin()
    {
        return displayLicenseAtLogin;
    }

    public boolean shallDisplayFranceLicenseAtLogin()
    {
        return displayFranceLicenseAtLogin;
    }

    public boolean shallDisplayItalyLicenseAtLogin()
    {
        return displayItalyLicenseAtLogin;
    }

    public boolean shallDisplayHeaderTextOnSplash()
    {
        return displayHeaderTextOnSplash;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that writes into the array changes
     * what every later caller sees.
     */
    public String[] headerTextOnSplash()
    {
        return headerTextOnSplash;
    }

    public boolean shallDisplayHeaderTextOnLogin()
    {
        return displayHeaderTextOnLogin;
    }

    public String[] headerTextOnLogin()
    {
        return headerTextOnLogin;
    }


    public String getLicenseInfoText()
    {
        return licenseInfoText;
    }

    public String getBlacklistButtonText()
    {
        return blacklistButtonText;
    }

    public String getBlackListTitleText()
    {
        return blackListTitleText;
    }

    public boolean shallDisplayHeaderTextOnHelp()
    {
        return displayHeaderTextOnHelp;
    }

    public String[] headerTextOnHelp()
    {
        return headerTextOnHelp;
    }

    public boolean shouldDisplayOfflineMessagesAfterLogin()
    {
        return displayOfflineMessagesAfterLogin;
    }

    public boolean isDisplayDetailsTabInGameInfoDialog()
    {
        return displayDetailsTabInGameInfoDialog;
    }

    public boolean isDisplayHelpOnLoginPotraitMode()
    {
        return displayHelpOnLoginPotraitMode;
    }
}
