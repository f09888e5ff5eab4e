/*
 * Runs an in-game table menu made of a button panel of items and a content panel that shows one of
 * several tab states: info, settings, and the portrait game, raise and theme settings. A container
 * must be attached first. Item presses then attach the matching sub-state to its sub-container on
 * first use, make it the active state, and open or toggle the content panel, while the open button
 * steps through content panel, button panel and closed. Panel visibility, the selected item tag
 * and the button refresh flags live in fields that are reset on each attach. Settings changes from
 * the sub-states go to one external listener, and item presses go to an optional click listener.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.NumberFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply only the info tab state. All the settings sub-states are built here from the
 * same game settings.
 */
public abstract class TableInfoMenuState extends BaseActivityState implements ITableInfoMenuState, ITableInfoMenuContainer.Listener, TableInfoMenuItemSettingsState.OnDataChangeListener {
    protected ITableInfoMenuContainer container;

    /**
     * Starts as an immutable empty list, so the first updateButtons call sees a size mismatch with
     * any non-empty input and swaps in a fresh ArrayList.
     */
    protected List<TableInfoMenuItem> itemList = Collections.emptyList();

    private int                showingItemTag       = -1;      //means empty, no selected menu item
    private boolean            showingContentPanel  = false;
    /**
     * Also forced true by showContentPanel, so closing the content panel through the open button
     * leaves the buttons counted as shown.
     */
    private boolean            showingButtonPanel   = false;

    private boolean            needUpdateButtons    = true; //need update for buttons, cause they not updated for invisible views

    /**
     * Reset on attach, so setupButtons runs once for each container the state is attached to.
     */
    private boolean            buttonInitialized = false;

    private boolean isViewRulesPressed = false;
    /**
     * Set once the current container has received the item list. Because attach clears it,
     * showButtonPanel pushes the list on the first open after each attach, even when
     * needUpdateButtons is false.
     */
    private boolean _buttonsUpdated = false;
    private ButtonOnClickListener buttonOnClickListener;

    protected TableInfoMenuItemSettingsState settingsState;
    protected PortraitTableInfoMenuItemSettingsState portraitGameSettingsState;
    protected PortraitTableInfoRaiseSettingState portraitRaiseSettingsState;
    protected PortaitTableThemeSettingState portraitThemeSettingsState;
    protected ITableInfoTabMenuState infoState;
    /**
     * The tab state currently driven by switchContent. hideMenu keeps it here instead of clearing
     * it, and only switches it off.
     */
    protected ITableInfoTabMenuState activeState;
    private SettingsDataChangedListener settingsDataChangedListener;
    protected InfoMenuStateListener stateListener;
    protected IPortTableInfoDialogTournamentView dialogContainer;

    /**
     * Every settings state reports edits back through this object's onDataUpdated and
     * onGameSettingsUpdated. The three portrait states also get the table entry. createInfoState
     * runs inside this constructor, before any subclass field initializers, so an override must
     * not rely on its own fields.
     */
    public TableInfoMenuState(GameSettingsVo gameSettings, IRegulationIconsView.Listener regIconListener, IGameTableEntry tableEntry) {
        settingsState = new TableInfoMenuItemSettingsState(gameSettings);
        settingsState.setOnDataChangeListener(this);
        portraitGameSettingsState = new PortraitTableInfoMenuItemSettingsState(gameSettings);
        portraitGameSettingsState.setOnDataChangeListener(this);
        portraitGameSettingsState.setGameTableEntry(tableEntry);
        portraitRaiseSettingsState = new PortraitTableInfoRaiseSettingState(gameSettings);
        portraitRaiseSettingsState.setOnDataChangeListener(this);
        portraitRaiseSettingsState.setGameTableEntry(tableEntry);
        portraitThemeSettingsState = new PortaitTableThemeSettingState(gameSettings);
        portraitThemeSettingsState.setOnDataChangeListener(this);
        portraitThemeSettingsState.setGameTableEntry(tableEntry);
        infoState = createInfoState(regIconListener);
    }

    @Override
    public void attachToContainer(ITableInfoMenuContainer container) {
        // All flags are reset so a new container starts with no selected item, runs setupButtons
        // again and gets the item list again. The showing flags are set true only to be cleared by
        // hideMenu, which also switches off any active state left from a previous attach.
        this.container = container;

        this.container.setListener(this);
        showingItemTag       = -1;
        showingButtonPanel   = true;
        showingContentPanel  = true;
        needUpdateButtons    = true;
        _buttonsUpdated      = false;
        buttonInitialized    = false;

        // Start with the menu closed
        hideMenu(false);
    }

    @Override
    public void attachToDialogContainer(IPortTableInfoDialogTournamentView dialogContainer) {
        this.dialogContainer = dialogContainer;
    }

    @Override
    public void detachFromContainer() {
        if(infoState != null && infoState.isAttachedToContainer()) {
            infoState.detachFromContainer();
        }

        if(settingsState != null && settingsState.isAttachedToContainer()) {
            settingsState.detachFromContainer();
        }

        if(portraitGameSettingsState != null && portraitGameSettingsState.isAttachedToContainer()) {
            portraitGameSettingsState.detachFromContainer();
        }

        if (portraitRaiseSettingsState != null && portraitRaiseSettingsState.isAttachedToContainer()) {
            portraitRaiseSettingsState.detachFromContainer();
        }

        if (portraitThemeSettingsState != null && portraitThemeSettingsState.isAttachedToContainer()) {
            portraitThemeSettingsState.detachFromContainer();
        }

        hideMenu(false);
        container.setListener(null);
        container = null;
    }

    @Override
    public void itemButtonPressed(int tag) {
        if (!itemWithContentPanel(tag)) {
            hideMenu(true);
        } else {

            if (showingItemTag == tag) {
                showContentPanel(!showingContentPanel, true);
            } else {

                // SETTINGS is left out of the attach step. Its state is only switched to here and
                // is never attached by this method.
                if (tag != TableInfoMenuItemTag.SETTINGS.getId()) {

                    if (tag == TableInfoMenuItemTag.INFO.getId()) { //attach info
                        if (!infoState.isAttachedToContainer()) {
                            // Only the INFO branch guards against a missing container or info
                            // container. The other branches call the container directly.
                            if (container != null && container.infoContainer() != null) {
                                infoState.attachToContainer(container.infoContainer());
                            }
                        }
                    }
                    else if (tag == TableInfoMenuItemTag.GAME_SETTINGS.getId()) { //attach game settings
                        if(!portraitGameSettingsState.isAttachedToContainer()) {
                            portraitGameSettingsState.attachToContainer(container.gameSettingsContainer());
                        } else {
                            if(portraitGameSettingsState != null) {
                                portraitGameSettingsState.refreshMenuItemState();
                            }
                        }
                    }
                    else if (tag == TableInfoMenuItemTag.RAISE_SETTINGS.getId()) { //attach raise settings
                        if(!portraitRaiseSettingsState.isAttachedToContainer()) {
                            portraitRaiseSettingsState.attachToContainer(container.raiseSettingsContainer());
                        } else {
                            if(portraitRaiseSettingsState != null) {
                                portraitRaiseSettingsState.refreshMenuRaiseButtonState();
                            }
                        }
                    }
                    else if (tag == TableInfoMenuItemTag.TABLE_THEMES.getId()) { //attach table theme settings
                        if(!portraitThemeSettingsState.isAttachedToContainer()) {
                            portraitThemeSettingsState.attachToContainer(container.tableThemeSettingsContainer());
                        } else {
                            if(portraitThemeSettingsState != null) {
                                portraitThemeSettingsState.refreshMenuState();
                            }
                        }
                    }
                }

                // Each branch sets the container's active flags for its own sub-container. The
                // INFO and SETTINGS branches set only the info and settings flags and leave the
                // game, raise and theme flags as they were.
                if (tag == TableInfoMenuItemTag.INFO.getId()) {
                    switchContent(infoState, true);
                    container.setActiveSettingsContainer(false);
                    container.setActiveInfoContainer(true);
                } else if (tag == TableInfoMenuItemTag.SETTINGS.getId()) {
                    switchContent(settingsState, true);
                    container.setActiveInfoContainer(false);
                    container.setActiveSettingsContainer(true);
                    Tracker.trackOpenGameSettings();
                    Tracker.trackAccessInGameMenuSettingsPage();
                } else if (tag == TableInfoMenuItemTag.GAME_SETTINGS.getId()) {
                    switchContent(portraitGameSettingsState, true);
                    container.setActiveInfoContainer(false);
                    container.setActiveGameSettingsContainer(true);
                    container.setActiveSettingsContainer(false);
                    container.setActiveRaiseSettingsContainer(false);
                    container.setActiveTableThemeSettingsContainer(false);
                } else if (tag == TableInfoMenuItemTag.RAISE_SETTINGS.getId()) {
                    switchContent(portraitRaiseSettingsState, true);
                    container.setActiveInfoContainer(false);
                    container.setActiveGameSettingsContainer(false);
                    container.setActiveSettingsContainer(false);
                    container.setActiveRaiseSettingsContainer(true);
                    container.setActiveTableThemeSettingsContainer(false);
                }
                else if (tag == TableInfoMenuItemTag.TABLE_THEMES.getId()) {
                    switchContent(portraitThemeSettingsState, true);
                    container.setActiveInfoContainer(false);
                    container.setActiveGameSettingsContainer(false);
                    container.setActiveSettingsContainer(false);
                    container.setActiveRaiseSettingsContainer(false);
                    container.setActiveTableThemeSettingsContainer(true);
                }
                // Animation is requested only when the panel was closed. Moving between items
                // while the panel is open shows the new content without animating.
                showContentPanel(true, !showingContentPanel);
            }

            // Stored after the panel calls, so the toggle check above always compares against the
            // item shown before this press.
            showingItemTag = tag;

        }

        // Notify internal listeners that button was pressed
        onButtonPressed(tag);
    }

    /**
     * Runs for every item press, including presses that only closed the menu. Nothing happens when
     * no click listener is set.
     */
    public void onButtonPressed(int tag) {
        if (buttonOnClickListener == null) return;

        buttonOnClickListener.onButtonPressed(tag);
    }

    /**
     * When the state changes, the old one is switched off before the new one is switched on.
     * Example: the active state is info and settings is passed with show true, so
     * info.setActive(false) runs, then settings.setActive(true), and the listener gets the
     * settings tag. Passing the current state again only reapplies show. When activeState ends up
     * null, neither setActive nor the listener runs.
     */
    protected void switchContent(ITableInfoTabMenuState newState, boolean show) {
        if (activeState != newState) {
            if (activeState != null) {
                activeState.setActive(false);
            }
            activeState = newState;
        }
        if (activeState != null) {
            activeState.setActive(show);
            if (stateListener != null) {
                stateListener.updateActiveState(newState.getTag(), show);
            }
        }
    }

    /** show menu buttons after open button pressed*/
    @Override
    public void onOpenButtonPressed() {
        // Example cycle: closed, then the buttons are shown and tracked, then the menu is hidden.
        // When content is open, the first press closes only the content, and the buttons stay
        // counted as shown.
        if( showingContentPanel ) {
            showContentPanel(false, true);
        }
        else if (showingButtonPanel) {
            hideMenu(true);
        }
        else {
            showButtonPanel(true, true);
            Tracker.trackOpenInGameMenu();
        }
    }

    /** Clears the selected item when leaving a sub menu */
    @Override
    public void onSubMenuBackButtonPressed() {
        // Only the tag is cleared. The panel flags and the active state stay, so pressing the same
        // item next takes the attach-and-switch path instead of toggling.
        showingItemTag = -1;
    }

    @Override
    public void onOpenGamerulestab(ITableInfoMenuContainer container) {
        // Replaces the stored container without registering this object as its listener, then
        // applies the same three-way cycle as the open button.
        this.container = container;
        if( showingContentPanel ) {
            showContentPanel(false, true);
        }
        else if (showingButtonPanel) {
            hideMenu(true);
        }
        else {
            showButtonPanel(true, true);
            Tracker.trackOpenInGameMenu();
        }
    }

    @Override
    public void onCloseAllButtonPressed() {
        // The guard is needed because hideMenu calls the container. After a detach, this press
        // does nothing.
        if (container != null) {
            hideMenu(true);
        }
    }

    private void hideMenu(boolean animate) {
        // Needs an attached container. INFO and SETTINGS keep their tag after hiding. Example:
        // INFO was shown and the menu closes, so the next INFO press matches showingItemTag and
        // toggles the content panel from false to true.
        container.hideMenu(animate);
        container.showCloseAllButton(false);
        showingButtonPanel  = false;
        showingContentPanel = false;
        switchContent(activeState, false);

        // A secondary settings menu is closed instantly when the whole menu hides
        if (showingItemTag == TableInfoMenuItemTag.GAME_SETTINGS.getId() || showingItemTag == TableInfoMenuItemTag.RAISE_SETTINGS.getId() || showingItemTag == TableInfoMenuItemTag.TABLE_THEMES.getId()) {
            showingItemTag = -1;
            container.hideSubMenuView();
        }
    }

    private void showContentPanel(boolean show, boolean animate) {
        // The button panel is marked as shown along with the content, and the active state is
        // switched on or off to match the requested visibility.
        container.showContentPanel(show, animate);
        showingContentPanel = show;
        showingButtonPanel = true;
        switchContent(activeState, show);
    }

    public void showButtonPanel(boolean show, boolean animate) {
        // Nothing happens without a container. When showing, setupButtons runs once per attach,
        // the item list is pushed if an update is pending or it has not been sent since attach,
        // and the user name and balance are refreshed. The content flag is cleared in either case.
        if (container == null) return;

        if(show) {

            if(!buttonInitialized ) {
                container.setupButtons();
                buttonInitialized = true;
            }

            if( needUpdateButtons || !_buttonsUpdated ) {
                container.updateButtons(itemList);
                _buttonsUpdated = true;
            }
            setUserInfo();
        }
        container.showButtonsPanel(show, animate);
        container.showCloseAllButton(show);
        showingContentPanel = false;
        showingButtonPanel = show;
    }

    private void setUserInfo() {

        // When there is no session state, the user data is not set at all. Otherwise the balance
        // shown follows the real-money mode flag: the real balance uses the user's currency
        // formatter and the play balance uses NumberFormatter.EMPTY.
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();

        String money = null;
        AppContext appContext = BaseApplicationController.instance().appContext();

        if(sessionState != null) {
            if (sessionState.userSettings().isMainMenuInRealMoneyMode()) {
                NumberFormatter realMoneyFormatter = ToolBox.userCurrencyNumberFormatterWithType(appContext);
                money = realMoneyFormatter.format(sessionState.backendDataState().getRealMoneyBalance(), true);
            } else {
                NumberFormatter formatter = NumberFormatter.EMPTY;
                money = formatter.format(sessionState.backendDataState().getPlayMoneyBalance(),true);
            }
            container.setUserData(sessionState.serverUserProfile().getScreenName(), money);

        }
    }

    /**
     * Any tag outside these five closes the menu in itemButtonPressed instead of opening content.
     * Subclasses can override this to widen the set.
     */
    protected boolean itemWithContentPanel(int tag) {
        return
            tag == TableInfoMenuItemTag.INFO.getId() ||
            tag == TableInfoMenuItemTag.SETTINGS.getId() ||
            tag == TableInfoMenuItemTag.GAME_SETTINGS.getId() ||
            tag == TableInfoMenuItemTag.RAISE_SETTINGS.getId() ||
            tag == TableInfoMenuItemTag.TABLE_THEMES.getId();
    }

    @Override
    public void onDataUpdated(TableInfoSettingsDataChangedVo data) {
        if (null != settingsDataChangedListener) {
            settingsDataChangedListener.settingsDataUpdated(data);
        }
    }

    @Override
    public void onGameSettingsUpdated(TableGameSettingsDataChangeVo data) {
        if (null != settingsDataChangedListener) {
            settingsDataChangedListener.gameSettingsUpdated(data);
        }
    }

    public void setSettingsDataChangedListener(SettingsDataChangedListener listener) {
        settingsDataChangedListener = listener;
    }

    public boolean isAttachedToContainer() {
        return (container != null);
    }

    public void setButtonOnClickListener(ButtonOnClickListener buttonOnClickListener) {
        this.buttonOnClickListener = buttonOnClickListener;
    }


    public interface ButtonOnClickListener {
        void onButtonPressed(int buttonTag);
    }

    public interface SettingsDataChangedListener {
        void settingsDataUpdated(TableInfoSettingsDataChangedVo data);
        void gameSettingsUpdated(TableGameSettingsDataChangeVo data);

    }

    public interface InfoMenuStateListener {
        void updateActiveState(int tag, boolean state);
    }

    /**
     * Items are compared by count first and then pairwise with isEqual in iteration order, so a
     * reordered list also counts as a change. Example: the stored list is [A, B] and the new one
     * is [A, C], so the sizes match, the second pair differs, the list is replaced and the buttons
     * are pushed if the panel is showing. When the panel is hidden or nothing is attached, the
     * push is left for showButtonPanel.
     */
    public void updateButtons(Collection<TableInfoMenuItem> itemList) {
        boolean update = false;
        if (this.itemList.size() != itemList.size()) {
            update = true;
        }
        this.itemList.size();
        itemList.size();
        if (!update) {
            int index = 0;
            for (TableInfoMenuItem listItem : itemList) {
                // Safe to index only because the sizes were found equal above.
                if (!this.itemList.get(index++).isEqual(listItem)) {
                    update = true;
                    break;
                }
            }
        }
        if (update) {
            // The elements are copied into a new list, so later changes to the caller's collection
            // do not affect the stored items.
            this.itemList = new ArrayList<>(itemList);
        }
        needUpdateButtons = update;
        if (needUpdateButtons && showingButtonPanel && container != null) {
            container.updateButtons(this.itemList);
            needUpdateButtons = false;
            _buttonsUpdated = true;
        }
    }

    public void updateSettingsData(GameSettingsVo gameSettingsVo) {
        // Only the landscape settings state receives the new settings. The portrait states keep
        // the settings object passed to the constructor.
        settingsState.setGameSettingsVo(gameSettingsVo);
    }



    /**
     * Public, animated form of hideMenu. It is ignored while no container is attached.
     */
    public void hideMenu() {
        if (container != null) {
            hideMenu(true);
        }
    }

    public void setStateListener(InfoMenuStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * The returned state is stored as infoState and attached to the container's info area on the
     * first INFO press.
     */
    protected abstract ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener regIconListener);
}
