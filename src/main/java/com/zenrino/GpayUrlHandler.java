package com.zenrino;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeVo;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.AppConsts;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles JSON messages from the page, chosen by "eventName". Only gPayAvailability and
 * initiategPay have an effect. Every other message, and every parse failure, still yields DONE.
 */
public class GpayUrlHandler implements IUrlSchemeHandler {
    private PaymentsClient paymentsClient;
    private boolean canUseGooglePay;
    private final Native nativePart;
    private Context context;
    private PokerAppConfig config;
    ActivityResultLauncher<IntentSenderRequest>  resolvePaymentForResult;
    // This is the format of the message sent from the JavaScript to hook into this handler:
    // 	{
    //  	"eventName":"gPayAvailability"
    //  	"parameters":{ info about availability request, including versions }
    //	}
    public static final List<String> SUPPORTED_METHODS = Arrays.asList(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS");

    /**
     * The config is not captured here. It is re-read on each message, so disabling Google Pay
     * applies to the next message.
     */
    public GpayUrlHandler(Native aNativePart,Context context){
        nativePart = aNativePart;
        this.context =context;
    }

    @Override
    public Result processMessageToNative(PokerActivityState activityState, final String message) {
        // Does nothing while the app controller or its context is missing, or when Google Pay is
        // disabled.
        if(BaseApplicationController.instance()==null|| BaseApplicationController.instance().appContext()==null){
            return Result.DONE;
        }
        config = BaseApplicationController.instance().appContext().appConfig();
        if(config==null||!config.isGpayEnabled()){
            return Result.DONE;
        }
        try {
            System.out.println("GPAY processMessageToNative");
            JSONObject jsonObject = new JSONObject(message);
            // A missing "eventName" throws JSONException, which ends in the catch below.
            if(jsonObject.getString("eventName").equals(Constants.GPAY_EVENT_AVAILABILITY)) {
                // A fresh client is built on every availability check, with its environment taken
                // from the current config. initiategPay reuses the client created here, so an
                // availability message has to come first.
                paymentsClient = createPaymentsClient(context,config);
                JSONObject jsonParams = jsonObject.getJSONObject("parameters");
                fetchCanUseGooglePay(jsonParams,activityState);
                System.out.println("GPAY Send "+Constants.GPAY_EVENT_AVAILABILITY+" - parameters : "+jsonParams);
                return Result.DONE;
            }else if(jsonObject.getString("eventName").equals(Constants.GPAY_EVENT_INITIALIZE)){
                // The launcher is kept so a resolvable loadPaymentData failure can start its
                // resolution UI later. The result returns through processGpayData.
                resolvePaymentForResult = (ActivityResultLauncher<IntentSenderRequest>)(((GeneralWebActivityState) activityState).onGpayDataResolver());
                JSONObject jsonParams = jsonObject.getJSONObject("parameters");
                initializeGpay(jsonParams,activityState);
            }
        }catch(Exception ex){
            // Any failure, including a bad cast, is only printed, and the caller still gets DONE.
            ex.printStackTrace();
        }
        return Result.DONE;
    }

    private void sendAvailabilityToCashier(PokerActivityState activityState,boolean available){
        nativePart.sendGpayAvailToCashier(activityState,available);
    }
    @Override
    public Result processMessageToNavigate(PokerActivityState activityState, AppConsts.GameMode mode, UrlSchemeVo urlSchemeVo, String linkUrl, PokerGameMoneyType type) {
        return null;
    }

    @Override
    public Result processGpayData(PokerActivityState activityState, Object data) {
        // Expects the Intent from the resolution result. A null Intent, or one without payment
        // data, is ignored.
        Intent intResponse = (Intent)data;
        if (intResponse != null) {
            PaymentData response= PaymentData.getFromIntent(intResponse);
            if(response!=null)
            handlePaymentSuccess(response,activityState);
        }
        return Result.DONE;
    }

    @Override
    public Result processPromohubTicketMessageToNavigate(PokerActivityState activityState, int ticketId) {
        return null;
    }

    @Override
    public Result processSngjpPromohubTicketMessageToNavigate(PokerActivityState activityState, AppConsts.GameMode mode, UrlSchemeVo urlSchemeVo, String linkUrl, PokerGameMoneyType type, int ticketId) {
        return null;
    }

    @Override
    public Result process(PokerActivityState pokerActivityState, UrlSchemeVo urlSchemeVo) {
        return null;
    }

    /**
     * Determines whether Google Pay can be used and reports the result to the cashier.
     */
    private void fetchCanUseGooglePay(JSONObject jsonObject,PokerActivityState activityState) {
        JSONObject isReadyToPayJson = GpayUrlHandler.getIsReadyToPayRequest(jsonObject);
        System.out.println("GPAY isReadyToPayJson: "+isReadyToPayJson);
        // Malformed parameters leave availability false and send nothing to the cashier.
        if (isReadyToPayJson == null) {
            canUseGooglePay = false;
            return;
        }

        IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        Task<Boolean> task = paymentsClient.isReadyToPay(request);
        // The cashier receives exactly one answer per completed task: the reported readiness, or
        // false on failure.
        task.addOnCompleteListener(completedTask -> {
            if (completedTask.isSuccessful()) {
                canUseGooglePay = completedTask.getResult();
                System.out.println("GPAY fetchCanUseGooglePay Success "+canUseGooglePay);
                sendAvailabilityToCashier(activityState,canUseGooglePay);
            } else {
                System.out.println("GPAY fetchCanUseGooglePay Failure: "+completedTask.getException());
                sendAvailabilityToCashier(activityState,false);
                Log.w("isReadyToPay failed", completedTask.getException());
            }
        });
    }

    /**
     * Creates a base JSON object for the Google Pay API. This object does NOT have the "allowedPaymentMethods".
     *
     * @return Base JSON object.
     * @throws JSONException
     */
    private static JSONObject getBaseRequest() throws JSONException {
        // Every request built here uses API version 2.0, the same version put back into the
        // callback below.
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }


    /**
     * Create a JSON Object used in the card payment method, built from the first allowed
     * payment method of the given request.
     *
     * @return JSON Object to represent the BaseCardPaymentMethod.
     * @throws JSONException
     */
    private static JSONObject getBaseCardPaymentMethod(JSONObject jsonObject) throws JSONException {
        // Card payment method.
        JSONObject cardPaymentMethod = new JSONObject();
        // Only the first allowed payment method is used, and the rest are ignored. An empty array
        // throws, and the caller turns that into null.
        JSONArray paymentsMethodArray = jsonObject.getJSONArray("allowedPaymentMethods");
        JSONObject object = paymentsMethodArray.getJSONObject(0);
        JSONObject obj = object.getJSONObject("parameters");
        cardPaymentMethod.put("type", object.getString("type"));
        // Card parameters.
        JSONObject cardParams = new JSONObject();
        cardParams.put("allowedAuthMethods", obj.getJSONArray("allowedAuthMethods"));
        // The networks always come from Constants, never from the page.
        cardParams.put("allowedCardNetworks", getAllowedCardNetworks());
        cardParams.put("allowCreditCards", obj.getBoolean("allowCreditCards"));
        cardPaymentMethod.put("parameters", cardParams);

        return cardPaymentMethod;
    }

    /**
     * Create an object to quickly determine readiness to pay with GooglePay. Only includes
     * baseCardPaymentMethod method and version numbers.
     *
     * @return isReadyToPayRequest JSON object, or null if the input is malformed.
     */
    public static JSONObject getIsReadyToPayRequest(JSONObject jsonObject) {
        try {
            JSONObject isReadyToPayRequest = getBaseRequest();
            isReadyToPayRequest.put(
                    "allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod(jsonObject)));

            return isReadyToPayRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Create a client for interacting with the Google Pay API.
     *
     * @param context is needed to create the client.
     * @return Google Wallet API client.
     */
    public static PaymentsClient createPaymentsClient(Context context, PokerAppConfig pokerAppConfig) {
        return Wallet.getPaymentsClient(
                context,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(pokerAppConfig!=null&&pokerAppConfig.isGpaySetupProd()? Constants.PAYMENTS_ENVIRONMENT_PROD : Constants.PAYMENTS_ENVIRONMENT_TEST)
                        .build());
    }

    private void initializeGpay(JSONObject jsonObject,PokerActivityState activityState) {
        Task<PaymentData> task = getLoadPaymentDataTask(jsonObject);
        if (task == null) {
            handleError(CommonStatusCodes.DEVELOPER_ERROR, "Malformed payment data request parameters");
            return;
        }

        task.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                handlePaymentSuccess(task1.getResult(), activityState);
            }
            else {
                Exception exception = task1.getException();
                // A resolvable failure opens the user-facing resolution through the stored
                // launcher instead of failing.
                if (exception instanceof ResolvableApiException) {
                    // Resolvable error
                    PendingIntent resolution = ((ResolvableApiException) exception).getResolution();
                    resolvePaymentForResult.launch(new IntentSenderRequest.Builder(resolution).build());
                }
                else if (exception  instanceof ApiException) {
                    // Programmatic error
                    ApiException apiException = (ApiException) exception;
                    handleError(apiException.getStatusCode(), apiException.getMessage());

                }
                else {
                    // Failures of any other type are logged under a fixed code and nothing more.
                    handleError(
                            8,
                            "Unexpected non API" +
                                    " exception when trying to deliver the task result to an activity!");
                }

            }
        });
    }

    /**
     * Errors are only logged. The cashier receives no failure message.
     */
    private void handleError(int statusCode, String message) {
        Log.e(
                "loadPaymentData failed", String.format(Locale.getDefault(), "Error code: %d, Message: %s", statusCode, message));
    }

    private void handlePaymentSuccess(PaymentData paymentData, PokerActivityState activityState) {
        final String paymentInfo = paymentData.toJson();

        try {
            JSONObject paymentMethodData = new JSONObject(paymentInfo).getJSONObject("paymentMethodData");
            JSONObject jsonInfo = paymentMethodData.getJSONObject("info");
            System.out.println("GPAY Successfully received payment data for: " + jsonInfo);

            String token =
                    paymentMethodData
                            .getJSONObject("tokenizationData")
                            .getString("token");
            // Only the token's length is logged, never its contents.
            Log.d("Google Pay token", "received, length " + token.length());

            JSONObject callBackParameters = new JSONObject();
            JSONObject paymentData1 = new JSONObject();

            // The reply is rebuilt with version 2.0 and only paymentMethodData. Any other
            // PaymentData fields are dropped.
            callBackParameters.put("apiVersionMinor",0);
            callBackParameters.put("apiVersion",2);

            callBackParameters.put("paymentMethodData",paymentMethodData);


            // paymentData is stored as a JSON string, not an object, so the receiver must parse it
            // a second time. Example:
            // {"eventName":"gPayPaymentResponse","parameters":{"paymentData":"{\"apiVersionMinor\":0,\"apiVersion\":2,\"paymentMethodData\":{...}}"}}.
            paymentData1.put("paymentData", callBackParameters.toString());


            JSONObject callBackData = new JSONObject();

            callBackData.put("eventName","gPayPaymentResponse");
            callBackData.put("parameters",paymentData1);

            nativePart.sendGpayBillToCashier(activityState, callBackData.toString());
        } catch (JSONException e) {
            // On a parse failure the cashier receives nothing.
            Log.e("handlePaymentSuccess", "Error: " + e);
        }
    }

    /**
     * Builds the payment data request from the given parameters and starts loading payment data.
     *
     * @return the load task, or null if the request could not be built.
     */
    public Task<PaymentData> getLoadPaymentDataTask(JSONObject jsonObject) {
        // Null comes back when any required field is missing from the parameters.
        JSONObject paymentDataRequestJson = GpayUrlHandler.getPaymentDataRequest(jsonObject);
        if (paymentDataRequestJson == null) {
            return null;
        }
        System.out.println("GPAY Initialize api request: "+paymentDataRequestJson.toString());
        PaymentDataRequest request =
                PaymentDataRequest.fromJson(paymentDataRequestJson.toString());

        // This uses the client from the last availability check.
        return paymentsClient.loadPaymentData(request);
    }

    /**
     * Builds a full payment data request with payment method, transaction and merchant info.
     *
     * @return JSON object representing a PaymentDataRequest, or null if the input is malformed.
     */
    public static JSONObject getPaymentDataRequest(JSONObject jsonObject) {
        try {
            JSONObject paymentDataRequest = getBaseRequest();
            // Required input: allowedPaymentMethods[0] with parameters and
            // tokenizationSpecification, plus transactionInfo and merchantInfo. Any missing key
            // makes the whole request null.
            paymentDataRequest.put(
                    "allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod(jsonObject)));
            paymentDataRequest.put("transactionInfo", getTransactionInfo(jsonObject));
            paymentDataRequest.put("merchantInfo", getMerchantInfo(jsonObject));

            return paymentDataRequest;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Card payment method including its tokenization specification.
     *
     * @return A JSON object representing a card payment method.
     * @throws JSONException
     */
    private static JSONObject getCardPaymentMethod(JSONObject jsonObject) throws JSONException {
        // Card payment method.
        JSONObject cardPaymentMethod = getBaseCardPaymentMethod(jsonObject);
        cardPaymentMethod.put("tokenizationSpecification", getGatewayTokenizationSpecification(jsonObject));

        return cardPaymentMethod;
    }

    /**
     * Parameterize a JSON object that represents a tokenization specification.
     *
     * @return A JSON object to pass to the Google Pay API.
     * @throws JSONException
     */
    private static JSONObject getGatewayTokenizationSpecification(JSONObject json) throws JSONException {
        // Also taken from the first allowed method only. Of its parameters, just protocolVersion
        // and publicKey are copied.
        JSONArray methodArray = json.getJSONArray("allowedPaymentMethods");
        JSONObject jsonObject = methodArray.getJSONObject(0);
        JSONObject parameters = jsonObject.getJSONObject("tokenizationSpecification");
        JSONObject object = parameters.getJSONObject("parameters");
        return new JSONObject() {{
            put("type", parameters.getString("type"));
            put("parameters", new JSONObject() {{
                put("protocolVersion", object.getString("protocolVersion"));
                put("publicKey", object.getString("publicKey"));
            }});
        }};
    }

    /**
     * Provide Google Pay API with a payment amount, currency, amount status and transaction id.
     *
     * @param json is a JSONObject containing the "transactionInfo".
     * @return JSON object containing the amount and currency.
     * @throws JSONException
     */
    private static JSONObject getTransactionInfo(JSONObject json) throws JSONException {
        JSONObject parameter = json.getJSONObject("transactionInfo");
        JSONObject transactionInfo = new JSONObject();
        // All four fields are required and copied unchanged. A missing key throws JSONException.
        transactionInfo.put("totalPrice", parameter.getString("totalPrice"));
        transactionInfo.put("totalPriceStatus", parameter.getString("totalPriceStatus"));
        transactionInfo.put("transactionId", parameter.getString("transactionId"));
        transactionInfo.put("currencyCode", parameter.getString("currencyCode"));

        return transactionInfo;
    }


    /**
     * Provide Google Pay API with the merchant name and id.
     *
     * @return JSON object containing the merchant info.
     * @throws JSONException
     */
    private static JSONObject getMerchantInfo(JSONObject json) throws JSONException {
        JSONObject jsonObject = json.getJSONObject("merchantInfo");
        return new JSONObject() {{
            // Only name and id are passed on. Any other merchantInfo keys from the page are
            // dropped.
            put("merchantName", jsonObject.getString("merchantName"));
            put("merchantId", jsonObject.getString("merchantId"));
        }};
    }

    /**
     * Builds a new array on every call from the constant list.
     */
    private static JSONArray getAllowedCardNetworks() {
        return new JSONArray(Constants.SUPPORTED_NETWORKS);
    }

    public interface Native{
        void sendGpayAvailToCashier(PokerActivityState activityState,boolean isGpayAvailable);
        void sendGpayBillToCashier(PokerActivityState activityState,String billInfo);
    }
}
