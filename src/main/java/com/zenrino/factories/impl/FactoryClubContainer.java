/*
 * Plain holder that implements IFactoryClub by storing the ten factories passed to its constructor
 * and returning each one unchanged from the matching accessor. It does no creation, validation or
 * lookup, so callers get exactly what the start-up code supplied.
 */
package com.zenrino.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.core.ui.factory.BaseActivityOptionsFactory;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.BaseViewFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.factories.AnimationFactory;
import com.zenrino.factories.IAppPrimitiveFactory;
import com.zenrino.factories.IConfigClassFactory;
import com.zenrino.factories.IFactoryClub;
import com.zenrino.factories.ResourceIdFactory;

public class FactoryClubContainer implements IFactoryClub {
    /**
     * The fields are final and package-private, so the set of factories is fixed once the
     * container is constructed.
     */
    final IConfigClassFactory configF;
    final BaseActivityStateFactory stateF;
    final BaseActivityContainerFactory containerF;
    final BaseActivityOptionsFactory optionsF;
    final BaseViewFactory viewF;
    final BaseDialogContainerFactory dialogContainerF;
    final NativeUtilityFactory nativeUtilF;
    final IAppPrimitiveFactory appPrimitiveF;
    final ResourceIdFactory resourceIdF;
    final AnimationFactory animationF;

    /**
     * References are stored without null checks, so a null argument shows up only when the
     * matching accessor's result is used. Storing AnimationFactory, ResourceIdFactory or
     * BaseDialogContainerFactory here does not call their static registerFactory, so their
     * instance() lookups need a separate registration.
     */
    public FactoryClubContainer(IConfigClassFactory configF
                                ,BaseActivityStateFactory stateF
                                ,BaseActivityContainerFactory containerF
                                ,BaseActivityOptionsFactory optionsF
                                ,BaseViewFactory viewF
                                ,BaseDialogContainerFactory dialogContainerF
                                ,NativeUtilityFactory nativeUtilF
                                ,IAppPrimitiveFactory appPrimitiveF
                                ,ResourceIdFactory resourceIdF
	                            ,AnimationFactory animationF
                                )
    {
        this.configF = configF;
        this.stateF = stateF;
        this.containerF = containerF;
        this.optionsF = optionsF;
        this.viewF = viewF;
        this.dialogContainerF = dialogContainerF;
        this.nativeUtilF = nativeUtilF;
        this.appPrimitiveF = appPrimitiveF;
        this.resourceIdF = resourceIdF;
	    this.animationF = animationF;
    }

    /**
     * All accessors cast unchecked to the caller's T. Because of erasure the cast is only to the
     * bound, so asking, say, for a narrower IConfigClassFactory subtype than the stored one
     * compiles and then throws ClassCastException at the caller's assignment.
     */
    @Override
    public <T extends IConfigClassFactory> T configFactory() {
        return (T) configF;
    }

    @Override
    public <T extends BaseActivityStateFactory> T stateFactory() {
        return (T) stateF;
    }

    @Override
    public <T extends BaseActivityContainerFactory> T containerFactory() {
        return (T) containerF;
    }

    @Override
    public <T extends BaseActivityOptionsFactory> T activityOptionsFactory() {
        return (T) optionsF;
    }

    @Override
    public <T extends BaseViewFactory> T viewFactory() {
        return (T) viewF;
    }

    @Override
    public <T extends NativeUtilityFactory> T nativeUtilityFactory() {
        return (T) nativeUtilF;
    }

    @Override
    public <T extends BaseDialogContainerFactory> T dialogContainerFactory() {
        return (T) dialogContainerF;
    }

    @Override
    public <T extends IAppPrimitiveFactory> T primitiveFactory() {
        return (T) appPrimitiveF;
    }

    @Override
    public <T extends ResourceIdFactory> T resourceIdFactory() {
        return (T) resourceIdF;
    }

	@Override
	public <T extends AnimationFactory> T animationFactory() {
		return (T) animationF;
	}

}
