package com.zenrino.core.ui.state;

/**
 * The interface for Fragment contract
 */
public interface IActivityState {
	/**
	 * Order matters. Status changes step through each ordinal in between and fire callbacks on the
	 * way, so reordering these values changes which callbacks run.
	 */
	enum Status {
		UNKNOWN,
		DESTROYED,
		CREATED,
		DETACHED,
		ATTACH_PENDING,
		ATTACHED,
		STOP,
		INACTIVE,
		ACTIVE,
	}

	void stackOnAttachedToView(IActivityContainer newContainer);
	void stackOnDetachedFromView();
	void stackOnCreated();
	void stackOnDestroyed();
	void stackOnBecomeTop();
	void stackOnLeaveTop();
	void stackOnPause();
	void stackOnResume();
	void stackOnStop();
	void stackOnActivityResult(int resultCode, int requestCode, Object data);
	boolean stackOnKeyDown(ActivityKeyCode keyCode);
	void stackOnBackPressed();

	/**
	 * Some states can have opening data
	 * @param openingData - data needed to initialize the state, can be null
	 */
	void setOpeningData(Object openingData);
	<T> T getOpeningData();
	void openingDataUpdate();
	void stackAssociateStateId(int associatedStateId);
	int stackGetAssociatedStateId();
	void stackSetStateStatus(Status newStatus);
	Status stackGetStateStatus();
	IActivityContainer stackGetAttachedContainer();
	void stackOnActivityResume();

	default boolean isGame() {
		return false;
	}

	default boolean isWeb() {
		return false;
	}

	default boolean isHome() {
		return false;
	}

	/**
	 * @return Class or null
	 */
	default Class<? extends IActivityState> getHomeClass() {
		return null;
	}

}
