/*
 * Keeps the user's balances in BackendDataState up to date from balance messages and announces
 * each result through one shared Observable. requestBalanceUpdate sends one of two request types,
 * chosen by a brand setting, to the domain given by the account type, and returns a weak reference
 * to that Observable so callers can add observers. Each handler starts from the stored balances,
 * replaces those its message carries, writes them back, then notifies observers with a UserBalance
 * holding the real, play and tourney currency amounts. The full response handlers keep the stored
 * value for any part missing from the message, and the single-balance handlers change one balance.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import common.Message;

import messages.NetRealBalance;
import messages.PlayBalance;
import messages.RealBalance;
import messages.RequestNetUserBalanceInfo;
import messages.RequestUserBalanceInfo;
import messages.ResponseNetUserBalanceInfo;
import messages.ResponseUserBalanceInfo;
import messages.TourneyCurrencyBalance;

public class PGUserBalanceHandlerComponent extends BaseMessagesHandler implements IComponent {
    public static final String NAME = "PGUserBalanceHandlerComponent";

    public interface Listener{
        void onUserBalanceInfo(long realMoneyBalance, long playMoneyBalance);
    }

    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * The only Observable, shared by every request, so an observer receives every balance update,
     * not just the one after its own request.
     */
    UserBalanceObservable observable = new UserBalanceObservable();

    AppContext appContext;

    public PGUserBalanceHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;

        appContext.sessionState().backend().registerMessageHandler(this);
    }

    public WeakReference<UserBalanceObservable> requestBalanceUpdate(){
        // When the brand setting is true the RequestUserBalanceInfo form is sent, otherwise
        // RequestNetUserBalanceInfo.
        boolean new_poker_server = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().shouldRequestBalanceInfo();
        Message request = new_poker_server ? new RequestUserBalanceInfo() : new RequestNetUserBalanceInfo();
        send(request, ToolBox.toDomain(appContext.sessionState().serverUserProfile().getAccountType()));

        // Each call returns a new WeakReference, but always to the same observable, which this
        // component keeps alive.
        return new WeakReference<UserBalanceObservable>(observable);
    }


    /**
     * tdBalance carries the tourney currency amount stored as the GDollar balance.
     */
    public static class UserBalance {
        long realMoneyBalance;
        long playMoneyBalance;
        long tdBalance;

        public UserBalance(long realMoneyBalance, long playMoneyBalance, long tdBalance) {
            this.realMoneyBalance = realMoneyBalance;
            this.playMoneyBalance = playMoneyBalance;
            this.tdBalance = tdBalance;
        }

        public long getRealMoneyBalance() {
            return realMoneyBalance;
        }

        public void setRealMoneyBalance(long realMoneyBalance) {
            this.realMoneyBalance = realMoneyBalance;
        }

        public long getPlayMoneyBalance() {
            return playMoneyBalance;
        }

        public void setPlayMoneyBalance(long playMoneyBalance) {
            this.playMoneyBalance = playMoneyBalance;
        }

        public long getTdBalance() {
            return tdBalance;
        }

        public void setTdBalance(long tdBalance) {
            this.tdBalance = tdBalance;
        }
    }

    public static abstract class UserBalanceObserver implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            // The cast works because updateUserBalance is the only shown caller of notifyObservers
            // and passes a UserBalance; any other argument would throw ClassCastException.
            UserBalance userBalance = (UserBalance) o;
            onUserBalanceInfo(userBalance);
        }

        public abstract void onUserBalanceInfo(UserBalance balance);
    }

    public static class UserBalanceObservable extends Observable {

        void updateUserBalance(UserBalance balance){

            // java.util.Observable only notifies when the changed flag is set, and notifyObservers
            // clears it again, so each update needs its own setChanged.
            setChanged();
            LoggerD.d("Change status with setChanged :"+hasChanged());
            notifyObservers(balance);
        }

        public void addUserBalanceObserver(UserBalanceObserver observer) {
            super.addObserver(observer);
        }
    }


    @MessageHandlerTag
    private void userBalanceInfoResponse(ResponseNetUserBalanceInfo msg) {
        if (log.isLoggableD())
            log.d(" ResponseUserBalanceInfo handle: " + msg);

        // Only this handler checks for a missing session state before using it.
        if (appContext.sessionState() == null) {
            if (log.isLoggableE())
                log.e("SessionState not available : userBalanceInfoResponse");
            return;
        }

        // Starting from the stored values keeps any part the response lacks; e.g. a response
        // carrying only a PlayBalance of 500 chips keeps the stored real and GDollar amounts and
        // sets play to 500.
        BackendDataState state = appContext.sessionState().backendDataState();
        long realAccountBalance = state.getRealMoneyBalance();
        long playAmount = state.getPlayMoneyBalance();
        long gDollars = state.getGDollarBalance();
        long payPalBalance = state.getPayPalBalance();

        NetRealBalance nnotNew = msg.getNetRealBalance();
        PlayBalance playBalance = msg.getPlayBalance();
        TourneyCurrencyBalance tourneyCurrencyBalance  = msg.getTourneyCurrencyBalance();

        if (nnotNew != null) {
            // The net account balance, not a gross one, becomes the real money balance here.
            realAccountBalance = nnotNew.getNetAccountBalance();
            payPalBalance = nnotNew.getPayPalBalance();
        }
        if (playBalance != null) {
            playAmount = playBalance.getChips();
        }

        if(tourneyCurrencyBalance!=null){
            gDollars = tourneyCurrencyBalance.getTourneyCurrencyBalance();
        }

        state.setRealMoneyBalance(realAccountBalance);
        state.setPlayMoneyBalance(playAmount);
        state.setGDollarBalance(gDollars);
        // The PayPal balance is stored but is not part of the UserBalance sent to observers.
        state.setPayPalBalance(payPalBalance);
        observable.updateUserBalance(new UserBalance(realAccountBalance, playAmount, gDollars));
    }

    @MessageHandlerTag
    private void onNetRealBalance(NetRealBalance msg) {
        if (log.isLoggableD())
            log.d(" NetRealBalance handle: " + msg);

        // Sets only the real and PayPal balances; play and GDollar amounts are taken from the
        // stored state for the notification.
        BackendDataState state = appContext.sessionState().backendDataState();
        long realAccountBalance = msg.getNetAccountBalance();
        long playAmount = state.getPlayMoneyBalance();
        long gDollars = state.getGDollarBalance();

        state.setRealMoneyBalance(realAccountBalance);
        state.setPayPalBalance(msg.getPayPalBalance());
        observable.updateUserBalance(new UserBalance(realAccountBalance, playAmount, gDollars));
    }

    @MessageHandlerTag
    private void onTourneyCurrencyBalance(TourneyCurrencyBalance msg){
        if (log.isLoggableD())
            log.d(" TourneyCurrencyBalance handle: " + msg);
        BackendDataState state = appContext.sessionState().backendDataState();
        long gDollars = msg.getTourneyCurrencyBalance();

        // The GDollar balance is stored first, and the other two amounts are read unchanged from
        // state.
        state.setGDollarBalance(gDollars);
        long realAccountBalance = state.getRealMoneyBalance();
        long playAmount = state.getPlayMoneyBalance();

        observable.updateUserBalance(new UserBalance(realAccountBalance, playAmount, gDollars));
    }

    @MessageHandlerTag
    private void onBalanceInfo(PlayBalance msg) {
        if (log.isLoggableD())
            log.d(" PlayBalance handle: " + msg);

        BackendDataState state = appContext.sessionState().backendDataState();
        long realAccountBalance = state.getRealMoneyBalance();
        long playAmount = msg.getChips();

        // Only the play balance changes; real and GDollar amounts come from state.
        state.setPlayMoneyBalance(playAmount);
        long gDollars = state.getGDollarBalance();

        observable.updateUserBalance(new UserBalance(realAccountBalance, playAmount, gDollars));
    }

    @MessageHandlerTag
    private void handleUserBalanceInfoResponse(ResponseUserBalanceInfo msg) {
        if (log.isLoggableD())
            log.d(" ResponseUserBalanceInfo handle: " + msg);

        BackendDataState state = appContext.sessionState().backendDataState();
        long realAccountBalance = state.getRealMoneyBalance();
        long playAmount = state.getPlayMoneyBalance();
        long payPalBalance = state.getPayPalBalance();
        long tdBalance = state.getGDollarBalance();

        RealBalance realBalance = msg.getRealBalance();
        PlayBalance playBalance = msg.getPlayBalance();
        TourneyCurrencyBalance tourneyCurrencyBalance = msg.getTourneyCurrencyBalance();

        if (realBalance != null) {
            // Uses RealBalance.getAccountBalance, where the net response handler uses the net
            // account balance.
            realAccountBalance = realBalance.getAccountBalance();
            payPalBalance = realBalance.getPayPalBalance();
        }
        if (playBalance != null) {
            playAmount = playBalance.getChips();
        }

        if (tourneyCurrencyBalance != null){
            tdBalance = tourneyCurrencyBalance.getTourneyCurrencyBalance();
        }

        state.setRealMoneyBalance(realAccountBalance);
        state.setPlayMoneyBalance(playAmount);
        state.setPayPalBalance(payPalBalance);
        state.setGDollarBalance(tdBalance);

        observable.updateUserBalance(new UserBalance(realAccountBalance, playAmount, tdBalance));
    }

    @MessageHandlerTag
    private void onRealBalance(RealBalance msg) {
        // A null message is ignored, so neither state nor observers change.
        if (msg != null) {
            BackendDataState state = appContext.sessionState().backendDataState();
            long realAccountBalance = msg.getAccountBalance();
            long playAmount = state.getPlayMoneyBalance();

            state.setRealMoneyBalance(realAccountBalance);
            state.setPayPalBalance(msg.getPayPalBalance());
            long gDollars = state.getGDollarBalance();
            observable.updateUserBalance(new UserBalance(realAccountBalance, playAmount, gDollars));
        }
    }

    @Override
    public void onComponentNotification(Notification msg, AppConsts.DisconnectReason reason, String param) {

    }
}
