/*
 * Collects shared application constants: string keys grouped in ClientConfig with one mutable
 * flag, plus enums for game modes, navigation events and disconnect reasons. NavEvents is the only
 * type with behaviour; it maps an incoming event string back to its constant by exact match. The
 * static Boolean in ClientConfig is global state seen by every reader.
 */
package com.zenrino.utils;

public final class AppConsts {

  /**
   * The private constructor keeps this holder from being instantiated, so members are reached
   * statically.
   */
  private AppConsts() {
  }
  
  /**
   * Each key's value equals its own field name, except RG_RANDOM_SEATING_ON_CHANNELS, whose value
   * carries an extra FE_ prefix, so lookups by value must use the prefixed string.
   */
  public static class ClientConfig {
    public static final String GCL_INITIALIZELOCATION_URL = "GCL_INITIALIZELOCATION_URL";
    public static final String GCL_CHECKLOCATION_URL = "GCL_CHECKLOCATION_URL";
    public static final String GCL_UPDATELOCATION_URL = "GCL_UPDATELOCATION_URL";
    public static final String GCL_LOGERROR_URL = "GCL_LOGERROR_URL";
    public static final String GCL_TEST_INIT = "GCL_TEST_INIT";
    public static final String GCL_PLUGIN_INSTALL_LINK = "GCL_PLUGIN_INSTALL_LINK";
    public static final String GDS_BASE_URL = "GDS_BASE_URL";
    public static final String REDUCE_FUNDS_ALLOWED_CHANNELS = "REDUCE_FUNDS_ALLOWED_CHANNELS";
    public static final String ENABLE_NEW_SPINS_BUYIN = "ENABLE_NEW_SPINS_BUYIN";

    public static final String ENABLE_CASHOUTEQUITY_FEATURE = "ENABLE_CASHOUTEQUITY_FEATURE";
    public static final String ENABLE_GDOLLAR_FEATURE = "ENABLE_GDOLLAR_FEATURE";
    public static final String ENABLED_PROTECTED_TABLES_MAXCAP = "ENABLED_PROTECTED_TABLES_MAXCAP";
        
    public static final String ANONYMIZE_SNG_TRNYLOBBY = "ANONYMIZE_SNG_TRNYLOBBY";
    public static final String ENABLE_EXPO_SPINS = "ENABLE_EXPO_SPINS";
    public static final String ENABLE_HHFILE_PLAYERMASKING = "ENABLE_HHFILE_PLAYERMASKING";
    public static final String RG_RANDOM_SEATING_ON_CHANNELS = "FE_RG_RANDOM_SEATING_ON_CHANNELS";
    public static final String ENABLE_WIN_PERCENTAGE_ON_AVATAR = "ENABLE_WIN_PERCENTAGE_ON_AVATAR";

    public static final String SHOW_SNG_JACKPOT_TAB     = "SHOW_SNG_JACKPOT_TAB";
    public static final String SHOW_SNG_JACKPOT_EXPO_TAB = "SHOW_SNG_JACKPOT_EXPO_TAB";
    public static final String SNG_JACKPOT_TAB_MODE = "SNG_JACKPOT_TAB_MODE";
    public static final String SNG_JACKPOT_EXPO_TAB_MODE = "SNG_JACKPOT_EXPO_TAB_MODE";

    /**
     * Process-wide mutable flag that stays true until some code assigns it; as a boxed Boolean it
     * can also hold null, which throws when unboxed in a condition.
     */
    public static Boolean isTableBalanceLimitPopupVisibility = true;

  }

  public enum GameMode {
    CASH_GAME, FF, TOURNAMENTS, TOURNAMENTS_LIVE, SIT_AND_GO, SNG_JP, MY_TOURNAMENTS,
    CASINO_WEB_GAME, HOME_GAMES, CASINO, SPORTS, CASHIER, MY_ACCOUNTS, MY_TICKETS, LEADERSHIP_BOARD, 
    MISSIONS, PROMOTIONS, HOME_LOBBY, SPINS_OVERDRIVE, FREE_PLAY,
  }
  
  public enum NavEvents {
    NAV_HOME_LOBBY("app:menu=3001"), NAV_CASH("app:menu=3002"), NAV_SIT_AND_GO("app:menu=3003"),
    NAV_TOURNAMENT("app:menu=3004"), NAV_FF("app:menu=3012"), NAV_TOURNAMENT_LIVE("app:menu=3017"),
    NAV_SPINS("app:menu=3018"), NAV_SPINS_OVERDRIVE("app:menu=3048"), NAV_CASINO("app:menu=3031"),
    NAV_PROMOTIONS("app:menu=3055"), NAV_MY_TICKETS("app:menu=3080"), NAV_MY_ACCOUNTS("app:menu=3052"), PLP_LP_NAV_LEADERSHIP_BOARDS("app:menu=3081"),
    NAV_MISSIONS("app:menu=3082"), NAV_SPORTS("app:menu=4006"), NAV_CASHIER("app:OPEN_CASHIER"), NAV_CLOSE_DIALOG("closeContainer");
    private String event;

    private NavEvents(String event) {
      this.event = event;
    }

    /**
     * Scans every constant and compares with equals, so matching is exact and case-sensitive. An
     * unknown or null string yields null. For example, "app:menu=3001" gives NAV_HOME_LOBBY, while
     * "APP:MENU=3001" gives null.
     */
    public static NavEvents getEvent(String eventStr) {
      for (NavEvents iEvent : NavEvents.values()) {
        if (iEvent.event.equals(eventStr)) return iEvent;
      }
      return null;
    }
  }
  
  public enum DisconnectReason {
    CONNECTION_LOST, LOGOUT, EXIT, USER_KICKED, HANDSHAKE_FAILED, USER_SWITCH, NO_ACTION, IDLELOGOUT, ABOUTTOLOGOUT
  }
}
