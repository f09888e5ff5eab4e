/*
 * Adds the US-specific components to the component manager in two phases. When the backend
 * connects, after the common controller's handling, it registers the geolocation, buy-chips,
 * session message and session time handlers. Each of these is keyed by its class simple name. On
 * each configuration update it registers one geolocation component, chosen by two config flags.
 */
package com.zenrino.app;

import com.zenrino.components.ComponentManager;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.geolocation.GeoLocationComponent;
import com.zenrino.geolocation.gdsapi.GDSGeoLocationComponent;
import com.zenrino.location.GeoLocationMessageHandler;
import com.zenrino.location.USBuyChipsMessageHandlerComponent;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.poker.usnj.USSessionTimeComponent;

public class WhiteLabelUSApplicationController extends WhiteLabelCommonApplicationController {

    @Override
    protected void onBackendConnected() {
        // The common controller's handling runs before any US component is registered.
        super.onBackendConnected();
        System.out.println("WhiteLabelUSApplicationController - on Backend Connected");
        // All four registrations below go to this one manager from the shared app state, keyed by
        // class simple name, for example "USSessionTimeComponent".
        final ComponentManager componentManager = appContext.appState().getComponentManager();
        
        GeoLocationMessageHandler geoLocationMessageHandler = new GeoLocationMessageHandler(appContext);
        componentManager.registerComponent(GeoLocationMessageHandler.class.getSimpleName(),geoLocationMessageHandler);
        

        USBuyChipsMessageHandlerComponent usBuyChipsMessageHandlerComponent = new USBuyChipsMessageHandlerComponent(
                appContext);
        componentManager.registerComponent(USBuyChipsMessageHandlerComponent.class.getSimpleName(),
                usBuyChipsMessageHandlerComponent);
        
        USSessionMessageHandlerComponent usSessionMessageHandlerComponent = new USSessionMessageHandlerComponent(
                appContext); 
        
        componentManager.registerComponent(USSessionMessageHandlerComponent.class.getSimpleName(),usSessionMessageHandlerComponent); 
        
        USSessionTimeComponent usSessionTimeComponent =  new USSessionTimeComponent(appContext);
        componentManager.registerComponent(USSessionTimeComponent.class.getSimpleName(), usSessionTimeComponent);
       
        }

    @Override
    protected void onConfigUpdated() {
        super.onConfigUpdated();
        // Config is read through the controller singleton rather than the inherited appContext
        // field, but both components are still built with appContext.
        PokerAppConfig config = BaseApplicationController.instance().appContext().appConfig();
        // With GeoComply disabled nothing is registered here; when it is enabled, the POS-flow
        // flag picks between the two implementations.
        if (config.isGeoComplyEnabled()) {
            if (config.isGeoComplyPOSFlowEnabled()) {
                GeoLocationComponent geoLocationComponent = new GeoLocationComponent(appContext);
                appContext.appState().getComponentManager().registerComponent(GeoLocationComponent.class.getSimpleName(), geoLocationComponent);
            } else {
                // Registered under the same name as the POS-flow geolocation component
                GDSGeoLocationComponent gdsLocationComponent = new GDSGeoLocationComponent(appContext);
                appContext.appState().getComponentManager().registerComponent("GeoLocationComponent", gdsLocationComponent);
            }
        } 
    }
}
