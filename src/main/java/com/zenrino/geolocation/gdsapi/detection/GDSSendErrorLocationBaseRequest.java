/*
 * Builds the error-report request, adding the token, the error code as a decimal string and the
 * message to the base body fields, and returns the error-location URL from the domain settings as
 * its endpoint.
 */
package com.zenrino.geolocation.gdsapi.detection;

import com.zenrino.app.BaseApplicationController;

public class GDSSendErrorLocationBaseRequest extends GDSGeoLocationBaseRequest {

    private final String ENDPOINT = "GeoLocation.svc/detection/error";

    public GDSSendErrorLocationBaseRequest(String tokenId, int errorCode, String errorMesg) {

        requestBodyParams.put("tokenId", tokenId);
        //Convert int to string
        requestBodyParams.put("errorCode", Integer.toString(errorCode));
        // The message must not be null, because getData URL-encodes every value in the body map.
        requestBodyParams.put("errorMsg", errorMesg);

        httpMethod = "POST";
    }

    @Override
    public String posapiEndpoint() {
        String url = null;
        // Returns null as the endpoint when domain settings have not been loaded.
        if (BaseApplicationController.instance().getGeoComplyDomainSettings() != null) {
            url = BaseApplicationController.instance().getGeoComplyDomainSettings().getGeoComplyErrorLocation();

        }
        return url;
    }


}
