/*
 * Mirrors tournament and jackpot-game details for a poker table into two views, a landscape info
 * view and a portrait info strip, driven by INFO_ON_TABLE proposals. handleProposal keeps the
 * latest proposal. Once a provider is attached, it fetches both views and refreshes them from the
 * proposal's entry: blinds, next level, prizes, clock, hand number and players. A proposal that
 * arrives while detached is stored and replayed by attached(). While a table clock or a positive
 * next-level value exists, a one-second timer reschedules itself through onTimer to refresh the
 * countdown and clock. detached() cancels the timer and dismisses both views.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.customization.delegates.TableClockDelegate;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.poker.common.proposals.cooked.PokerTableActionInfoOnTableProposal;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

public class PokerActionInfoOnTableHandler implements PokerActionTableContainer.IHandler, TimerUtils.Callback
{
    /**
     * Public and static, so it is shared by every instance; each applied proposal overwrites it
     * with its hand number, and the last one applied wins.
     */
    public static String HANDNUMBER = "";
    private IPokerActionTableViewProvider provider;
    private IPokerActionInfoOnTableView container;
    private IPortPokerActionInfoOnTableView portContainer;
    /**
     * Latest accepted proposal. It is kept while no provider is attached so attached() can apply
     * it later.
     */
    private PokerTableActionInfoOnTableProposal activeProposal;
    private TableClockDelegate clockDelegate;
    /**
     * Pending one-second callback. onTimer acts only on this exact handle, and null means no
     * refresh chain is running.
     */
    private TimerUtils.Cancelable updateTimer;
    /**
     * For blind level type 2 this is the moment the next level starts, compared against
     * TimerUtils.timeStamp(); for other types it is a value formatted into static text. Zero or
     * less disables next-level text and the refresh timer.
     */
    private long nextLevelValue;
    private long blindLevelType;
    private int currentLevel;
    private int noOfPlacesPaid;



    public PokerActionInfoOnTableHandler()
    {
        super();
    }

    @Override
    public TableActionProposalType type()
    {
        return TableActionProposalType.INFO_ON_TABLE;
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider)
    {
        this.provider = provider;

        // The portrait update runs before the landscape one because updateWithProposalOnPortrait
        // calls stopTimer, which would cancel a timer that updateWithProposal had just started.
        if(activeProposal != null)
        {
            allocatePortContainer();
            updateWithProposalOnPortrait();
            allocateContainer();
            updateWithProposal();
        }
    }

    @Override
    public void detached()
    {
        // Cancelling first keeps a queued onTimer from touching views that are about to be
        // dismissed.
        stopTimer();

        if(container != null)
        {
            container.dismiss();
            container = null;
        }

        if(portContainer != null)
        {
            portContainer.dismiss();
            portContainer = null;
        }

        provider = null;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal)
    {
        // The identity check makes a re-sent identical proposal a no-op, so it does not restart
        // the timer or redraw.
        if(activeProposal == proposal)
        {
            return;
        }

        // Proposals of another class are ignored, and the previous proposal stays active.
        if(!(proposal instanceof PokerTableActionInfoOnTableProposal))
        {
            return;
        }

        this.activeProposal = (PokerTableActionInfoOnTableProposal)proposal;

        // Without a provider the proposal is only stored.
        if(provider == null)
        {
            return;
        }

        if(container == null)
        {
            allocateContainer();
        }

        if(portContainer == null)
        {
            allocatePortContainer();
        }

        updateWithProposalOnPortrait();
        updateWithProposal();
    }

    /**
     * Fetches the landscape view and sets the localized total-prize and bounty titles on it. This
     * is skipped when the provider has no such view.
     */
    private void allocateContainer()
    {
        if(provider == null)
        {
            return;
        }

        container = provider.getInfoOnTableView();

        String totalPrizeTitle = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_total_prize);
        String bountyTitle = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_table_bounty);

        if(container == null)
        {
            return;
        }

        container.setupTitles(totalPrizeTitle, bountyTitle);
        container.makeVisible();
    }

    private void allocatePortContainer()
    {
        if(provider == null)
        {
            return;
        }

        portContainer = provider.getPortTableTournamentInfoStrip();

        if(portContainer == null)
        {
            return;
        }
        portContainer.makeVisible();
    }


    /**
     * Refreshes the landscape view from the active proposal. updateNextLevelInfo sets
     * nextLevelValue and updateTableInfoClockView sets clockDelegate before the timer condition
     * below reads them.
     */
    private void updateWithProposal()
    {
        stopTimer();

        if(container == null)
        {
            LoggerD.d("PortraitMode change");
            return;
        }

        // Clears the old countdown text, so a level without a future time shows none.
        container.setNextLevelTime(null);

        if(activeProposal == null)
        {
            container.dismiss();
            return;
        }

        InfoOnTableEntryVo entry = activeProposal.getEntry();

        updateNextLevelInfo(entry.getLevelVo());
        updateTableName();
        updateSngJpInfo(entry.getSngJpVo());
        updateTableInfoClockView(activeProposal.getClock());

        container.setHandNumber(entry.getHandNumber());
        HANDNUMBER = entry.getHandNumber();
        container.setTournamentInfo(entry.getTournamentInfo());

        container.setPlayers(entry.getPlayers());

        // For example, with no clock and nextLevelValue 0 no timer starts and the view stays
        // static until the next proposal.
        if(clockDelegate != null || nextLevelValue > 0)
        {
            startUpdateTimer();
        }
    }

    private void updateWithProposalOnPortrait()
    {
        stopTimer();

        if(portContainer == null)
        {
            LoggerD.d("PortraitMode change");
            return;
        }

        if(activeProposal == null)
        {
            portContainer.dismiss();
            return;
        }

        InfoOnTableEntryVo entry = activeProposal.getEntry();
        boolean showSpinsUltraTitle = true;

        // showSpinsUltraTitle defaults to true when the app context or its config is unavailable.
        if(BaseApplicationController.instance().appContext() !=null &&
                BaseApplicationController.instance().appContext().appConfig() != null){
            showSpinsUltraTitle = BaseApplicationController.instance().appContext().
                    appConfig().showSpinsUltraTitle();
        }
        portContainer.updateNextLevelInfo(entry.getLevelVo(), entry.getNumberOfPlayerRemaining(),
                entry.getPlayerPosition(), entry.getPrizeAmount(), entry.getNextPrizeAmount(),
                entry.getNextPrizeRank(), entry.getBountyValue(), showSpinsUltraTitle);
    }

    /**
     * Builds "low/high <blinds label>" from the next level's stakes. The ante label and amount are
     * appended on a new line only when the ante is positive. It then caches the level fields the
     * timer uses and renders next-level text in both views.
     */
    private void updateNextLevelInfo(InfoOnTableEntryVo.LevelVo levelVo)
    {
        if(levelVo != null)
        {
            String blinds = NumberFormatter.EMPTY.format(levelVo.getNextLevelLowStake(), true) +
                    "/" +
                    NumberFormatter.EMPTY.format(levelVo.getNextLevelHighStake(), true) +
                    " " +
                    ResourcesManager.getString(RR_basepokerapp.string.table_sng_next_game_label_blinds);


            if (levelVo.getNextLevelAnte() > 0){
                blinds = blinds + "\n" + ResourcesManager.getString(RR_basepokerapp.string.table_sng_next_game_label_ante) +
                        " " +
                        NumberFormatter.EMPTY.format(levelVo.getNextLevelAnte(), true);
            }

            if(container == null)
            {
                LoggerD.d("PortraitMode change");
                return;
            }

            container.setBlinds(blinds);

            blindLevelType = levelVo.getBlindLevelType();
            nextLevelValue = levelVo.getNextLevelValue();
            currentLevel = levelVo.getCurrentLevel();
            noOfPlacesPaid = levelVo.getNoOfPlacesPaid();

            updateNextLevelTitle();
            updatePortNextLevelTimeAndBlinds();

        }
        else
        {
            container.setBlinds(null);
            // Zeroing nextLevelValue keeps the refresh timer from starting for a proposal without
            // level data.
            nextLevelValue = 0L;
        }
    }

    private void updateSngJpInfo(InfoOnTableEntryVo.SngJpVo sngJpVo)
    {
        BaseBrandCustomizationConfig customizationConfig = BaseApplicationController.instance()
                        .appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
        PokerAppConfig appConfig = BaseApplicationController.instance().appContext().appConfig();
        if(sngJpVo != null)
        {
            // For example, with 3 seats and any of the three brand flags set, the holder manager
            // shows the prize and the info view's values are cleared, so the prize is not shown
            // twice. With 4 seats the info view shows it.
            if(provider != null && provider.getTableContainerHolderManager() != null
                    && sngJpVo.getTotalSeat() < 4
                    && (customizationConfig.isDotComLabel() || customizationConfig.isNewAnimationSngjpEnabled()
            || appConfig.isDotEUBrand())){

                provider.getTableContainerHolderManager().showSngjpTotalPrize(sngJpVo.getTotalPrize(),
                        sngJpVo.getBountyAmount());

                if(container == null)
                {
                    LoggerD.d("PortraitMode change");
                    return;
                }

                container.setSngJpValues(null, null);
                return;
            }

            if(container == null)
            {
                LoggerD.d("PortraitMode change");
                return;
            }

            container.setSngJpValues(sngJpVo.getTotalPrize(), sngJpVo.getBountyAmount());
        }
        else {

            if(container == null)
            {
                LoggerD.d("PortraitMode change");
                return;
            }

            container.setSngJpValues(null, null);

            // With no jackpot data, the holder manager's prize display is cleared only for the
            // dot-com label.
            if(provider != null && provider.getTableContainerHolderManager() != null
                    && customizationConfig.isDotComLabel()){
                provider.getTableContainerHolderManager().showSngjpTotalPrize(null, null);

            }
        }
    }

    private void updateTableInfoClockView(TableClockDelegate clockDelegate)
    {
        // The delegate is stored before the view check, so the timer condition and onTimer see it
        // even when there is no landscape view.
        this.clockDelegate = clockDelegate;

        if(container == null)
        {
            LoggerD.d("PortraitMode change");
            return;
        }

        if(clockDelegate != null)
        {
            container.regulationDisplayTime(clockDelegate.getTime());
        }
        else
        {
            container.regulationDisplayTime(null);
        }
    }

    private void startUpdateTimer()
    {
        stopTimer();
        // TimerUtils.delayMS fires once; onTimer reschedules to make the refresh periodic.
        updateTimer = TimerUtils.delayMS(TimerUtils.SECOND, this);
    }

    private void stopTimer()
    {
        if(updateTimer != null)
        {
            updateTimer.cancel();
            updateTimer = null;
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer)
    {
        // Ignores callbacks from a timer that has since been cancelled or replaced.
        if(updateTimer != timer)
        {
            return;
        }

        updateNextLevelTitle();
        updatePortNextLevelTimeAndBlinds();

        // With no landscape view this returns before rescheduling, so the refresh chain ends here.
        if(container == null)
        {
            LoggerD.d("PortraitMode change");
            return;
        }

        // The clock is redrawn only when the delegate reports a change.
        if(clockDelegate != null && clockDelegate.isChanged())
        {
            container.regulationDisplayTime(clockDelegate.getTime());
        }

        updateTimer = TimerUtils.delayMS(TimerUtils.SECOND, this);
    }

    private void updateNextLevelTitle(){
        if(nextLevelValue <= 0){
            return;
        }
        // Blind level type 2: nextLevelValue is the time stamp at which the next level starts
        if(blindLevelType == 2){
           // For example, a next-level moment 90000 ahead of timeStamp() passes 90000 to
           // getLeftTimeString. Once that moment has passed, the value clamps to 0, nothing is
           // set, and the previous text remains.
           long nextLevelTimeVal = Math.max(0, nextLevelValue - TimerUtils.timeStamp());
            if(nextLevelTimeVal > 0){
                String nextLevelTime =  ResourcesManager.getString(RR_basepokerapp.string.
                        table_next_level_title)+ "\n"+ MtctTimeUtils.getLeftTimeString(nextLevelTimeVal);

                if(container == null)
                {
                    LoggerD.d("PortraitMode change");
                    return;
                }

                container.setNextLevelTime(nextLevelTime);
            }}else if(nextLevelValue >= 1){
                String buildTimeInfoText = String.format(ResourcesManager.getString(RR_basepokerapp.
                                string.table_sng_next_game_label_static_text), nextLevelValue);

                if(container == null)
                {
                    LoggerD.d("PortraitMode change");
                    return;
                }

                container.setNextLevelTime(buildTimeInfoText);
            }else {
                String nextLevelTime = ResourcesManager.getString(RR_basepokerapp.
                    string.table_sng_next_game_label_static_text);

                if(container == null)
                {
                    LoggerD.d("PortraitMode change");
                    return;
                }
                container.setNextLevelTime(nextLevelTime);
            }
    }

    /**
     * Builds the single-line portrait text: the next-level title, the remaining time and the next
     * blinds, joined by spaces. Nothing is produced unless the blind level type is 2.
     */
    private void updatePortNextLevelTimeAndBlinds(){
        if(nextLevelValue <= 0){
            return;
        }
        if(blindLevelType == 2){
            long nextLevelTimeVal = Math.max(0, nextLevelValue - TimerUtils.timeStamp());
            if(nextLevelTimeVal >= 0){
                String nextLevelTime =  ResourcesManager.getString(RR_basepokerapp.
                        string.table_next_level_title)+ " "+ MtctTimeUtils.getLeftTimeString(nextLevelTimeVal);
                nextLevelTime = nextLevelTime + " " + getNextLevelBlinds();
                container.setPortNextLevelAndBlinds(nextLevelTime);
            }else if(nextLevelValue >= 1){
                String buildTimeInfoText =  String.format(ResourcesManager.getString(RR_basepokerapp.
                        string.table_sng_next_game_label_static_text), nextLevelValue);

                buildTimeInfoText = buildTimeInfoText + " " + getNextLevelBlinds();

                container.setPortNextLevelAndBlinds(buildTimeInfoText);
            }else {
                String nextLevelTime = String.format(ResourcesManager.getString(RR_basepokerapp.
                        string.table_sng_next_game_label_static_text), nextLevelValue);
                nextLevelTime = nextLevelTime + " " + getNextLevelBlinds();
                container.setPortNextLevelAndBlinds(nextLevelTime);
            }
        }
    }

    /**
     * Formats the blinds the same way as updateNextLevelInfo, but joins the ante with a space
     * instead of a newline so it fits one line. It re-reads the level from activeProposal, so the
     * active proposal must carry level data.
     */
    private String getNextLevelBlinds(){
        InfoOnTableEntryVo entry = activeProposal.getEntry();
        InfoOnTableEntryVo.LevelVo levelVo = entry.getLevelVo();
        String blinds = NumberFormatter.EMPTY.format(levelVo.getNextLevelLowStake(), true) +
                "/" +
                NumberFormatter.EMPTY.format(levelVo.getNextLevelHighStake(), true) +
                " " +
                ResourcesManager.getString(RR_basepokerapp.string.table_sng_next_game_label_blinds);

        if (levelVo.getNextLevelAnte() > 0){
            blinds = blinds + " " + ResourcesManager.getString(RR_basepokerapp.string.table_sng_next_game_label_ante) +
                    " " +
                    NumberFormatter.EMPTY.format(levelVo.getNextLevelAnte(), true);
        }
        return blinds;
    }

    /**
     * The hand count is dropped when no landscape view is allocated.
     */
    public void setHandCount(int handCount){
        if(container != null){
            container.setHandCount(handCount);
        }

    }

    /**
     * Runs only in SNG_JP or SPINS_OVERDRIVE mode. For example, FIXED_LIMIT, OMAHA_HI, buy-in "5"
     * and game name "Turbo" give "FLO5 - Turbo". A missing spec sends null to the view.
     */
    private void updateTableName(){
        if(provider != null && provider.getGameMode() != null && (provider.getGameMode() == AppConsts.GameMode.SNG_JP ||
                provider.getGameMode() == AppConsts.GameMode.SPINS_OVERDRIVE)){
            String  gameName = null;
            BaseTableSpec spec = activeProposal.getEntry().getSpec();
            if(spec != null){
                gameName = "";
                String limitType = getLimitType(spec.limitType);
                String type = gameType(spec.pokerType);
                String buyIn = activeProposal.getEntry().getBuyIn();
                String gameIdentifier = activeProposal.getEntry().getGameName();

                if(limitType != null && limitType.length() > 0){
                    gameName = limitType;
                }

                if(type != null && type.length() > 0){
                    gameName= gameName.concat(type);
                }

                if(buyIn != null && buyIn.length() > 0){
                    gameName = gameName.concat(buyIn);
                }

                if(gameIdentifier != null && gameIdentifier.length() > 0){
                    gameName = gameName.concat(" - " + gameIdentifier);
                }

            }
            container.setPortGameNameAndBuyIN(gameName);
        }

    }

    /**
     * Any other limit type yields an empty string, which the length check in updateTableName
     * skips.
     */
    private String getLimitType(PokerBettingLimitType limitType){
        String resultLimitType = "";
        if (limitType == PokerBettingLimitType.FIXED_LIMIT){
            resultLimitType = "FL";
        }else if (limitType == PokerBettingLimitType.NO_LIMIT){
            resultLimitType = "NL";
        }else if (limitType == PokerBettingLimitType.POT_LIMIT){
            resultLimitType = "PL";
        }
        return resultLimitType;
    }

    /**
     * Unlisted game types yield an empty string and add nothing to the name.
     */
    private String gameType(PokerGameType gameType){
        String resultgameType = "";
        if (gameType == PokerGameType.TEXAS_HOLDEM|| gameType == PokerGameType.DOUBLE_HOLDEM
                || gameType == PokerGameType.EASY_HOLDEM || gameType == PokerGameType.DOUBLE_HOLDEM){
            resultgameType = "H";
        }else if (gameType == PokerGameType.OMAHA_HI || gameType == PokerGameType.OMAHA_HI_LOW){
            resultgameType = "O";
        }else if (gameType == PokerGameType.STUD || gameType == PokerGameType.STUD_HI_LOW){
            resultgameType = "7H";
        }
        return resultgameType;
    }

}
