/*
 * Sets up the US white-label Android app: on creation it builds a US factory club, initializes the
 * US controller, registers three usage trackers and one tracker portal in the app state, and
 * initializes the GeoComply client. The factory club combines US config, state, container, view
 * and primitive factories with shared dialog, resource, animation and native utility factories.
 * The primitive factory carries a UrlSchemeManager over eight URL scheme handlers and a
 * BrandConfig that turns off three welcome/login display options.
 */
package com.zenrino.app;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.customization.WhiteLabelBrandConfiguration;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.impl.FactoryClubContainer;
import com.zenrino.factories.impl.USWhiteLabelDroidConfigFactory;
import com.zenrino.factories.impl.WhiteLabelPrimitiveFactory;
import com.zenrino.factories.impl.WhiteLabelUSActivityContainerFactory;
import com.zenrino.factories.impl.WhiteLabelUSActivityStateFactory;
import com.zenrino.factories.impl.WhiteLabelUSPrimitiveFactory;
import com.zenrino.factories.impl.WhiteLabelUSViewFactory;
import com.zenrino.factory.DroidAnimationFactory;
import com.zenrino.factory.DroidResourceIdFactory;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;
import com.zenrino.factory.impl.WhiteLabelDialogContainerFactory;
import com.zenrino.impl.WhiteLabelBwinExShemeUrlHandler;
import com.zenrino.impl.WhiteLabelBwinShemeUrlHandler;
import com.zenrino.impl.WhiteLabelDepositUrlHandler;
import com.zenrino.impl.WhiteLabelDocumentUploadUrlHandler;
import com.zenrino.impl.WhiteLabelPromotionsUrlHandler;
import com.zenrino.scheme.IUrlSchemeHandler;
import com.zenrino.scheme.UrlSchemeManager;
import com.zenrino.scheme.impl.DeepLinkingUrlHandler;
import com.zenrino.scheme.impl.RAFUrlHandler;
import com.zenrino.scheme.impl.UtilityUrlHandler;
import com.zenrino.trackers.DroidAppsFlyerTracker;
import com.zenrino.trackers.DroidGoogleTagManagerTracker;
import com.zenrino.trackers.DroidPlayerMetricTracker;
import com.zenrino.trackers.ITrackerPortal;
import com.zenrino.trackers.impl.IAppUsageTracker;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.ActivityOption;
import com.geocomply.client.GeoComplyClient;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class WhiteLabelUSApplication extends WhiteLabelPokerApplication {
    /**
     * Replaces the parent's creation flow without calling it, so the common controller is not
     * created here.
     */
    @Override public void onApplicationCreated() {
        IFactoryClub factoryClub = createFactoryClub();

        WhiteLabelUSApplicationController controller = new WhiteLabelUSApplicationController();
        controller.initialize(factoryClub);

        // The trackers are created after the controller is initialized and take the app context
        // from the controller instance.
        IAppUsageTracker[] trackers = {
                new DroidAppsFlyerTracker(this, BaseApplicationController.instance().appContext()),
                new DroidPlayerMetricTracker(),
                new DroidGoogleTagManagerTracker(this, BaseApplicationController.instance().appContext())
        };
        BaseApplicationController.instance().appContext.appState().registerTrackers(trackers);

        // A single Tracker instance is registered as the tracker portal.
        ITrackerPortal[] portals = {new Tracker()};
        BaseApplicationController.instance().appContext.appState().registerTrackerPortalsList(portals);

        GeoComplyClient.init(this);
    }

    /**
     * Builds the club directly instead of through the parent's three-argument helper, so the US
     * activity state, container and view factories are used.
     */
    @Override protected IFactoryClub createFactoryClub() {
        USWhiteLabelDroidConfigFactory configFactory = new USWhiteLabelDroidConfigFactory();
        // The options factory starts with an empty option map and a root option with a light
        // background.
        ActivityOption rootOption = ActivityOption.make(ActivityOption.Background.LIGHT);
        BaseActivityOptionsFactory optionsFactory = new BaseActivityOptionsFactory(new HashMap<>(), rootOption);
        WhiteLabelPrimitiveFactory primitiveFactory = getWhiteLabelPrimitiveFactory();

        DroidNativeUtilityFactory nativeUtilityFactory = new DroidNativeUtilityFactory(this);
        WhiteLabelUSActivityStateFactory activityStateFactory = new WhiteLabelUSActivityStateFactory(null);

        // The container factory gets the portrait and new-lobby flags from the same primitive
        // factory that is passed into the club.
        BaseActivityContainerFactory activityContainerFactory = getPortraitBaseActivityContainerFactory(primitiveFactory);

        WhiteLabelUSViewFactory viewFactory = new WhiteLabelUSViewFactory(null,
                isPortraitModeEnabled(primitiveFactory), isNewLobbyEnabled(primitiveFactory));
        WhiteLabelDialogContainerFactory dialogContainerFactory = new WhiteLabelDialogContainerFactory();

        DroidResourceIdFactory resourceIdFactory = new DroidResourceIdFactory();
        DroidAnimationFactory animationFactory = new DroidAnimationFactory();

        return new FactoryClubContainer(configFactory, activityStateFactory,
                activityContainerFactory, optionsFactory,
                viewFactory, dialogContainerFactory, nativeUtilityFactory,
                primitiveFactory, resourceIdFactory, animationFactory);
    }

    /**
     * Builds the container factory without the portrait or new-lobby flags.
     */
    protected BaseActivityContainerFactory getBaseActivityContainerFactory() {
        return new WhiteLabelUSActivityContainerFactory(null);
    }

    /**
     * Passes the brand flags; each is false when the primitive factory or its brand config is
     * null.
     */
    protected BaseActivityContainerFactory getPortraitBaseActivityContainerFactory(WhiteLabelPrimitiveFactory primitiveFactory) {
        return new WhiteLabelUSActivityContainerFactory(null,
                isPortraitModeEnabled(primitiveFactory), isNewLobbyEnabled(primitiveFactory));
    }

    /**
     * Each call builds new handler instances, a new scheme manager and a new BrandConfig.
     */
    protected WhiteLabelPrimitiveFactory getWhiteLabelPrimitiveFactory() {
        IUrlSchemeHandler[] schemeHandlers = {
                new DeepLinkingUrlHandler(),
                new WhiteLabelDocumentUploadUrlHandler(),
                new WhiteLabelPromotionsUrlHandler(),
                new WhiteLabelDepositUrlHandler(),
                new WhiteLabelBwinExShemeUrlHandler(),
                new WhiteLabelBwinShemeUrlHandler(),
                new UtilityUrlHandler(),
                new RAFUrlHandler()
        };
        UrlSchemeManager schemeManager = new UrlSchemeManager(schemeHandlers);
        return new WhiteLabelUSPrimitiveFactory(new BrandConfig(), schemeManager);
    }

    private void disableAllCertChecksOnHttp() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException e) {
            System.out.println("WhiteLabelUSApplication - Exception initialising TLS context : " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            System.out.println("WhiteLabelUSApplication - Exception initialising TLS context : " + e.getMessage());
        }
    }

    /**
     * Brand settings with the UK license at login, the welcome background blur and portrait-mode
     * login help all turned off. The constructor is package-private, so only classes in this
     * package can create it.
     */
    public static class BrandConfig extends WhiteLabelBrandConfiguration {
        BrandConfig() {
            displayUKLicenseAtLogin = false;
            blurBackgroundOnWelcome = false;
            displayHelpOnLoginPotraitMode = false;
        }
    }
}
