/*
 * Base Android application for white-label brands; when the app is created it builds the factory
 * club and hands it to a new controller. Subclasses supply the club through the abstract
 * createFactoryClub. They can use the three-argument variant, which fills in white-label defaults
 * around a given config, options and primitive factory. The portrait and new-lobby flags passed to
 * the container and view factories come from the primitive factory's brand customization.
 */
package com.zenrino.app;

import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.factories.IConfigClassFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.impl.BaseAppPrimitiveFactory;
import com.zenrino.factories.impl.FactoryClubContainer;
import com.zenrino.factories.impl.WhiteLabelActivityStateFactory;
import com.zenrino.factory.DroidAnimationFactory;
import com.zenrino.factory.DroidResourceIdFactory;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;
import com.zenrino.factory.impl.WhiteLabelActivityContainerFactory;
import com.zenrino.factory.impl.WhiteLabelDialogContainerFactory;
import com.zenrino.factory.impl.WhiteLabelViewFactory;

public abstract class WhiteLabelPokerApplication extends BaseApplication {
    /**
     * Uses the subclass's factory club to initialize a WhiteLabelCommonApplicationController.
     */
    @Override public void onApplicationCreated() {
        IFactoryClub factoryClub = createFactoryClub();

        WhiteLabelCommonApplicationController controller = new WhiteLabelCommonApplicationController();
        controller.initialize(factoryClub);
    }

    /**
     * The activity state, container and view factories are created with null as their first
     * argument; the container and view factories also take the two brand flags.
     */
    protected IFactoryClub createFactoryClub(IConfigClassFactory configFactory, BaseActivityOptionsFactory optionsFactory, BaseAppPrimitiveFactory primitiveFactory) {
        DroidNativeUtilityFactory nativeUtilityFactory = new DroidNativeUtilityFactory(this);
        WhiteLabelActivityStateFactory activityStateFactory = new WhiteLabelActivityStateFactory(null);
        WhiteLabelActivityContainerFactory activityContainerFactory = new WhiteLabelActivityContainerFactory(null,
                isPortraitModeEnabled(primitiveFactory), isNewLobbyEnabled(primitiveFactory));
        WhiteLabelViewFactory viewFactory = new WhiteLabelViewFactory(null,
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
     * False when the primitive factory or its brand customization config is null; otherwise the
     * config's portrait-dialog flag.
     */
    public boolean isPortraitModeEnabled(BaseAppPrimitiveFactory primitiveFactory) {
        return primitiveFactory != null && primitiveFactory.getBrandCustomizationConfig() != null
                && primitiveFactory.getBrandCustomizationConfig().isPortraitDialogEnabled();
    }

    /**
     * Same null handling as the portrait check, but reads the new-lobby flag.
     */
    public boolean isNewLobbyEnabled(BaseAppPrimitiveFactory primitiveFactory) {
        return primitiveFactory != null && primitiveFactory.getBrandCustomizationConfig() != null
                && primitiveFactory.getBrandCustomizationConfig().isNewLobbyEnabled();
    }

    protected abstract IFactoryClub createFactoryClub();
}
