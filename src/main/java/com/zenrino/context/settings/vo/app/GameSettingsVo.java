/*
 * Holds the game and table preferences as a Gson-mapped object. Its field initializers supply the
 * defaults, and @SerializedName fixes most JSON keys. Most fields have a plain getter and setter,
 * with two exceptions. The auto-post blind and ante setters ignore their argument and store true.
 * The run-it-twice-style preference getter, RIT, returns RIT_TABLE_OFF in place of null. The copy
 * constructor builds a new instance from an existing one field by field.
 */
package com.zenrino.context.settings.vo.app;

import com.google.gson.annotations.SerializedName;

public class GameSettingsVo {

    /**
     * This is boxed rather than primitive, so setAutoMuck(null) stores null and isAutoMuck returns
     * it unchanged. Any caller that unboxes the result must handle null.
     */
    @SerializedName("auto-muck")
    Boolean autoMuck = true;

    private boolean autoPostAnte = true;

    /**
     * This is boxed like autoMuck. The copy constructor and setAutoPostBlind both write true, so a
     * value other than true can only come from deserialization, which sets fields directly without
     * calling setters.
     */
    @SerializedName("auto-post-blind")
    Boolean autoPostBlind = true;

    @SerializedName("soundEnabled")
    boolean soundEnabled = true;

    @SerializedName("tableAutoFocusEnabled")
    boolean tableAutoFocusEnabled = false;

    @SerializedName("vibrateEnabled")
    boolean vibrateEnabled = false;

    @SerializedName("four-color-deck")
    boolean fourColorDeck = true;

    @SerializedName("raiseBarEnabled")
    boolean raiseBarEnabled = false;

    /**
     * This is also keyed by its field name under Gson's default naming, and it defaults to false.
     */
    private boolean useCashBuyInFirst = false;

    @SerializedName("throw-animations-Enabled")
    boolean throwAnimEnabled = true;

    @SerializedName("rabbit-feature-Enabled")
    boolean rabbitFeatureEnabled = true;

    @SerializedName("reward-surfacing-feature-Enabled")
    boolean rewardSurfacingFeatureEnabled = true;

    @SerializedName("reward-surfacing-nudge-feature-Enabled")
    boolean rewardSurfacingNudgeFeatureEnabled = true;

    /**
     * Each of these holds a BetButtonsValue. Its calculateValue gives the chip amount and toTitle
     * or toShortTitle gives the label. The defaults are 2.5 and 3 big blinds, so with bigBlind 100
     * they give 250 and 300.
     */
    @SerializedName("pre-flop-button-2")
    BetButtonsValue preFlopButton2 = BetButtonsValue.BB_2_5;

    @SerializedName("pre-flop-button-3")
    BetButtonsValue preFlopButton3 = BetButtonsValue.BB_3;

    /**
     * These default to half pot and three-quarter pot. With pot 900 and currentBet 300 they give
     * 300 + 600 / 2 = 600 and 300 + 1800 / 4 = 750.
     */
    @SerializedName("post-flop-button-2")
    BetButtonsValue postFlopButton2 = BetButtonsValue.POT_0_5;

    @SerializedName("post-flop-button-3")
    BetButtonsValue postFlopButton3 = BetButtonsValue.POT_0_75;

    /**
     * Each style field is meant to take a constant from its own group in GameOptions, such as a
     * BACK_CARD_ value for cardBackStyle. The field type and setters accept any GameOptions
     * constant, so nothing here enforces the group.
     */
    @SerializedName("card_back_style")
    GameOptions cardBackStyle = GameOptions.BACK_CARD_ONE;

    @SerializedName("card_front_style")
    GameOptions cardFrontStyle = GameOptions.FRONT_CARD_ONE;

    @SerializedName("table_background_style")
    GameOptions tableBckgrndStyle = GameOptions.TABLE_BCKGRND_TWO;

    @SerializedName("table_zoom_style")
    GameOptions tableZoomStyle = GameOptions.TABLE_ZOOM_OUT;

    /**
     * The portrait buttons use PortraitBetButtonValue rather than BetButtonsValue, and there are
     * three per street where the other layout has buttons 2 and 3.
     */
    @SerializedName("port_pre-flop-button-1")
    PortraitBetButtonValue portPreFlopButton1 = PortraitBetButtonValue.BB_2;

    @SerializedName("port_pre-flop-button-2")
    PortraitBetButtonValue portPreFlopButton2 = PortraitBetButtonValue.BB_2_5;

    @SerializedName("port_pre-flop-button-3")
    PortraitBetButtonValue portPreFlopButton3 = PortraitBetButtonValue.POT_1;

    @SerializedName("port_post-flop-button-1")
    PortraitBetButtonValue portPostFlopButton1 = PortraitBetButtonValue.POT_0_33;

    @SerializedName("port_post-flop-button-2")
    PortraitBetButtonValue portPostFlopButton2 = PortraitBetButtonValue.POT_0_66;

    @SerializedName("port_post-flop-button-3")
    PortraitBetButtonValue portPostFlopButton3 = PortraitBetButtonValue.POT_1;

    @SerializedName("displayBigBlinds")
    boolean displayBigBlinds = true;

    /**
     * This has no initializer, so it starts false.
     */
    @SerializedName("bet_slider_tap_to_increment_enabled")
    boolean betSliderTapToIncrementEnabled;

    /**
     * This has no initializer, so it stays null until it is set or read from JSON. Read it through
     * getRitFeaturePreference, which maps null to RIT_TABLE_OFF.
     */
    @SerializedName("rit_feature_preference")
    RITOption ritFeaturePreference;

    /**
     * This has no initializer, so it starts false.
     */
    @SerializedName("do-not-show-table-balance-popup-Enabled")
    boolean doNotShowTableBalancePopupEnabled;

    /**
     * Gson can build instances through this no-argument constructor. The field initializers then
     * run, so any key missing from the JSON keeps the default declared above.
     */
    public GameSettingsVo(){

    }

    /**
     * vo must be non-null. Enum and Boolean values are shared by reference, and both kinds are
     * immutable. Auto-post blind and ante are set to true rather than copied, which keeps the same
     * rule as their setters.
     */
    public GameSettingsVo(GameSettingsVo vo) {
        this.autoMuck = vo.autoMuck;
        this.autoPostBlind = true;
        this.autoPostAnte = true;
        this.soundEnabled = vo.soundEnabled;
        this.tableAutoFocusEnabled = vo.tableAutoFocusEnabled;
        this.vibrateEnabled = vo.vibrateEnabled;
        this.fourColorDeck = vo.fourColorDeck;

        this.useCashBuyInFirst = vo.useCashBuyInFirst;

        this.preFlopButton2 = vo.preFlopButton2;
        this.preFlopButton3 = vo.preFlopButton3;
        this.postFlopButton2 = vo.postFlopButton2;
        this.postFlopButton3 = vo.postFlopButton3;

        this.cardBackStyle = vo.cardBackStyle;
        this.cardFrontStyle = vo.cardFrontStyle;
        this.tableBckgrndStyle = vo.tableBckgrndStyle;
        this.tableZoomStyle = vo.tableZoomStyle;

        this.portPreFlopButton1 = vo.portPreFlopButton1;
        this.portPreFlopButton2 = vo.portPreFlopButton2;
        this.portPreFlopButton3 = vo.portPreFlopButton3;
        this.portPostFlopButton1 = vo.portPostFlopButton1;
        this.portPostFlopButton2 = vo.portPostFlopButton2;
        this.portPostFlopButton3 = vo.portPostFlopButton3;

        this.raiseBarEnabled = vo.raiseBarEnabled;
        this.throwAnimEnabled = vo.throwAnimEnabled;

        this.rewardSurfacingFeatureEnabled = vo.rewardSurfacingFeatureEnabled;
        this.rewardSurfacingNudgeFeatureEnabled = vo.rewardSurfacingNudgeFeatureEnabled;
        this.displayBigBlinds = vo.displayBigBlinds;

        this.betSliderTapToIncrementEnabled = vo.betSliderTapToIncrementEnabled;


        this.rabbitFeatureEnabled = vo.rabbitFeatureEnabled;
        this.ritFeaturePreference = vo.ritFeaturePreference;
    }

    /**
     * This accepts null, which isAutoMuck then returns as is.
     */
    public void setAutoMuck(Boolean autoMuck) {
        this.autoMuck = autoMuck;
    }

    public Boolean isAutoMuck() {
        return autoMuck;
    }

    public Boolean isAutoPostBlind() {
        return autoPostBlind;
    }

    /**
     * The argument is ignored, so any call leaves the field true.
     */
    public void setAutoPostBlind(Boolean autoPostBlind) {
        // auto post blind must be always true!
        this.autoPostBlind = true;
    }

    /**
     * The argument is ignored, just as in setAutoPostBlind.
     */
    public void setAutoPostAnte(Boolean autoPostAnte) {
        // auto post ante must be always true!
        this.autoPostAnte = true;
    }

    /**
     * After the copy constructor or any setter call this returns true. Only a value read straight
     * from JSON can differ.
     */
    public Boolean isAutoPostAnte() {
        return autoPostAnte;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isTableAutoFocusEnabled() {
        return tableAutoFocusEnabled;
    }

    public void setTableAutoFocusEnabled(boolean tableAutoFocusEnabled) {
        this.tableAutoFocusEnabled = tableAutoFocusEnabled;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public boolean isFourColorDeck() {
        return fourColorDeck;
    }

    public void setFourColorDeck(boolean fourColorDeck) {
        this.fourColorDeck = fourColorDeck;
    }

    public boolean isUseCashBuyInFirst() {
        return useCashBuyInFirst;
    }

    public void setUseCashBuyInFirst(boolean useCashBuyInFirst) {
        this.useCashBuyInFirst = useCashBuyInFirst;
    }

    public BetButtonsValue getPreFlopButton2() {
        return preFlopButton2;
    }

    public void setPreFlopButton2(BetButtonsValue preFlopButton2) {
        this.preFlopButton2 = preFlopButton2;
    }

    public BetButtonsValue getPreFlopButton3() {
        return preFlopButton3;
    }

    public void setPreFlopButton3(BetButtonsValue preFlopButton3) {
        this.preFlopButton3 = preFlopButton3;
    }

    public BetButtonsValue getPostFlopButton2() {
        return postFlopButton2;
    }

    public void setPostFlopButton2(BetButtonsValue postFlopButton2) {
        this.postFlopButton2 = postFlopButton2;
    }

    public BetButtonsValue getPostFlopButton3() {
        return postFlopButton3;
    }

    public void setPostFlopButton3(BetButtonsValue postFlopButton3) {
        this.postFlopButton3 = postFlopButton3;
    }

    public GameOptions getCardBackStyle() {
        return cardBackStyle;
    }

    public void setCardBackStyle(GameOptions cardBackStyle) {
        this.cardBackStyle = cardBackStyle;
    }

    public GameOptions getCardFrontStyle() {
        return cardFrontStyle;
    }

    public void setCardFrontStyle(GameOptions cardFrontStyle) {
        this.cardFrontStyle = cardFrontStyle;
    }

    public GameOptions getTableBckgrndStyle() {
        return tableBckgrndStyle;
    }

    public void setTableBckgrndStyle(GameOptions tableBckgrndStyle) {
        this.tableBckgrndStyle = tableBckgrndStyle;
    }

    public GameOptions getTableZoomStyle() {
        return tableZoomStyle;
    }

    public void setTableZoomStyle(GameOptions tableZoomStyle) {
        this.tableZoomStyle = tableZoomStyle;
    }

    public PortraitBetButtonValue getPortPreFlopButton1() {
        return portPreFlopButton1;
    }

    public void setPortPreFlopButton1(PortraitBetButtonValue portPreFlopButton1) {
        this.portPreFlopButton1 = portPreFlopButton1;
    }

    public PortraitBetButtonValue getPortPreFlopButton2() {
        return portPreFlopButton2;
    }

    public void setPortPreFlopButton2(PortraitBetButtonValue portPreFlopButton2) {
        this.portPreFlopButton2 = portPreFlopButton2;
    }

    public PortraitBetButtonValue getPortPreFlopButton3() {
        return portPreFlopButton3;
    }

    public void setPortPreFlopButton3(PortraitBetButtonValue portPreFlopButton3) {
        this.portPreFlopButton3 = portPreFlopButton3;
    }

    public PortraitBetButtonValue getPortPostFlopButton1() {
        return portPostFlopButton1;
    }

    public void setPortPostFlopButton1(PortraitBetButtonValue portPostFlopButton1) {
        this.portPostFlopButton1 = portPostFlopButton1;
    }

    public PortraitBetButtonValue getPortPostFlopButton2() {
        return portPostFlopButton2;
    }

    public void setPortPostFlopButton2(PortraitBetButtonValue portPostFlopButton2) {
        this.portPostFlopButton2 = portPostFlopButton2;
    }

    public PortraitBetButtonValue getPortPostFlopButton3() {
        return portPostFlopButton3;
    }

    public void setPortPostFlopButton3(PortraitBetButtonValue portPostFlopButton3) {
        this.portPostFlopButton3 = portPostFlopButton3;
    }

    public boolean isRaiseBarEnabled() {
        return raiseBarEnabled;
    }

    public void setRaiseBarEnabled(boolean raiseBarEnabled) {
        this.raiseBarEnabled = raiseBarEnabled;
    }

    public boolean isBetSliderTapToIncrementEnabled() {
        return betSliderTapToIncrementEnabled;
    }

    public void setBetSliderTapToIncrementEnabled(boolean betSliderTapToIncrementEnabled) {
        this.betSliderTapToIncrementEnabled = betSliderTapToIncrementEnabled;
    }

    public boolean isThrowAnimEnabled() {
        return throwAnimEnabled;
    }

    public void setThrowAnimEnabled(boolean throwAnimEnabled) {
        this.throwAnimEnabled = throwAnimEnabled;
    }

    public boolean isRabbitFeatureEnabled() {
        return rabbitFeatureEnabled;
    }

    public void setRabbitFeatureEnabled(boolean rabbitFeatureEnabled) {
        this.rabbitFeatureEnabled = rabbitFeatureEnabled;
    }

    public void setRewardSurfacingFeatureEnabled(boolean rewardSurfacingFeatureEnabled) {
        this.rewardSurfacingFeatureEnabled = rewardSurfacingFeatureEnabled;
    }

    public boolean isRewardSurfacingFeatureEnabled() {
        return rewardSurfacingFeatureEnabled;
    }

    public void setRewardSurfacingNudgeFeatureEnabled(boolean rewardSurfacingNudgeFeatureEnabled) {
        this.rewardSurfacingNudgeFeatureEnabled = rewardSurfacingNudgeFeatureEnabled;
    }

    public boolean isRewardSurfacingNudgeFeatureEnabled() {
        return rewardSurfacingNudgeFeatureEnabled;
    }

    /**
     * The getter name differs from the field and from setDisplayBigBlinds. Tools that pair getters
     * and setters by name will not treat them as one property.
     */
    public boolean isDisplayBigBlindsEnabled() {
        return displayBigBlinds;
    }

    public void setDisplayBigBlinds(boolean displayBigBlinds) {
        this.displayBigBlinds = displayBigBlinds;
    }

    /**
     * The stored field stays null in three cases: on a fresh instance, after
     * setRitFeaturePreference(null), and when the JSON lacks rit_feature_preference. In each of
     * them callers get RIT_TABLE_OFF, so they never see null from here.
     */
    public RITOption getRitFeaturePreference() {
        if(ritFeaturePreference == null) {
            return RITOption.RIT_TABLE_OFF;
        } else {
            return ritFeaturePreference;
        }
    }

    /**
     * Passing null is allowed and makes the getter fall back to RIT_TABLE_OFF.
     */
    public void setRitFeaturePreference(RITOption ritFeaturePreference) {
        this.ritFeaturePreference = ritFeaturePreference;
    }

    public boolean isDoNotShowTableBalancePopupEnabled() {
        return doNotShowTableBalancePopupEnabled;
    }

    /**
     * This defaults to false when the instance is created through either constructor.
     */
    public void setDoNotShowTableBalancePopupEnabled(boolean doNotShowTableBalancePopupEnabled) {
        this.doNotShowTableBalancePopupEnabled = doNotShowTableBalancePopupEnabled;
    }
}
