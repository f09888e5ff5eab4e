/*
 * String constants that identify screens and one fragment, grouped by blank lines; every value but
 * one equals its field name.
 */
package com.zenrino.ui.consts;

/**
 * Holds only static constants, so instances carry no state.
 */
public class BaseAppActivityIds {
	
	public static final String BaseActivityId = "BaseActivityId";
	
	public static final String SplashActivityId = "SplashActivityId";
	public static final String GeneralWebActivityId = "GeneralWebActivityId";
    public static final String MainMenuActivityId = "MainMenuActivityId";
    public static final String MaintenanceActivityId = "MaintenanceActivityId";
    public static final String GeneralUrlOpenerActivityId = "GeneralUrlOpenerActivityId";

    public static final String GeneralRadiatorWebActivityId = "GeneralRadiatorWebActivityId";
    public static final String HomeGameRadiatorWebActivityId = "HomeGameRadiatorWebActivityId";
    public static final String HelpRadiatorActivityId = "HelpRadiatorActivityId";
    public static final String UploadDocumentActivityId = "UploadDocumentActivityId";

    /**
     * This value drops the Id suffix that its field name has, so it is the one id that does not
     * match its name.
     */
    public static final String DummyFragmentId = "DummyFragment";

    public static final String NewLobbyActivityId = "NewLobbyActivityId";
	public static final String HelpActivityId = "HelpActivityId";

	public static final String MigrationActivityId = "MigrationActivityId";
	public static final String WelcomeActivityId = "WelcomeActivityId";

}
