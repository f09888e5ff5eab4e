/*
 * Registers which container class serves each string activity id in the white-label app, on top of
 * the registrations ActivityContainerFactory makes. The same ids are keys in
 * WhiteLabelViewFactory, which supplies the layout for each screen, so the two maps are joined by
 * these string keys. The constructors only forward their arguments to the parent.
 */
package com.zenrino.factory.impl;

import com.zenrino.core.ui.factory.BaseActivityContainerFactory;
import com.zenrino.poker.table.ui.factory.impl.ActivityContainerFactory;
import com.zenrino.ui.container.CasinoWrapperWebActivityContainer;
import com.zenrino.ui.container.GeneralRadiatorWebActivityContainer;
import com.zenrino.ui.container.GeneralUrlOpenerActivityContainer;
import com.zenrino.ui.container.GeneralWebActivityContainer;
import com.zenrino.ui.container.HelpActivityContainer;
import com.zenrino.ui.container.HelpRadiatorActivityContainer;
import com.zenrino.ui.container.HomeGameWebActivityContainer;
import com.zenrino.ui.container.MaintenanceActivityContainer;
import com.zenrino.ui.container.MigrationActivityContainer;
import com.zenrino.ui.container.PortWhiteLabelMainMenuActivityContainer;
import com.zenrino.ui.container.SplashActivityContainer;
import com.zenrino.ui.container.UploadDocumentActivityContainer;
import com.zenrino.ui.container.WhiteLabelLoginActivityContainer;

public class WhiteLabelActivityContainerFactory extends ActivityContainerFactory {
	public WhiteLabelActivityContainerFactory(BaseActivityContainerFactory aDepFactory) {
		super(aDepFactory);
	}
	/**
	 * Passes the M2 and integrated-lobby flags on to the parent; the one-argument form passes no
	 * flags.
	 */
	public WhiteLabelActivityContainerFactory(BaseActivityContainerFactory aDepFactory, boolean IsM2, boolean hasIntegratedLobby) {
		super(aDepFactory, IsM2, hasIntegratedLobby);
	}
	public void setup() {
		// Parent registrations go in first, so any id put again below is put last and, in a Map,
		// replaces the parent's entry for that key.
		super.setup();
		
		map.put("SplashActivityId", SplashActivityContainer.class);
		
		map.put("MaintenanceActivityId", MaintenanceActivityContainer.class);
		
		map.put("WelcomeActivityId", WhiteLabelLoginActivityContainer.class);
		
		
		map.put("MainMenuActivityId", PortWhiteLabelMainMenuActivityContainer.class);
		
		// Several other ids below also map to GeneralWebActivityContainer (the vanilla,
		// offline-messages, interceptor and forgot-password ids), so one container class backs all
		// of those screens.
		map.put("GeneralWebActivityId", GeneralWebActivityContainer.class);
		
		map.put("GeneralRadiatorWebActivityId", GeneralRadiatorWebActivityContainer.class);
		
		map.put("HelpActivityId", HelpActivityContainer.class);
		
		map.put("HelpRadiatorActivityId", HelpRadiatorActivityContainer.class);
		
		map.put("UploadDocumentActivityId", UploadDocumentActivityContainer.class);
		
		map.put("VanillaGenericWebActivityId", GeneralWebActivityContainer.class);
		
		map.put("VanillaRegisterWebActivityId", GeneralWebActivityContainer.class);
		
		map.put("CasinoWrapperWebActivityId", CasinoWrapperWebActivityContainer.class);
		
		map.put("OfflineMessagesWebActivityId", GeneralWebActivityContainer.class);

		map.put("M2InterceptorWebActivityId", GeneralWebActivityContainer.class);

		map.put("M1NJInterceptorWebActivityId", GeneralWebActivityContainer.class);
		
		map.put("ForgotPasswordWebActivityId", GeneralWebActivityContainer.class);

		map.put("GeneralUrlOpenerActivityId", GeneralUrlOpenerActivityContainer.class);
		
		map.put("HomeGameRadiatorWebActivityId", HomeGameWebActivityContainer.class);

		map.put("MigrationActivityId", MigrationActivityContainer.class);
	}
}
