/*
 * Builds the update-location request, adding the token and the encrypted response text to the base
 * body fields and returning the update-location URL from the domain settings as its endpoint.
 */
package com.zenrino.geolocation.gdsapi.detection;

import com.zenrino.app.BaseApplicationController;

public class GDSUpdateLocationBaseRequest extends GDSGeoLocationBaseRequest {
    public GDSUpdateLocationBaseRequest(String encryptedResponse, String tokenId) {

        requestBodyParams.put("tokenId",tokenId);
        // Stored as given; getData URL-encodes it, so characters such as plus, slash and equals
        // are sent as percent escapes.
        requestBodyParams.put("encryptedGeoComplyResp",encryptedResponse);

        httpMethod = "POST";
    }

    @Override
    public String posapiEndpoint() {
        String url = null;
        if (BaseApplicationController.instance().getGeoComplyDomainSettings() != null) {
            // Left null as the endpoint when domain settings have not been loaded.
            url = BaseApplicationController.instance().getGeoComplyDomainSettings().getGeoComplyUpdateLocation();
        }
        return url;
    }
}
