/*
 * Carries the data for the table-info menu and builds the typed responses the menu sends back when
 * the user acts. A creator in this package supplies the id, base data, button states, hide flag
 * and listener; UI code reads these through the getters. On a user action, UI code calls one of
 * the make...Response factories, which wraps this proposal in a response subclass that adds only
 * that action's payload. The result goes to the listener returned by getResponseListener. Button
 * states are the only part that can change after construction: updateMenuButtons swaps the
 * collection that later getButtonStates calls return.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.common.proposals.events.TableInfoSettingsDataChangedVo;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.Collection;

public class BaseTableInfoProposal implements ITableActionProposal {
    private final String proposalId;
    private final ITableActionResponse.Listener listener;

    private final BaseTableInfoDataVo baseData;
    /**
     * Not final, unlike the other fields, because updateMenuButtons replaces it after
     * construction. The collection is stored and returned as the same reference, so changes made
     * to it through that reference show up in getButtonStates.
     */
    private Collection<TableInfoMenuItem> buttonsState;
    private final boolean hideMenu;

    /**
     * Package-private, so only code in this package can create the proposal. Every argument is
     * stored without checks, so a null passes straight through to the matching getter.
     */
    BaseTableInfoProposal(String proposalId, BaseTableInfoDataVo baseData, Collection<TableInfoMenuItem> buttonsState, boolean hideMenu, ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.listener = listener;
        this.baseData = baseData;
        this.buttonsState = buttonsState;
        this.hideMenu = hideMenu;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        // Fixed to POKER_TABLE_INFO regardless of the data passed in, so every instance reports
        // the same type to receivers.
        return TableActionProposalType.POKER_TABLE_INFO;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return this.listener;
    }

    public BaseTableInfoDataVo getBaseData() {
        return baseData;
    }

    public Collection<TableInfoMenuItem> getButtonStates() {
        return buttonsState;
    }
    
    /**
     * Each make... factory passes this proposal as the response's origin. The listener can then
     * call originalProposal() on any response to reach the menu data that produced it.
     */
    public ITableActionResponse makeResponse(TableInfoSettingsDataChangedVo vo) {
    	return new Response(this, vo);
    }
    
    public ITableActionResponse makeGameSettingsResponse(TableGameSettingsDataChangeVo vo) {
    	return new GameSettingsResponse(this, vo);
    }
    
    public ITableActionResponse makeLeaveResponse() {
    	return new LeaveResponse(this);
    }
    
    /**
     * The boolean is autoboxed into a Boolean when stored in AthResponse's Object field, so
     * readers of getYesOrOk must cast or unbox it.
     */
    public ITableActionResponse makeAthResponse(boolean yesOrOk, TableProposalEventType type) {
    	return new AthResponse(this, yesOrOk, type);
    }
    
    public ITableActionResponse makeSitInResponse() {
    	return new SitInResponse(this);
    }
    
    public ITableActionResponse makeSitOutResponse() {
    	return new SitOutResponse(this);
    }

    public ITableActionResponse makeButtonResponse(TableInfoMenuItemTag tag) {
        return new ButtonResponse(this, tag);
    }

    public ITableActionResponse makeRegulationButtonResponse(Object buttonTag) {
        return new RegulationButtonResponse(this, buttonTag);
    }

    public ITableActionResponse makeDealMakingButtonResponse() {
        return new DealMakingButtonResponse(this);
    }

    /**
     * This form always leaves isPortraitMode false; use the three-argument overload when
     * orientation has to be reported.
     */
    public ITableActionResponse makeStateResponse(int tag, boolean active) {
        return new StateResponse(this, tag, active);
    }

    public ITableActionResponse makeStateResponse(int tag, boolean active, boolean isPortraitMode) {
        return new StateResponse(this, tag, active, isPortraitMode);
    }

    public boolean getHideMenu(){
        return hideMenu;
    }

    /**
     * Replaces the collection rather than merging into it: the next getButtonStates call returns
     * exactly this collection, and the previous one is no longer referenced here.
     */
    public void updateMenuButtons(Collection<TableInfoMenuItem> buttonsState){
        this.buttonsState = buttonsState;
    }

    /**
     * Reports an on/off state for an int tag chosen by the caller; this class attaches no meaning
     * to the tag value.
     */
    public static class StateResponse extends BaseResponse {
        final private int tag;
        final private boolean active;
        /**
         * Assigned only in the two constructors, with the two-argument constructor setting it to
         * false.
         */
        private boolean isPortraitMode;

        StateResponse(ITableActionProposal proposal, int tag, boolean active) {
            super(proposal);
            this.tag = tag;
            this.active = active;
            this.isPortraitMode = false;
        }

        StateResponse(ITableActionProposal proposal, int tag, boolean active, boolean isPortraitMode) {
            super(proposal);
            this.tag = tag;
            this.active = active;
            this.isPortraitMode = isPortraitMode;
        }

        public boolean isActive() {
            return active;
        }

        public int getTag() {
            return tag;
        }

        public boolean isPortraitMode() {
            return isPortraitMode;
        }
    }
    
    /**
     * Carries no payload: the response class itself identifies the action, as with SitOutResponse,
     * SitInResponse and LeaveResponse.
     */
    public static class DealMakingButtonResponse extends BaseResponse {
        DealMakingButtonResponse(ITableActionProposal proposal) {
            super(proposal);
        }
    }

    public static class RegulationButtonResponse extends BaseResponse {

        /**
         * Unlike ButtonResponse's typed tag, this tag is a plain Object, so receivers must check
         * its runtime type before using it.
         */
        final private Object buttonTag;

        RegulationButtonResponse(ITableActionProposal proposal, Object buttonTag) {
            super(proposal);
            this.buttonTag = buttonTag;
        }

        public Object getButtonTag() {
            return buttonTag;
        }
    }

    public static class ButtonResponse extends BaseResponse {

        final private TableInfoMenuItemTag buttonTag;

        ButtonResponse(ITableActionProposal proposal, TableInfoMenuItemTag buttonTag) {
            super(proposal);
            this.buttonTag = buttonTag;
        }

        public TableInfoMenuItemTag getButtonTag() {
            return buttonTag;
        }
    }

    public static class SitOutResponse extends BaseResponse {
        SitOutResponse(ITableActionProposal proposal) {
            super(proposal);
        }
    }
    
    public static class SitInResponse extends BaseResponse {
        SitInResponse(ITableActionProposal proposal) {
            super(proposal);
        }
    }

    public static class AthResponse extends BaseResponse {
    	
        /**
         * Holds the Boolean boxed from makeAthResponse's yesOrOk argument. The type field beside
         * it carries the event type passed along with that answer.
         */
        Object yesOrOk;
        TableProposalEventType type;
        
        AthResponse(ITableActionProposal proposal, boolean yesOrOk, TableProposalEventType type) {
            super(proposal);
            this.yesOrOk = yesOrOk;
            this.type = type;
        }
        
        public TableProposalEventType getType() {
        	return type;
        }
        
        public Object getYesOrOk() {
        	return yesOrOk;
        }
    }
    
    public static class LeaveResponse extends BaseResponse {
    	
        LeaveResponse(ITableActionProposal proposal) {
            super(proposal);
        }
    }

    /**
     * Carries a game-settings change, separate from Response, which carries a table-info settings
     * change. A listener can therefore choose its handling by the response class.
     */
    public static class GameSettingsResponse extends BaseResponse {
        private TableGameSettingsDataChangeVo settingsDeltaVo;

        public GameSettingsResponse(ITableActionProposal proposal, TableGameSettingsDataChangeVo settingsDeltaVo) {
            super(proposal);
            this.settingsDeltaVo = settingsDeltaVo;
        }

        public TableGameSettingsDataChangeVo getgameSettingsDeltaVo() {
            return settingsDeltaVo;
        }
    }

    public static class Response extends BaseResponse {
        private TableInfoSettingsDataChangedVo settingsDeltaVo;

        public Response(ITableActionProposal proposal, TableInfoSettingsDataChangedVo settingsDeltaVo) {
            super(proposal);
            this.settingsDeltaVo = settingsDeltaVo;
        }

        public TableInfoSettingsDataChangedVo getSettingsDeltaVo() {
            return settingsDeltaVo;
        }
    }

    /**
     * Private, so outside code sees only the public subclasses. It stores the originating
     * proposal, and every response class in this file extends it to return that proposal from
     * originalProposal().
     */
    private static class BaseResponse implements ITableActionResponse {
        private final ITableActionProposal originalProposal;

        BaseResponse(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
