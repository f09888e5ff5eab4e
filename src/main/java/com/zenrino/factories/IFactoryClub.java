/*
 * Groups the app's factories behind one object so they can be passed around together, for example
 * into createAppContext, with each one fetched by its own accessor.
 */
package com.zenrino.factories;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.factories.impl.BaseDialogContainerFactory;

/**
 * Each accessor returns a bounded generic T chosen by the caller, and FactoryClubContainer casts
 * unchecked, so asking for the wrong subtype fails at the call site.
 */
public interface IFactoryClub {
    <T extends IConfigClassFactory> T configFactory();
    <T extends BaseActivityStateFactory> T stateFactory();
    <T extends BaseActivityContainerFactory> T containerFactory();
    <T extends BaseActivityOptionsFactory> T activityOptionsFactory();
    <T extends BaseViewFactory> T viewFactory();
    <T extends NativeUtilityFactory> T nativeUtilityFactory();
    <T extends BaseDialogContainerFactory> T dialogContainerFactory();
    <T extends IAppPrimitiveFactory> T primitiveFactory();
    <T extends ResourceIdFactory> T resourceIdFactory();
	<T extends AnimationFactory> T animationFactory();
}
