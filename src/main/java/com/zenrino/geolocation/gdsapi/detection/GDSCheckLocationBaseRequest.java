/*
 * Builds the check-location request, adding tokenId and, when given, minLocFlag to the base body
 * fields and returning the check-location URL from the domain settings as its endpoint.
 */
package com.zenrino.geolocation.gdsapi.detection;

import com.zenrino.app.BaseApplicationController;

public class GDSCheckLocationBaseRequest extends GDSGeoLocationBaseRequest {

    private final static String TAG = "JSONCheckLocationRequest";


    public GDSCheckLocationBaseRequest(String tokenId, String minLoctFlag) {
        requestBodyParams.put("tokenId",tokenId);
        // A null or empty flag leaves the minLocFlag key out of the body entirely.
        if (minLoctFlag != null && !minLoctFlag.equalsIgnoreCase("")) {
            requestBodyParams.put("minLocFlag", minLoctFlag);
        }

        httpMethod = "POST";
    }

    @Override
    public String posapiEndpoint() {
        String url = null;
        // Returns null as the endpoint when domain settings have not been loaded.
        if (BaseApplicationController.instance().getGeoComplyDomainSettings() != null) {
            url = BaseApplicationController.instance().getGeoComplyDomainSettings().getGeoComplyCheckLocation();

        }
        return url;
    }
}
