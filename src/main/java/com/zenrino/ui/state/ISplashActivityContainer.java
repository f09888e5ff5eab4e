package com.zenrino.ui.state;

import com.zenrino.core.ui.state.IActivityContainer;
import com.zenrino.core.ui.utils.BaseGravity;

public interface ISplashActivityContainer extends IActivityContainer {

	void setLogoVisible(boolean show);

	/**
	 * Accepts any BaseGravity, whatever the parameter is called.
	 */
	void setLogoAlignment(BaseGravity centerLeft);

	void setVersionLabelText(String clientVersion);

	void setCopyrightLabelText(String label);

	void setHeaderTextVisible(boolean visible);

	void setHeaderText(String[] text, int i);

	void setHeaderText(String string);

	void resetTouchId();

}
