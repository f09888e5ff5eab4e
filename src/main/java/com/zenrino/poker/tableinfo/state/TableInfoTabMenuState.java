/*
 * Provides the base for a tabbed state shown in the menu's info area. It holds tab button items
 * that subclasses add and tracks which tab is active. On attach, the container gets this object as
 * its listener and the item list, subclasses wire their own tab containers, and the first item is
 * selected by simulating a press on it. Regulation icon clicks pass straight through to the
 * listener given at construction.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.ids.TableInfoTabMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;

public abstract class TableInfoTabMenuState implements ITableInfoTabMenuState, ITableInfoTabMenuContainer.Listener {
    protected ITableInfoTabMenuContainer container;

    /**
     * -1 means no tab is selected. It is reset on every attach so the first simulated press is
     * never ignored.
     */
    protected int activeTab = -1;

    protected IRegulationIconsView.Listener regIconListener;
    protected ArrayList<TableInfoMenuItem> buttonItems = new ArrayList<>();

    public TableInfoTabMenuState(IRegulationIconsView.Listener regIconListener) {
        this.regIconListener = regIconListener;
        // Runs before any subclass field initializers, so addDefaultItems may use only buttonItems
        // and inherited state. buttonItems is already initialised at this point.
        addDefaultItems();
    }

    @Override
    public boolean isAttachedToContainer() {
        return container != null;
    }

    @Override
    public void attachToContainer(ITableInfoTabMenuContainer container) {
        this.container = container;
        this.container.setListener(this);
        this.container.setup(buttonItems);

        setupTabContainers();

        // Without this reset, a reattach whose previous active tab equals the first item's tag
        // would return early and never call switchToItem on the new container.
        activeTab = -1;
        if (!buttonItems.isEmpty()) {
            itemButtonPressed(buttonItems.get(0).getTag());
        }
    }

    protected abstract void setupTabContainers();

    @Override
    public void detachFromContainer() {
        // Must be called only while attached, because the container is used before it is cleared.
        container.setListener(null);
        container = null;
    }

    protected abstract void addDefaultItems();

    /**
     * Maps a tab id to its localised title. Unknown ids add nothing, and repeated ids add another
     * item. SUMMARY and SUMMARYDUMMY share one title string.
     */
    protected void addItem(int itemId) {
        TableInfoMenuItem tableInfoMenuItem = null;
        if (itemId == TableInfoTabMenuItemTag.SNG.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_sng);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.MTT.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_mtt);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.BLINDS.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.common_blinds);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.PRIZES.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_prizes);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.PLAYERS.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_players);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.TABLES.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_title);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.HISTORY.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_history);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.SNG_JP.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_info);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.SUMMARY.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.table_info_summary_title);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.SUMMARYDUMMY.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.table_info_summary_title);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        } else if (itemId == TableInfoTabMenuItemTag.GAMERULES.getId()) {
            String title = ResourcesManager.getString(RR_basepokerapp.string.table_info_gamerules_title);
            tableInfoMenuItem = new TableInfoMenuItem(itemId, title);
        }

        if (null != tableInfoMenuItem) {
            buttonItems.add(tableInfoMenuItem);
        }
    }

    @Override
    public void itemButtonPressed(int tag) {
        // Pressing the active tab again does nothing. The container gets both the previous and the
        // new tag, with -1 on the first press after attach. activeTab is updated even when no
        // container is attached.
        if(activeTab == tag) return;

        if( container != null )
            container.switchToItem(activeTab, tag);
        activeTab = tag;
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView source, Object data) {
        if (regIconListener != null)
            regIconListener.onRegulationIconClick(source, data);
    }

    @Override
    public int getTag(){
        return TableInfoMenuItemTag.INFO.getId();
    }
}
