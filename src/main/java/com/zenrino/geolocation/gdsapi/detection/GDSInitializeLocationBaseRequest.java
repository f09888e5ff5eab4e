/*
 * Builds the initialize-location request, adding the ssoKey to the base body fields and returning
 * the init-location URL from the domain settings as its endpoint.
 */
package com.zenrino.geolocation.gdsapi.detection;

import com.zenrino.app.BaseApplicationController;

public class GDSInitializeLocationBaseRequest extends GDSGeoLocationBaseRequest {

    public GDSInitializeLocationBaseRequest(String ssoKey) {

        requestBodyParams.put("ssoKey", ssoKey);

        httpMethod = "POST";
    }

    @Override
    public String posapiEndpoint() {
        String url = null;
        // Returns null as the endpoint when domain settings have not been loaded.
        if (BaseApplicationController.instance().getGeoComplyDomainSettings() != null) {
            url = BaseApplicationController.instance().getGeoComplyDomainSettings().getGeoComplyInitLocation();

        }
        return url;
    }
}
