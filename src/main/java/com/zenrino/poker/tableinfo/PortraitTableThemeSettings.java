/*
 * A scrolling settings panel that lets the user choose card back, card front, table felt and table
 * zoom styles, each from its own ConstraintRadioGroup. onFinishInflate finds the groups, attaches
 * one selection listener to each and sets the section titles from ResourcesManager. Each selection
 * listener maps the tapped button's view id to a GameOptions constant and passes it to the
 * container listener stored by setDataChangeListener. The update* methods go the other way,
 * checking the button that matches a given GameOptions value. setGameTableEntry shows or hides the
 * felt section by entry type, and most other interface methods have empty bodies.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.CustomRadioButton.BaseCustomRadioButton;
import com.zenrino.ui.CustomRadioButton.ConstraintRadioGroup;
import com.zenrino.ui.view.CardStyleRadioButton;
import com.zenrino.ui.view.SettingsDialogBetItemView;
import com.zenrino.ui.view.SettingsDialogItemView;

import java.util.List;

/**
 * Implements several listener and container interfaces, but only the style, listener and
 * entry-visibility methods do any work. Views are bound in onFinishInflate, so methods that touch
 * view fields or look up views need inflation to have finished first.
 */
public class PortraitTableThemeSettings extends ScrollView implements ITableInfoMenuItemSettingsContainer, SettingsDialogItemView.Listener,
        SettingsDialogBetItemView.Listener, CompoundButton.OnCheckedChangeListener {

    private PtmMenuItemGameSettingsCardStylesView cardStylesView;
    /**
     * Felt-style section whose visibility setGameTableEntry switches, together with
     * mDividerTableBckgrnd.
     */
    private PtmMenuItemGameSettingsTableStylesView tableStylesView;
    private TextView titleTV;
    private TextView titleTableBackground;
    private TextView zoomStyleTitle;
    private ConstraintRadioGroup backStyleRadioGroup;
    private ConstraintRadioGroup frontStyleRadioGroup;
    private ConstraintRadioGroup tableStyleRadioGroup;
    private ConstraintRadioGroup tableZoomStyleRadioGroup;
    private ImageView mDividerTableBckgrnd;
    /**
     * Receives every style the user picks; while it is null, all four selection listeners return
     * at once, so taps are neither marked checked nor reported.
     */
    private ITableInfoMenuItemSettingsContainer.ITableInfoMenuSettingsContainerListener listener;


    /**
     * All three constructors only pass through to ScrollView, so every view field stays null until
     * onFinishInflate runs.
     */
    public PortraitTableThemeSettings(Context context) {
        super(context);
    }

    public PortraitTableThemeSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitTableThemeSettings(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs after the XML children have been inflated, so findViewById can search this view's
     * subtree for them. The four selection listener fields are set by their initializers while the
     * object is constructed, so they are already non-null when they are attached here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cardStylesView = findViewById(R.id.ptm_game_settings_card_styles_layout);
        tableStylesView = findViewById(R.id.ptm_game_settings_table_styles_layout);
        mDividerTableBckgrnd = findViewById(R.id.ptm_game_settings_divider2);

        // CARD STYLES
        backStyleRadioGroup = findViewById(R.id.ptm_table_game_settings_card_styles_back_style_crg);
        frontStyleRadioGroup = findViewById(R.id.ptm_table_game_settings_card_styles_front_style_crg);
        titleTV = findViewById(R.id.ptm_table_game_settings_card_styles_title);


        // Each group gets its own listener, so a tap in one group only ever reports the option
        // type of that group.
        backStyleRadioGroup.setOnSelectionChangeListener(backStyleSelectionChangeListener);
        frontStyleRadioGroup.setOnSelectionChangeListener(fronttyleSelectionChangeListener);

        // The titles come from ResourcesManager at runtime and replace any text given in the
        // layout.
        titleTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_card_style_title_text));

        // TABLE STYLES
        tableStyleRadioGroup = findViewById(R.id.ptm_table_game_settings_table_styles_crg);
        titleTableBackground = findViewById(R.id.ptm_table_game_settings_table_styles_title);

        tableStyleRadioGroup.setOnSelectionChangeListener(tableStyleSelectionChangeListener);
        titleTableBackground.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_table_felt_title_text));

        // TABLE ZOOM STYLES
        tableZoomStyleRadioGroup = findViewById(R.id.ptm_table_game_settings_table_zoom_style_crg);
        zoomStyleTitle = findViewById(R.id.ptm_table_game_settings_table_zoom_style_title);

        tableZoomStyleRadioGroup.setOnSelectionChangeListener(tableZoomStyleSelectionChangeListener);
        zoomStyleTitle.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_games_settings_table_style_title_text));
    }

    @Override
    public void setDataChangeListener(ITableInfoMenuSettingsContainerListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateCardBackStyle(GameOptions backStyleName) {
        CardStyleRadioButton button = null;
        switch (backStyleName) {
            case BACK_CARD_ONE:
                button = findViewById(R.id.ptm_table_game_settings_card_styles_card_back_red_floral_csrb);
                button.setChecked(true);
                break;
            case BACK_CARD_TWO:
                button = findViewById(R.id.ptm_table_game_settings_card_styles_card_back_blue_floral_csrb);
                button.setChecked(true);
                break;
            case BACK_CARD_THREE:
                button = findViewById(R.id.ptm_table_game_settings_card_styles_card_back_red_dots_csrb);
                button.setChecked(true);
                break;
            case BACK_CARD_FOUR:
                button = findViewById(R.id.ptm_table_game_settings_card_styles_card_back_blue_dots_csrb);
                button.setChecked(true);
                break;
        }
    }

    @Override
    public void updateCardFrontStyle(GameOptions frontCardStyleName) {
        CardStyleRadioButton button = null;
        switch (frontCardStyleName) {
            case FRONT_CARD_ONE:
                button = findViewById(R.id.ptm_table_game_settings_card_styles_card_front_1_csrb);
                button.setChecked(true);
                break;
            case FRONT_CARD_TWO:
                button = findViewById(R.id.ptm_table_game_settings_card_styles_card_front_2_csrb);
                button.setChecked(true);
                break;
            case FRONT_CARD_THREE:
                button = findViewById(R.id.ptm_table_game_settings_card_styles_card_front_3_csrb);
                button.setChecked(true);
                break;
            case FRONT_CARD_FOUR:
                button = findViewById(R.id.ptm_table_game_settings_card_styles_card_front_4_csrb);
                button.setChecked(true);
                break;
        }
    }


    @Override
    public void updateTableBckgrndStyle(GameOptions tableBckgrndName) {
        CardStyleRadioButton button = null;
        switch (tableBckgrndName) {
            case TABLE_BCKGRND_ONE:
                button = findViewById(R.id.ptm_table_game_settings_table_style_green_csrb);
                button.setChecked(true);
                button = findViewById(R.id.ptm_table_game_settings_table_style_blue_csrb);
                button.setChecked(false);
                button = findViewById(R.id.ptm_table_game_settings_table_style_red_csrb);
                button.setChecked(false);
                button = findViewById(R.id.ptm_table_game_settings_table_style_grey_csrb);
                button.setChecked(false);
                break;
            case TABLE_BCKGRND_TWO:
                button = findViewById(R.id.ptm_table_game_settings_table_style_blue_csrb);
                button.setChecked(true);
                button = findViewById(R.id.ptm_table_game_settings_table_style_green_csrb);
                button.setChecked(false);
                button = findViewById(R.id.ptm_table_game_settings_table_style_red_csrb);
                button.setChecked(false);
                button = findViewById(R.id.ptm_table_game_settings_table_style_grey_csrb);
                button.setChecked(false);
                break;
            case TABLE_BCKGRND_THREE:
                button = findViewById(R.id.ptm_table_game_settings_table_style_red_csrb);
                button.setChecked(true);
                button = findViewById(R.id.ptm_table_game_settings_table_style_green_csrb);
                button.setChecked(false);
                button = findViewById(R.id.ptm_table_game_settings_table_style_blue_csrb);
                button.setChecked(false);
                button = findViewById(R.id.ptm_table_game_settings_table_style_grey_csrb);
                button.setChecked(false);
                break;
            case TABLE_BCKGRND_FOUR:
                button = findViewById(R.id.ptm_table_game_settings_table_style_grey_csrb);
                button.setChecked(true);
                button = findViewById(R.id.ptm_table_game_settings_table_style_green_csrb);
                button.setChecked(false);
                button = findViewById(R.id.ptm_table_game_settings_table_style_blue_csrb);
                button.setChecked(false);
                button = findViewById(R.id.ptm_table_game_settings_table_style_red_csrb);
                button.setChecked(false);
                break;
        }
    }

    @Override
    public void updateTableZoomStyle(GameOptions tableZoomStyleName) {
        if (tableZoomStyleName == null) return;
        BaseCustomRadioButton button = null;
        switch (tableZoomStyleName) {
            case TABLE_ZOOM_IN:
                button = findViewById(R.id.ptm_table_game_settings_table_zoom_in_crb);
                button.setChecked(true);
                button = findViewById(R.id.ptm_table_game_settings_table_zoom_out_crb);
                button.setChecked(false);
                break;
            case TABLE_ZOOM_OUT:
                button = findViewById(R.id.ptm_table_game_settings_table_zoom_out_crb);
                button.setChecked(true);
                button = findViewById(R.id.ptm_table_game_settings_table_zoom_in_crb);
                button.setChecked(false);
                break;
        }
    }

    @Override
    public void setGameTableEntry(IGameTableEntry entry) {
        if(entry instanceof PoolGameTableEntry  || entry instanceof CashGameTableEntry || entry instanceof MtctBaseGameTableEntry){
            tableStylesView.setVisibility(VISIBLE);
            mDividerTableBckgrnd.setVisibility(VISIBLE);
        }else{
            tableStylesView.setVisibility(GONE);
            mDividerTableBckgrnd.setVisibility(GONE);
        }
    }

    /**
     * Maps felt buttons to options in this order: green to TABLE_BCKGRND_ONE, blue to TWO, red to
     * THREE, grey to FOUR. This must stay in step with updateTableBckgrndStyle, or a saved choice
     * would be shown on a different button from the one that was tapped.
     */
    ConstraintRadioGroup.OnSelectionChangeListener tableStyleSelectionChangeListener = new ConstraintRadioGroup.OnSelectionChangeListener() {
        @Override
        public void onSelectionChange(BaseCustomRadioButton baseCustomRadioButton) {
            if (listener == null) {
                return;
            }
            // The tapped button is marked checked before the id lookup. A button whose id matches
            // none of the branches stays checked, but no change is reported.
            baseCustomRadioButton.setChecked(true);
            int buttonId = baseCustomRadioButton.getId();

            if (buttonId == R.id.ptm_table_game_settings_table_style_green_csrb) {
                listener.onTableBackgrndStyleChanged(GameOptions.TABLE_BCKGRND_ONE);
            } else if (buttonId == R.id.ptm_table_game_settings_table_style_blue_csrb) {
                listener.onTableBackgrndStyleChanged(GameOptions.TABLE_BCKGRND_TWO);
            } else if (buttonId == R.id.ptm_table_game_settings_table_style_red_csrb) {
                listener.onTableBackgrndStyleChanged(GameOptions.TABLE_BCKGRND_THREE);
            } else if (buttonId == R.id.ptm_table_game_settings_table_style_grey_csrb) {
                listener.onTableBackgrndStyleChanged(GameOptions.TABLE_BCKGRND_FOUR);
            }
        }
    };

    /**
     * The zoom-in button reports TABLE_ZOOM_IN and the zoom-out button reports TABLE_ZOOM_OUT,
     * matching the buttons that updateTableZoomStyle checks.
     */
    ConstraintRadioGroup.OnSelectionChangeListener tableZoomStyleSelectionChangeListener = new ConstraintRadioGroup.OnSelectionChangeListener() {
        @Override
        public void onSelectionChange(BaseCustomRadioButton baseCustomRadioButton) {
            if (listener == null) return;

            baseCustomRadioButton.setChecked(true);
            int buttonId = baseCustomRadioButton.getId();

            if (buttonId == R.id.ptm_table_game_settings_table_zoom_in_crb) {
                listener.onTableZoomStyleChanged(GameOptions.TABLE_ZOOM_IN);
            } else if (buttonId == R.id.ptm_table_game_settings_table_zoom_out_crb) {
                listener.onTableZoomStyleChanged(GameOptions.TABLE_ZOOM_OUT);
            }
        }
    };

    /**
     * Maps back buttons to options as red floral to BACK_CARD_ONE, blue floral to TWO, red dots to
     * THREE, blue dots to FOUR, the same order that updateCardBackStyle uses.
     */
    ConstraintRadioGroup.OnSelectionChangeListener backStyleSelectionChangeListener = new ConstraintRadioGroup.OnSelectionChangeListener() {
        @Override
        public void onSelectionChange(BaseCustomRadioButton baseCustomRadioButton) {
            if (listener == null) return;
            baseCustomRadioButton.setChecked(true);

            int buttonId = baseCustomRadioButton.getId();
            if (buttonId == R.id.ptm_table_game_settings_card_styles_card_back_red_floral_csrb) {
                listener.onBackCardStyleChanged(GameOptions.BACK_CARD_ONE);
            } else if (buttonId == R.id.ptm_table_game_settings_card_styles_card_back_blue_floral_csrb) {
                listener.onBackCardStyleChanged(GameOptions.BACK_CARD_TWO);
            } else if (buttonId == R.id.ptm_table_game_settings_card_styles_card_back_red_dots_csrb) {
                listener.onBackCardStyleChanged(GameOptions.BACK_CARD_THREE);
            } else if (buttonId == R.id.ptm_table_game_settings_card_styles_card_back_blue_dots_csrb) {
                listener.onBackCardStyleChanged(GameOptions.BACK_CARD_FOUR);
            }
        }
    };

    /**
     * Maps the front_1 to front_4 buttons to FRONT_CARD_ONE to FOUR, the same order that
     * updateCardFrontStyle uses.
     */
    ConstraintRadioGroup.OnSelectionChangeListener fronttyleSelectionChangeListener = new ConstraintRadioGroup.OnSelectionChangeListener() {
        @Override
        public void onSelectionChange(BaseCustomRadioButton baseCustomRadioButton) {
            if (listener == null) return;
            baseCustomRadioButton.setChecked(true);

            int buttonId = baseCustomRadioButton.getId();
            if (buttonId == R.id.ptm_table_game_settings_card_styles_card_front_1_csrb) {
                listener.onFrontCardStyleChanged(GameOptions.FRONT_CARD_ONE);
            } else if (buttonId == R.id.ptm_table_game_settings_card_styles_card_front_2_csrb) {
                listener.onFrontCardStyleChanged(GameOptions.FRONT_CARD_TWO);
            } else if (buttonId == R.id.ptm_table_game_settings_card_styles_card_front_3_csrb) {
                listener.onFrontCardStyleChanged(GameOptions.FRONT_CARD_THREE);
            } else if (buttonId == R.id.ptm_table_game_settings_card_styles_card_front_4_csrb) {
                listener.onFrontCardStyleChanged(GameOptions.FRONT_CARD_FOUR);
            }
        }
    };

    /**
     * From here to the end of the class, every method except tabContainerForTag has an empty body,
     * so bet-button, sound, auto-action and confirmation calls have no effect on this panel.
     */
    @Override
    public void onBetDataChange(SettingsDialogBetItemView view, BetButtonsValue value) {

    }

    @Override
    public void onDataChange(SettingsDialogItemView view, boolean checked) {

    }

    @Override
    public void showTabItem(int tabFlagId, boolean enabled) {

    }

    @Override
    public void setPreFlopButton2(String buttonName) {

    }

    @Override
    public void setPreFlopButton3(String buttonName) {

    }

    @Override
    public void setPostFlopButton2(String buttonName) {

    }

    @Override
    public void setPostFlopButton3(String buttonName) {

    }

    @Override
    public void setupSound(String name, boolean checked) {

    }

    @Override
    public void setupTableAutoFocus(String name, boolean checked) {

    }

    @Override
    public void setupFourColorDeck(String name, boolean checked) {

    }

    @Override
    public void setupVibrate(String name, boolean checked) {

    }

    @Override
    public void setupAutoPostBlind(String name, Boolean enabled) {

    }

    @Override
    public void setupAutoPostAntes(String name, Boolean enabled) {

    }

    @Override
    public void setupAutoMuck(String name, Boolean enabled) {

    }

    @Override
    public void rebuyToMaxAutoConfirmChanged(String name, boolean checked) {

    }

    @Override
    public void rabbitFeatureAutoConfirmChanged(String name, boolean checked) {

    }

    @Override
    public void throwAnimAutoConfirmChanged(String name, boolean checked) {

    }

    @Override
    public void raiseBarAutoConfirmChanged(String name, boolean checked) {

    }

    @Override
    public void rewardSurfacingAutoConfirmChanged(String name, boolean checked) {

    }

    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(String name, boolean checked) {

    }

    @Override
    public void ritFeatureChanged(String name, RITOption newRITOption) {

    }

    @Override
    public void updatePreFlopButton2Items(BetButtonsValue selected, List<BetButtonsValue> items) {

    }

    @Override
    public void updatePreFlopButton3Items(BetButtonsValue selected, List<BetButtonsValue> items) {

    }

    @Override
    public void updatePostFlopButton2Items(BetButtonsValue selected, List<BetButtonsValue> items) {

    }

    @Override
    public void updatePostFlopButton3Items(BetButtonsValue selected, List<BetButtonsValue> items) {

    }


    /**
     * Has an empty body, so any CompoundButton that reports to this view changes nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

    }

    @Override
    public void updatePortPreFlopButton1Items(PortraitBetButtonValue selected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPostFlopButton1Items(PortraitBetButtonValue selected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void setPortPreFlopButton1(String buttonName) {

    }

    @Override
    public void setPortPreFlopButton2(String buttonName) {

    }

    @Override
    public void setPortPreFlopButton3(String buttonName) {

    }

    @Override
    public void setPortPostFlopButton1(String buttonName) {

    }

    @Override
    public void setPortPostFlopButton2(String buttonName) {

    }

    @Override
    public void setPortPostFlopButton3(String buttonName) {

    }

    @Override
    public void updatePortPreFlopButton2Items(PortraitBetButtonValue selected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPreFlopButton3Items(PortraitBetButtonValue selected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPostFlopButton2Items(PortraitBetButtonValue selected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void updatePortPostFlopButton3Items(PortraitBetButtonValue selected, List<PortraitBetButtonValue> items) {

    }

    @Override
    public void setTitles(String preflopTitle, String postflopTitle, String backCardTitle, String frontCardTitle, String autoShowThreshold) {

    }

    @Override
    public void setListener(ITableInfoTabMenuContainer.Listener listener) {

    }

    @Override
    public void setup(List<TableInfoMenuItem> items) {

    }

    @Override
    public ITableInfoTabContainer tabContainerForTag(int tag) {
        return null;
    }

    @Override
    public void switchToItem(int tag, int to) {

    }

    @Override
    public void betSliderTapToIncrementChanged(String name, boolean checked) {

    }

    @Override
    public void displayBigBlindsConfirmChanged(String name, boolean checked) {

    }
}
