/*
 * Translates between the server's turn-time messages and plain offer objects for one poker table
 * seat. Incoming option sets, blind requests, auto-option sets and auto-post-blind status are each
 * turned into an offer or a flag and passed to the Listener given at construction; with no
 * listener the result is dropped. The outgoing methods take back an offer the listener received
 * and build the matching reply. So an OptionsOffer's set id and server expiry, and a
 * PostBlindOffer's blind type, must come from the handler that created that offer. Option amounts
 * are kept in arrays indexed by enum ordinal, with null marking an option that was not offered.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.List;

import messages.AutoOption;
import messages.AutoOptionSet;
import messages.Blind;
import messages.EnableTimeBank;
import messages.LimitGameOption;
import messages.Option;
import messages.OptionSet;
import messages.PostBlind;
import messages.RequestAutoPostBlindOff;
import messages.RequestAutoPostBlindOn;
import messages.RequestCashoutEquity;
import messages.RequestMuckLosingHandOff;
import messages.RequestMuckLosingHandOn;
import messages.SelectOption;
import messages.SelectedAutoOption;

public class PGTableTurnOptionHelper extends BaseMessagesHandler{

    /** logger. */
    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Receives every converted offer; may be null, in which case each handler still builds its
     * offer and then discards it.
     */
    private Listener listener;

    public PGTableTurnOptionHelper(BaseMessageHandlerList baseMessageHandlerList, Listener listener){
        super(baseMessageHandlerList);
        this.listener = listener;
    }

    // options

    public static class OptionLimitGameOffer {
        /**
         * Filled from the first LimitGameOption only; minBetAmount comes from that option's own
         * amount and maxBetAmount from its raise limit.
         */
        public ActionType actionType;
        public long minBetAmount;
        public long maxBetAmount;
        public long clientAmount;
        public long currentMaxBet;
        public long sliderDeltaAmount;
        public boolean isMaxRaiseAllIn;
    }

    public static class OptionsOffer{
        /**
         * Echoed in acceptOffer and useTimeBank so the server can match the reply to this option
         * set.
         */
        public long pgOptionSetId;
        public long generatedAt;
        public long expiredAt; //final timeout
        public long receivedAt; // local time when received
        /**
         * Kept on the server clock, unlike expiredAt, because useTimeBank sends it back to the
         * server as-is.
         */
        public long pgOptionExpiredAt;
        public boolean timeBankAutoEnable;
        public long timeBankAvailableTime;
        /**
         * Indexed by ActionType ordinal; a null slot means the action was not offered, otherwise
         * it holds the amount sent with it.
         */
        public Long[] options = new Long[ActionType.values().length];
        public OptionLimitGameOffer limitGameOffer;
        public long cashOutGameId;
        public int cashOutTableId;

    }

    @MessageHandlerTag
    protected void onOptionSet(OptionSet os) {
        OptionsOffer optionsOffer= new OptionsOffer();

        long serverPlayTimeout = os.getGeneratedAt();
        // Expiry is the bet timeout period added to the generation time, both on the server clock;
        // generated at 1000 with a period of 15000 gives 16000 before conversion.
        long serverPgExpiredAt = os.getBetTimeOutPeriod() + serverPlayTimeout;
        optionsOffer.generatedAt = serverTimeToLocal(serverPlayTimeout);
        optionsOffer.expiredAt = serverTimeToLocal(serverPgExpiredAt); //final timeout
        // Local receipt time, later subtracted in acceptOffer to report how long the options were
        // on screen.
        optionsOffer.receivedAt = TimerUtils.timeStamp();

        optionsOffer.timeBankAutoEnable = os.getTimeBankAutoEnable();
        // Scaled by TimerUtils.SECOND into the local time unit, so a server value of 30 becomes 30
        // seconds' worth.
        optionsOffer.timeBankAvailableTime = os.getTimeBankAvailableTime() * TimerUtils.SECOND;

        optionsOffer.pgOptionExpiredAt = serverPgExpiredAt;
        optionsOffer.pgOptionSetId = os.getOptionSetId();
        List<Option> pgOptions = os.getOptionSet();
        Long[] options = optionsOffer.options;
        for(Option sporOption: pgOptions){
            // Ids with no ActionType mapping are logged and skipped rather than aborting the set;
            // if two options map to the same action, the later amount overwrites the earlier one.
            ActionType actionType = PGPokerData.fromServer(sporOption.getOptionId(), ActionType.class);
            if (actionType == null) {
                if(log.isLoggableE())log.e("Unable to convert "+sporOption.getOptionId()+" to ActionType");
                continue;
            }
            options[actionType.ordinal()] = sporOption.getAmount();
        }

        List<LimitGameOption> limitGameOptions = os.getLimitGameOptionSet();
        // Only the first limit entry is read; a null or empty list, or an option id that cannot be
        // converted, leaves limitGameOffer null.
        if (limitGameOptions != null && limitGameOptions.size() > 0)
        {
            LimitGameOption sporLimitOption = limitGameOptions.get(0);
            Option po = sporLimitOption.getOption();
            OptionLimitGameOffer limitGameOffer = new OptionLimitGameOffer();
            limitGameOffer.actionType = PGPokerData.fromServer(po.getOptionId(), ActionType.class);
            if (limitGameOffer.actionType != null)
            {
                limitGameOffer.minBetAmount = po.getAmount();
                limitGameOffer.maxBetAmount = sporLimitOption.getMaxRaiseLimit();
                limitGameOffer.clientAmount = sporLimitOption.getClientAmt();
                limitGameOffer.currentMaxBet = sporLimitOption.getCurrentMaxBet();
                limitGameOffer.sliderDeltaAmount = sporLimitOption.getSliderAmount();
                limitGameOffer.isMaxRaiseAllIn = sporLimitOption.getIsMaxRaiseAllIn();

                optionsOffer.limitGameOffer = limitGameOffer;
            }
            else
                if(log.isLoggableE())log.e("Unable to convert "+po.getOptionId()+" to ActionType");
        }

        if (listener != null)
            listener.onPGReceivedOptionSetOffer(this, optionsOffer);
    }

    //Cash Out

    public void optCashOut(OptionsOffer offer, ActionType actionType) {
        RequestCashoutEquity equityRequest = new RequestCashoutEquity();
        // Stays -1 for any action other than CASH_OUT (1) or RESUME_HAND (0), and that value is
        // still sent.
        int requestCode = -1;

        if (actionType == ActionType.CASH_OUT)
            requestCode = 1;
        else if (actionType == ActionType.RESUME_HAND)
            requestCode = 0;

        equityRequest.setRequestCode(requestCode);
        // Game and table ids come from the offer's cashOut fields, which nothing in this class
        // writes, so the caller has to set them first.
        equityRequest.setGameId(offer.cashOutGameId);
        equityRequest.setTableId(offer.cashOutTableId);

        send(equityRequest);
    }

    /**
     * Replies to the option set named by offer.pgOptionSetId with one chosen action and amount.
     */
    public void acceptOffer(OptionsOffer offer, ActionType actionType, long betAmount) {
        Option pgOption = new Option();
        if (actionType == null) {
            pgOption.setOptionId(12); // server option id used when no action type is given
        } else {
            pgOption.setOptionId(PGPokerData.toServer(actionType));
        }
        pgOption.setAmount(betAmount);

        SelectOption selectOption = new SelectOption();
        selectOption.setOptionSetId(offer.pgOptionSetId);
        selectOption.setOption(pgOption);
        // The selection time is converted to server time and then divided by 1000 before sending.
        selectOption.setOptionSelectedAt(localTimeToServer(TimerUtils.timeStamp()) / 1000);
        // Time on screen is now minus receivedAt in whole seconds; received at 10000 and answered
        // at 13500 gives 3.
        int displayedSecs = (int)((TimerUtils.timeStamp() - offer.receivedAt)/1000);
        selectOption.setDisplayedOptionsForSecs((byte)(displayedSecs > 255 ? 255 : displayedSecs)); //capped at 255 seconds

        send(selectOption);
    }

    //auto post blind

    public void setAutoPostBlindMode(boolean auto) {
        if (auto) {
            send(new RequestAutoPostBlindOn());
        } else {
            send(new RequestAutoPostBlindOff());
        }
    }

    /**
     * Server report that auto post blind is on, passed to the listener as true; the off handler
     * below mirrors it with false.
     */
    @MessageHandlerTag
    protected void RequestAutoPostBlindOn(RequestAutoPostBlindOn obj) {
        if(listener != null){
            listener.onPGReceivedAutoPostBlindStatus(PGTableTurnOptionHelper.this, true);
        }
    }

    @MessageHandlerTag
    protected void onRequestAutoPostBlindOff(RequestAutoPostBlindOff obj) {
        if(listener != null){
            listener.onPGReceivedAutoPostBlindStatus(PGTableTurnOptionHelper.this, false);
        }
    }

    // post blinds

    public static class PostBlindOffer {
        public long amount;
        public long deadAmt;
        /**
         * Already converted from the server's timeout to local clock time.
         */
        public long expiredAt;
        /**
         * Private, so only code inside this helper, such as onPostBlind, can set it; an offer
         * given to acceptPostBlind must come from there to carry the right blind type.
         */
        private int pgBlindType;
    }

    /**
     * Accepts or declines the blind for the given seat, echoing the offer's type and amounts; the
     * seat is narrowed to a byte and both amounts to int.
     */
    public void acceptPostBlind(PostBlindOffer offer, int seat, boolean post) {
        Blind blind = new Blind();
        blind.setAccepted(post);
        blind.setSeatNo((byte) seat);
        blind.setBlindType(offer.pgBlindType);
        blind.setAmount((int) offer.amount);
        blind.setDeadAmt((int)offer.deadAmt);

        send(blind);
    }

    @MessageHandlerTag
    protected void onPostBlind(PostBlind postBlind) {
        PostBlindOffer postBlindOffer = new PostBlindOffer();
        postBlindOffer.pgBlindType = postBlind.getBlindType();
        postBlindOffer.amount = postBlind.getAmount();
        postBlindOffer.deadAmt = postBlind.getDeadAmt();
        postBlindOffer.expiredAt = serverTimeToLocal(postBlind.getTimeOutAt());
        if (listener != null)
        {
            listener.onPGBReceivedBlindsOffer(this, postBlindOffer);
        }
    }

    // muck losing hand

    public void setAutoMuckMode(boolean mucked) {
        if (mucked)
            send(new RequestMuckLosingHandOn());
        else
            send(new RequestMuckLosingHandOff());
    }

    //------------ AutoOptions ----------------

    public static class AutoOptionsOffer {
        /**
         * Stays null when the server reports selected id 0 or an id with no mapping.
         */
        public PokerAutoOption selectedOption;
        /**
         * Indexed by PokerAutoOption ordinal, null where the option was not offered.
         */
        public Long[] options = new Long[PokerAutoOption.values().length];
    }

    public void acceptAutoOptions(AutoOptionsOffer offer, PokerAutoOption selectedOption) {
        AutoOption autoOption = new AutoOption();
        // The amount echoed is the one the server offered for that option, looked up by its
        // ordinal; a null selection sends the fixed id 11 with no amount.
        if (selectedOption != null) {
            autoOption.setAutoOptionId(PGPokerData.toServer(selectedOption));
            autoOption.setAmount(offer.options[selectedOption.ordinal()]);
        }
        else
            autoOption.setAutoOptionId(11);

        SelectedAutoOption acceptAutoOption = new SelectedAutoOption();
        acceptAutoOption.setAutoOption(autoOption);

        send(acceptAutoOption);
    }

    @MessageHandlerTag
    protected void onAutoOptionSet(AutoOptionSet autoOptionSet) {
        AutoOptionsOffer autoOptionsOffer = new AutoOptionsOffer();
        // A selected id of 0 is treated as no selection and is not converted.
        if (autoOptionSet.getSelectedAutoOptionId() != 0)
        {
            autoOptionsOffer.selectedOption = PGPokerData.fromServer(autoOptionSet.getSelectedAutoOptionId(), PokerAutoOption.class);
        }
        // Unknown ids are skipped without logging, unlike in onOptionSet.
        for(AutoOption op : (List<AutoOption>) autoOptionSet.getAutoOptionSet()) {
            PokerAutoOption autoOption = PGPokerData.fromServer(op.getAutoOptionId(), PokerAutoOption.class);
            if (autoOption == null) {
                continue;
            }
            autoOptionsOffer.options[autoOption.ordinal()] = op.getAmount();
        }

        if (listener != null)
            listener.onPGReceivedAutoOptionSetOffer(this, autoOptionsOffer);

    }

    /**
     * Asks the server to extend this option set's turn, sending the server-clock expiry captured
     * in onOptionSet rather than the local expiredAt.
     */
    public void useTimeBank(OptionsOffer offer)
    {
        EnableTimeBank etb = new EnableTimeBank();
        etb.setOptionSetId(offer.pgOptionSetId);
        etb.setTimeBankAutoEnabled(true);
        etb.setTimeBankTimeoutAt(offer.pgOptionExpiredAt);
        send(etb);

        //set time bank available to off...
        offer.timeBankAutoEnable = false;
        // The offer object itself is changed, so a later check against the same offer finds no
        // time bank left.
        offer.timeBankAvailableTime = 0;

    }

    ///
    ///Listener
    ///
    public interface Listener {
        public void onPGReceivedOptionSetOffer(PGTableTurnOptionHelper helper, OptionsOffer optionsOffer);
        public void onPGBReceivedBlindsOffer(PGTableTurnOptionHelper helper, PostBlindOffer postBlindOffer);
        public void onPGReceivedAutoOptionSetOffer(PGTableTurnOptionHelper helper, AutoOptionsOffer autoOptionsOffer);
        /**
         * Called with true by the on handler and false by the off handler.
         */
        public void onPGReceivedAutoPostBlindStatus(PGTableTurnOptionHelper helper, boolean autoPostBlindOn);

        //show or don't show
        public void onPGReceivedShowCardsOptions(PGTableTurnOptionHelper helper, boolean haveOptions);
    }

}
