/*
 * Settings panel for portrait raise buttons: three pre-flop and three post-flop bet item views,
 * with a switcher that shows one trio at a time. onFinishInflate binds the views, fills the
 * localized labels and starts on pre-flop. Callers then use setPort*Button* to give each item this
 * view as its listener and updatePort*Items to fill its values. When an item reports a change,
 * onPortBetDataChange maps it to the matching pre- or post-flop callback on the listener from
 * setDataChangeListener. Most other interface methods are empty, and tabContainerForTag returns
 * null.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.context.settings.vo.app.BetButtonsValue;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.PortraitBetButtonValue;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemSettingsContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.PortraitMenuSettingsSwitcher;
import com.zenrino.ui.view.RaiseSettingsBetItemView;

import java.util.List;

public class PortraitMenuItemRaiseSettings extends RelativeLayout implements ITableInfoMenuItemSettingsContainer, RaiseSettingsBetItemView.Listener {

    /**
     * Pre-flop items, visible while the switcher is unchecked.
     */
    private RaiseSettingsBetItemView raisePreButton1;
    private RaiseSettingsBetItemView raisePreButton2;
    private RaiseSettingsBetItemView raisePreButton3;
    /**
     * Post-flop items, visible while the switcher is checked and GONE otherwise.
     */
    private RaiseSettingsBetItemView raisePostButton1;
    private RaiseSettingsBetItemView raisePostButton2;
    private RaiseSettingsBetItemView raisePostButton3;
    /**
     * Receives forwarded bet changes; it is null until setDataChangeListener is called, and
     * onPortBetDataChange drops changes while it is null.
     */
    private ITableInfoMenuSettingsContainerListener listener;
    /**
     * Unchecked means pre-flop, checked means post-flop.
     */
    private PortraitMenuSettingsSwitcher switcher;
    private TextView settings_raise_button_one_title;
    private TextView settings_raise_button_two_title;
    private TextView settings_raise_button_three_title;
    private TextView ante_description_text;
    private TextView postflopLabel;
    private TextView preflopLabel;
    private IGameTableEntry gameTableEntry;

    public PortraitMenuItemRaiseSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the child views exist, so each findViewById here can find its
        // view. Each title is the localized raise-button title plus a space and its number, for
        // example the title followed by " 2" for the second button.
        settings_raise_button_one_title = (TextView) findViewById(R.id.settings_raise_button_one_title);
        settings_raise_button_one_title.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_raisebutton_title) + " 1");
        settings_raise_button_two_title = (TextView) findViewById(R.id.settings_raise_button_two_title);
        settings_raise_button_two_title.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_raisebutton_title) + " 2");
        settings_raise_button_three_title = (TextView) findViewById(R.id.settings_raise_button_three_title);
        settings_raise_button_three_title.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_raisebutton_title) + " 3");
        raisePreButton1 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_pre_button_one);
        raisePreButton2 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_pre_button_two);
        raisePreButton3 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_pre_button_three);
        raisePostButton1 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_post_button_one);
        raisePostButton2 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_post_button_two);
        raisePostButton3 = (RaiseSettingsBetItemView) findViewById(R.id.settings_raise_post_button_three);
        ante_description_text = (TextView) findViewById(R.id.ante_text_desc);

        // This text is replaced whenever setTitles is called.
        ante_description_text.setText(ResourcesManager.getString(RR_basepokerapp.string.settings_amount_will_be_ante));
        preflopLabel = (TextView) findViewById(R.id.preflop_tv);
        preflopLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_pre_flop));
        postflopLabel = (TextView) findViewById(R.id.postflop_tv);
        postflopLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_post_flop));
        switcher = (PortraitMenuSettingsSwitcher) findViewById(R.id.main_menu_switch_button);
        // Unchecking before the listener is attached keeps this call from firing onCheckedChanged,
        // so preFlopSelected is called directly below to set the matching visibility and label
        // colours.
        switcher.setChecked(false);
        switcher.setOnCheckedChangeListener(onCheckedChangeListener);

        preFlopSelected();
    }

    /**
     * Checked swaps to the post-flop trio and highlights the post-flop label in white with the
     * pre-flop label in gray. Unchecked restores the pre-flop layout through preFlopSelected.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                raisePostButton1.setVisibility(VISIBLE);
                raisePostButton2.setVisibility(VISIBLE);
                raisePostButton3.setVisibility(VISIBLE);
                raisePreButton1.setVisibility(GONE);
                raisePreButton2.setVisibility(GONE);
                raisePreButton3.setVisibility(GONE);
                preflopLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                postflopLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                preFlopSelected();
            }
        }
    };

    @Override
    public void onPortBetDataChange(RaiseSettingsBetItemView view, PortraitBetButtonValue buttonValue) {
        // Without a data-change listener the change is dropped.
        if (listener == null) {
            return;
        }
        // Items are matched by reference, so each of the six views maps to exactly one callback; a
        // view that is none of them is ignored.
        if (view == raisePreButton1) {
            listener.portPreFlopButton1Changed(buttonValue);
        } else if (view == raisePreButton2) {
            listener.portPreFlopButton2Changed(buttonValue);
        } else if (view == raisePreButton3) {
            listener.portPreFlopButton3Changed(buttonValue);
        } else if (view == raisePostButton1) {
            listener.portPostFlopButton1Changed(buttonValue);
        } else if (view == raisePostButton2) {
            listener.portPostFlopButton2Changed(buttonValue);
        } else if (view == raisePostButton3) {
            listener.portPostFlopButton3Changed(buttonValue);
        }
    }

    //interface implementation

    @Override
    public void setListener(ITableInfoTabMenuContainer.Listener listener) {
        //do nothing
    }

    @Override
    public void switchToItem(int oldRawPosition, int newRawPosition) {
        //do nothing
    }

    /**
     * This is the only listener the panel uses; the tab-menu listener passed to setListener is
     * ignored.
     */
    @Override
    public void setDataChangeListener(ITableInfoMenuSettingsContainerListener listener) {
        this.listener = listener;

    }

    @Override
    public void setup(List<TableInfoMenuItem> items) {
        //do nothing
    }

    @Override
    public void setupAutoPostBlind(String value, Boolean isOn) {
        //do nothing
    }

    @Override
    public void setupAutoPostAntes(String value, Boolean isOn) {
        //do nothing
    }

    @Override
    public void setupAutoMuck(String value, Boolean isOn) {
        //do nothing
    }

    @Override
    public void setupTableAutoFocus(String value, boolean isOn) {
        //do nothing
    }

    /**
     * This callback and the confirm and feature callbacks after it are empty, so they leave the
     * panel unchanged.
     */
    @Override
    public void displayBigBlindsConfirmChanged(String value, boolean isOn) {
    }

    @Override
    public void raiseBarAutoConfirmChanged(String value, boolean isOn) {
    }

    @Override
    public void rebuyToMaxAutoConfirmChanged(String value, boolean isOn) {
    }

    @Override
    public void rabbitFeatureAutoConfirmChanged(String value, boolean isOn) {
    }

    @Override
    public void betSliderTapToIncrementChanged(String value, boolean isOn) {
    }

    @Override
    public void rewardSurfacingAutoConfirmChanged(String value, boolean isOn) {
    }

    @Override
    public void rewardSurfacingNudgeAutoConfirmChanged(String value, boolean isOn) {
    }

    @Override
    public void throwAnimAutoConfirmChanged(String value, boolean isOn) {
    }

    @Override
    public void ritFeatureChanged(String title, RITOption option) {
    }

    @Override
    public void setupVibrate(String value, boolean isOn) {
        //do nothing
    }

    @Override
    public void setupSound(String value, boolean isOn) {
        //do nothing
    }

    @Override
    public void setupFourColorDeck(String value, boolean isOn) {
        //do nothing
    }

    /**
     * Only the last argument is used: it replaces the ante description text set in
     * onFinishInflate, and the other titles are ignored.
     */
    @Override
    public void setTitles(String panelTitle, String sites_items_title, String sites_items_description, String languages_items_title, String languages_items_description) {
        ante_description_text.setText(languages_items_description);
    }

    @Override
    public void setPreFlopButton2(String title) {
        //do nothing
    }

    @Override
    public void setPreFlopButton3(String title) {
        //do nothing
    }

    @Override
    public void setPostFlopButton2(String title) {
        //do nothing
    }

    @Override
    public void setPostFlopButton3(String title) {
        //do nothing
    }

    @Override
    public void updatePreFlopButton2Items(BetButtonsValue selectedItem, List<BetButtonsValue> items) {
        //do nothing
    }

    @Override
    public void updatePreFlopButton3Items(BetButtonsValue selectedItem, List<BetButtonsValue> items) {
        //do nothing
    }

    @Override
    public void updatePostFlopButton2Items(BetButtonsValue selectedItem, List<BetButtonsValue> items) {
        //do nothing
    }

    @Override
    public void updatePostFlopButton3Items(BetButtonsValue selectedItem, List<BetButtonsValue> items) {
        //do nothing
    }

    @Override
    public void updateCardFrontStyle(GameOptions options) {
        //do nothing
    }

    @Override
    public void updateCardBackStyle(GameOptions options) {
        //do nothing
    }

    @Override
    public void updateTableBckgrndStyle(GameOptions options) {
        //do nothing;
    }

    @Override
    public void updateTableZoomStyle(GameOptions options) {
        //do nothing;
    }

    @Override
    public void showTabItem(int tabTag, boolean isShown) {
        //do nothing;
    }

    /**
     * Returns null for every tag, so callers must handle a missing tab container.
     */
    @Override
    public ITableInfoTabContainer tabContainerForTag(int tabTag) {
        return null;
    }

    /**
     * Hands this view, which implements RaiseSettingsBetItemView.Listener, to the first pre-flop
     * item; the title argument is not used. The five methods below do the same for the other
     * items.
     */
    @Override
    public void setPortPreFlopButton1(String title) {
        raisePreButton1.setup(this);
    }

    @Override
    public void setPortPreFlopButton2(String title) {
        raisePreButton2.setup(this);
    }

    @Override
    public void setPortPreFlopButton3(String title) {
        raisePreButton3.setup(this);
    }

    @Override
    public void setPortPostFlopButton1(String title) {
        raisePostButton1.setup(this);
    }

    @Override
    public void setPortPostFlopButton2(String title) {
        raisePostButton2.setup(this);
    }

    @Override
    public void setPortPostFlopButton3(String title) {
        raisePostButton3.setup(this);
    }

    /**
     * Passes the selected value and the option list straight to the matching item; the five update
     * methods below follow the same pattern.
     */
    @Override
    public void updatePortPreFlopButton1Items(PortraitBetButtonValue selectedItem, List<PortraitBetButtonValue> items) {
        raisePreButton1.updateValues(selectedItem, items);
    }

    @Override
    public void updatePortPreFlopButton2Items(PortraitBetButtonValue selectedItem, List<PortraitBetButtonValue> items) {
        raisePreButton2.updateValues(selectedItem, items);
    }

    @Override
    public void updatePortPreFlopButton3Items(PortraitBetButtonValue selectedItem, List<PortraitBetButtonValue> items) {
        raisePreButton3.updateValues(selectedItem, items);
    }

    @Override
    public void updatePortPostFlopButton1Items(PortraitBetButtonValue selectedItem, List<PortraitBetButtonValue> items) {
        raisePostButton1.updateValues(selectedItem, items);
    }

    @Override
    public void updatePortPostFlopButton2Items(PortraitBetButtonValue selectedItem, List<PortraitBetButtonValue> items) {
        raisePostButton2.updateValues(selectedItem, items);
    }

    @Override
    public void updatePortPostFlopButton3Items(PortraitBetButtonValue selectedItem, List<PortraitBetButtonValue> items) {
        raisePostButton3.updateValues(selectedItem, items);
    }

    /**
     * Shows the pre-flop trio, hides the post-flop trio and highlights the pre-flop label. It is
     * used at inflate time and whenever the switcher is unchecked, so both paths end in the same
     * state.
     */
    private void preFlopSelected() {
        raisePostButton1.setVisibility(GONE);
        raisePostButton2.setVisibility(GONE);
        raisePostButton3.setVisibility(GONE);
        raisePreButton1.setVisibility(VISIBLE);
        raisePreButton2.setVisibility(VISIBLE);
        raisePreButton3.setVisibility(VISIBLE);
        preflopLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        postflopLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
    }

    @Override
    public void setGameTableEntry(IGameTableEntry gameTableEntry) {
        this.gameTableEntry = gameTableEntry;
    }
}
