/*
 * Turns deposit events sent from web content to native code into tracking calls.
 * processMessageToNative parses the message as JSON, and for a deposit or first_deposit event from
 * a logged-in user passes amount, currency and method to the tracker. All other callbacks, process
 * included, return null.
 */
package com.zenrino.impl;

import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class WhiteLabelDepositUrlHandler implements IUrlSchemeHandler {


    @Override
    public Result process(PokerActivityState currentActivityState, UrlSchemeVo gameData) {
        return null;
    }

    @Override
    public Result processPromohubTicketMessageToNavigate(PokerActivityState activityState, int sngjpTicketId) { return null; }

    @Override
    public Result processMessageToNavigate(PokerActivityState currentActivityState, AppConsts.GameMode mode, UrlSchemeVo gameData, String tournamentId, PokerGameMoneyType currency) {
        return null;
    }

    @Override
    public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState activityState, AppConsts.GameMode mode, UrlSchemeVo gameData, String tournamentId, PokerGameMoneyType currency, int assetId) {
        return null;
    }


    @Override
    public Result processMessageToNative(PokerActivityState currentActivityState, String data) {
        final JsonParser jsonParser = new JsonParser();
        // The data must be a JSON object with an eventName field; malformed JSON or a missing
        // field throws here instead of returning null.
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();

        String eventName = jsonObject.get("eventName").getAsString();
        // Event names match ignoring case, so "Deposit" also counts.
        if ("deposit".equalsIgnoreCase(eventName) || "first_deposit".equalsIgnoreCase(eventName)) {

            // Login is checked only after the event matches, so unrelated messages never yield
            // NOT_LOGGED.
            if (!UrlSchemeManager.isUserLoggedIn(currentActivityState)) {
                return Result.NOT_LOGGED;
            }

            // All three fields must be present in parameters, e.g.
            // {"depositAmount":"10","currency":"EUR","depositMethod":"card"}; a numeric 10 would
            // also read as "10".
            JsonObject jsonParameters = jsonObject.getAsJsonObject("parameters");
            String depositAmount = jsonParameters.get("depositAmount").getAsString();
            String currency = jsonParameters.get("currency").getAsString();
            String depositMethod = jsonParameters.get("depositMethod").getAsString();
            // The flag follows the event name, so deposit sends false and first_deposit sends
            // true.
            boolean firstDeposit = "first_deposit".equalsIgnoreCase(eventName);

            Tracker.trackDeposit(depositAmount, currency, depositMethod, firstDeposit);


            return Result.DONE;
        }

        return null;
    }

    @Override
    public Result processGpayData(PokerActivityState activityState, Object apsData){
        return null;
    }


}
