/*
 * Contract for a holder that hosts table view containers on the table screen. Callers get
 * containers from allocateTable or allocateWebView, hand them back with returnTable, and drive
 * placement through moveTable, showTable and setTableSelected, each pairing an index with an
 * ITableViewContainer and often an IGameTableEntry. User input travels the other way through the
 * nested Listener, which setListener registers. TableContainerHolderAdapter gives several of these
 * methods empty bodies.
 */
package com.zenrino.poker.table.ui.tableholder;

import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.regulations.IRegulationIconsView;

import java.util.List;

public interface ITableContainerHolder {

    /**
     * These id strings share the tableActivity_ prefix with the constant in ICustomAHVHolder, and
     * each is a distinct value.
     */
    String CONTAINER_ID_TABLE_INFO_MENU = "tableActivity_TableInfoMenu";
    String CONTAINER_ID_POKER_STATUS = "tableActivity_PokerStatus";
    String CONTAINER_ID_POKER_ACTIONS = "tableActivity_PokerActions";
    String CONTAINER_ID_DIALOGACTIONS = "tableActivity_DialogActions";
    String CONTAINER_ID_BIGTABLE = "tableActivity_BigTable";
    String CONTAINER_ID_POKER_SOUNDS = "tableActivity_PokerSounds";
    String CONTAINER_ID_MINITABLE = "tableActivity_MiniTable";
    String CONTAINER_ID_RADIATOR_TABLES = "tableActivity_RadiatorTables";

    /**
     * Events a holder reports to the object registered through setListener; the selection and
     * swipe callbacks pass the holder itself.
     */
    public interface Listener {
        void onTableSelectedInHolder(ITableContainerHolder holder, Object data);

        void saveWebGameTableContainer(Object tableContainer);

        void casinoGameActive(boolean visible, WebTableInfo webTableInfo);

        void startCasinoGame(int position, CasinoGameType gameType);

        void onCasinoBlackJackClicked(int position, boolean isMenuSliderOpenInHudWebGame);

        void onCasinoLowBalancePopup();

        void onTilingBJclicked(int clickedPosition, CasinoGameType gameType);

        void onTIleClicked(int position);

        void onSwipeToPreviousTableInHolder(ITableContainerHolder holder);

        void onSwipeToNextTableInHolder(ITableContainerHolder holder);

        void onTimeToAct(String gid, int time);

        /**
         * User tapped a button that should be sent as action
         */
        void onUserAction(String uiTag);

        void onLeaveTableClicked(int position);

        void onTableMenuClicked();

        void onAddSameTableClicked(boolean isAddableToCurrentHolder);

        void onRebuyTableClicked(int position, TableInfoMenuItemTag tag);

        void onFastForwardClicked(boolean selected);

        void onTableStateChanged();

        void onSngClicked(boolean shouldShow);

        void onSngGameClicked(boolean shouldShow);

        void onTournamentClicked(boolean shouldShow);

        void onSngOverdriveClicked(boolean shouldShow);

        void onAthButtonClicked(boolean athButtonClicked, boolean isUserHaveAthForTheAction, TableActionProposalType fromProposalType, int fromActionid);

        void onRewardSurfacingEnabled(boolean enable);

        void onRewardSurfacingNudgeEnabled(boolean enable);

        void updateActiveProposal(BaseTableInfoProposal proposal, PokerActionTableContainer manager);

        void panicButtonClick();

        /**
         * Overloaded with a no-argument form, and an implementer must provide both.
         */
        void onCashClicked(boolean shouldShow);

        void onCashClicked();

        void onAddSameTableClickedForPotrait(boolean isAddableToCurrentHolder, int position, IGameTableEntry gameTableEntry);

        void onSitInOutClicked(int position, int sitInOutState);

        void closeWebTable(boolean animate, IGameTableEntry item);

        void addSelectionView(ITableContainerHolder tableContainerHolder);

        void onCashbackReceived();

        /**
         * Overloads the no-argument onTableMenuClicked with an int argument; both must be
         * implemented.
         */
        void onTableMenuClicked(int cashbackPopUp);

        void onRegulationIconClick(IRegulationIconsView icon, Object key);
    }

    /**
     * Hands out a container for a game entry; returnTable receives the container back together
     * with an entry.
     */
    public ITableViewContainer allocateTable(Object tableContainer, IGameTableEntry game, int number);

    /**
     * Web counterpart of allocateTable, taking a position in place of a number.
     */
    public ITableViewContainer allocateWebView(Object tableContainer, IGameTableEntry item, int position);

    public void returnTable(ITableViewContainer tableContainer, IGameTableEntry gameTableEntry);

    public String getHolderId();

    /**
     * Receives the new index and container, then the previous pair, then three casino flags and
     * the selected entry, in that order.
     */
    public void setTableSelected(int newIndex, ITableViewContainer newContainer, int oldIndex, ITableViewContainer oldContainer, boolean isCasinoOnly, boolean isCasinoActive, boolean isWebCasinoLive, IGameTableEntry gameTableEntry);

    public void showAddSameTableButton(int tableId, boolean isEnabled);

    public void onDetached();

    public void moveTable(int indexFrom, int indexTo, ITableViewContainer pokerTableContainerHolder, IGameTableEntry gameTableEntry);

    public void setListener(Listener listener);

    public void showTable(int position, ITableViewContainer tableViewContainer);

    public void changeMiniTableIcon(int selectedTableIndex, ITableViewContainer tableViewContainer);

    public boolean supportOneTableOnly();

    /**
     * Takes a list of TableContainerHolderManager.GameTableEntryVo, plus a tile count and a
     * loading flag.
     */
    void isTileViewSelected(boolean selected, List<TableContainerHolderManager.GameTableEntryVo> gameTableEntries, int numberOftiles, boolean isLoadingMultiTable);
}
