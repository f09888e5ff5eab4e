/*
 * Fetches remote configuration as a GET request, with no method or body set, from an endpoint
 * built from a fixed service name, version and the given environment. On success the reply is
 * parsed into PosApiDynaconResponse, flattened to a name-to-value map, and turned back into a JSON
 * string for the listener. Failures report the HTTP code, the client's -1, or
 * DYNACON_REQUEST_FAILED when no key values could be taken from the reply.
 */
package com.zenrino.posapi.dynacon;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;
import java.util.Set;

public class PosApiDynaconRequest extends PosApiRequest {

    /**
     * Set to -2 so it stays distinct from the client's REQUEST_FAILED (-1) and from HTTP codes.
     */
    public static final int DYNACON_REQUEST_FAILED = -2;
    public static final String DYNACON_ENDPOINT_SUFFIX = "Common.svc/Configuration";

    private Listener listener;
    private String envName; // environment

    private final String DYNACON_DEFAULT_SERVICE_NAME = "NativePoker";
    private final int DYNACON_DEFAULT_SERVICE_VERSION = 3;

    public interface Listener {

        public void posApiDynaconRequestSuccess(PosApiDynaconRequest request, String dynaConValue);

        public void posApiDynaconRequestFailed(PosApiDynaconRequest request, int status);
    }

    public PosApiDynaconRequest(Listener listener, String envName) {
        super();


        this.listener = listener;
        this.envName = envName;
    }


    @Override
    protected String posapiEndpoint() {
        // With envName "qa" this yields "Common.svc/Configuration/NativePoker:3?env=qa"; envName
        // is added to the query as given.
        StringBuilder builder = new StringBuilder(DYNACON_ENDPOINT_SUFFIX);
        builder.append("/").append(DYNACON_DEFAULT_SERVICE_NAME).append(":").append(DYNACON_DEFAULT_SERVICE_VERSION);
        builder.append("?").append("env=").append(envName);
        return builder.toString();
    }

    @Override
    protected void onRequestSuccess(String response) {
        PosApiDynaconResponse dynaconResponse = (PosApiDynaconResponse) ObjectUtils.fromJson(response, PosApiDynaconResponse.class);
        Map<String, JsonElement> keyValues = dynaconResponse.fetchKeyValueData();
        // fetchKeyValueData returns null when there are no features or none of them has keys.
        if (keyValues == null) {
            listener.posApiDynaconRequestFailed(this, DYNACON_REQUEST_FAILED);
            return;
        }

        Gson gson = new Gson();
        // Non-json values are string primitives, so a key isDebug with value true serialises as
        // {"isDebug":"true"}.
        String stringDynaconArray = gson.toJson(keyValues);

        JsonElement debug = keyValues.get("isDebug");

        // getAsBoolean parses the string primitive "true" as true, so the dump to standard output
        // appears only when isDebug is set that way.
        if ((debug != null) && debug.getAsBoolean()) {
            System.out.println("********* Dynacon Values after parsing ******************");
            final Set<String> keySet = keyValues.keySet();
            for (String key : keySet) {
                System.out.println(key + "  :   " + keyValues.get(key));
            }
            System.out.println("********* End Dynacon Values after parsing ******************");
        }

        if (stringDynaconArray != null)
            listener.posApiDynaconRequestSuccess(this, stringDynaconArray);
        else {
            listener.posApiDynaconRequestFailed(this, DYNACON_REQUEST_FAILED);
        }
    }


    @Override
    protected void onRequestFailed(int statusCode, String response) {
        listener.posApiDynaconRequestFailed(this, statusCode);
    }

    /**
     * Returns only the endpoint prefix, without the service name, version or env query.
     */
    public String getPosApiDynaConRequest() {
        return PosApiDynaconRequest.DYNACON_ENDPOINT_SUFFIX;
    }

}
