package com.zenrino.ui.state;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;

@ActivityIdTag(value = "HelpActivityId")
public class HelpActivityState extends GeneralWebActivityState {

	private IHelpActivityContainer container;

	@Override
	public void onAttached() {
		super.onAttached();
		container = (IHelpActivityContainer) stackGetAttachedContainer();

		container.setAppVersionText(NativeUtilityFactory.instance().getAppVersion());
		setCopyrightContent();
	}

	private void setCopyrightContent() {
		if (appConfig() != null && appConfig().isCopyrightInfoEnabled()) {
			// Falls back to "en" when the context or its app state is missing, so the literal
			// lookup always gets a language.
			String userLanguage = appContext() != null && appContext().appState() != null ? appContext().appState().getUserLanguage() : "en";
			String copyrightLiteral = NativeUtilityFactory.instance().getCopyrightLiteral(userLanguage);
			if (!StringUtils.isNullOrEmpty(copyrightLiteral)) {
				setCopyrightInfo(copyrightLiteral);
			}
		} else {
			setCopyrightInfo(ResourcesManager.getString(RR_basepokerapp.string.brand_copyright_info));
		}
	}

	private void setCopyrightInfo(String text) {
		// Guards against a call made before onAttached has stored the container.
		if (container != null) {
			container.setCopyrightText(text);
		}
	}

	@Override
	public String symbolicId() {
		return "help_page";
	}

}
