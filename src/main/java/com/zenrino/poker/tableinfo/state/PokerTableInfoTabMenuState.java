/*
 * Holds the summary of one table and copies it to an attached info container. The summary is the
 * name, id, info text, history, conversion rate and extra data. The values are cached in fields,
 * so they can arrive before any view exists. updateUI pushes them only while the state is both
 * active and attached. attachToContainer, setData and setActive each call updateUI, so whichever
 * of the three runs last brings the view up to date. Detaching only drops the container reference
 * and leaves the cached data in place.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoMenuItemInfoContainer;
import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.regulations.IRegulationIconsView;

public class PokerTableInfoTabMenuState implements ITableInfoTabMenuState {

    private ITableInfoMenuItemInfoContainer container;

    private String tableName = "";
    private String tableId = "";
    private String tableInfo = "";
    private String history = "";
    private String currencyRate = "";
    private TableExtraInfoDataVo extraData;

    private boolean active = false;

    private IRegulationIconsView.Listener regIconListener;

    public PokerTableInfoTabMenuState(IRegulationIconsView.Listener regIconListener) {
        this.regIconListener = regIconListener;

    }

    @Override
    public void attachToContainer(ITableInfoTabMenuContainer container) {
        // The cast means this state must be given an item info container; any other
        // ITableInfoTabMenuContainer throws ClassCastException. The regulation icon listener is
        // set on each attach.
        this.container = (ITableInfoMenuItemInfoContainer)container;
        this.container.setRegulationIconClickListener(regIconListener);

        updateUI();
    }

    @Override
    public void detachFromContainer() {
        this.container = null;
    }

    @Override
    public boolean isAttachedToContainer() {
        return container != null;
    }

    public void setData(String tableName, int tableId, String tableInfo, String history, String currencyRate, TableExtraInfoDataVo extraData) {
        this.tableName = tableName;
        this.tableInfo = tableInfo;
        this.history = history;
        this.currencyRate = currencyRate;
        this.extraData = extraData;

        // A positive id is shown with a leading hash, so 42 becomes "#42". Zero or a negative id
        // stores null instead.
        if (tableId > 0) {
            this.tableId = '#' + String.valueOf(tableId);
        } else {
            this.tableId = null;
        }

        updateUI();
    }

    /**
     * Both checks are needed: an inactive state keeps the view unchanged, and an unattached state
     * has nowhere to write.
     */
    private void updateUI() {
        if (active && container != null) {
            container.setTableName(tableName);
            container.setTableId(tableId);
            container.setTableInfo(tableInfo);
            container.setTableHistory(history);
            container.setTableConversionRate(currencyRate);
            container.setTableExtraInfo(extraData);
        }
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;

        updateUI();
    }

    @Override
    public int getTag() {
        return TableInfoMenuItemTag.INFO.getId();
    }

}
