/*
 * Registers the white-label app's activity state classes on top of those the poker table
 * ActivityStateFactory registers, with the wrapped BaseActivityStateFactory passed up unchanged.
 * setup() runs the parent registration first, then adds splash, maintenance, login, main menu, the
 * web-view states, document upload, migration and the CP main state. The two help states go
 * through protected hooks, so a subclass can swap or drop them without rewriting setup().
 */
package com.zenrino.factories.impl;

import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.ui.state.CasinoWrapperWebActivityState;
import com.zenrino.ui.state.CpMainActivityState;
import com.zenrino.ui.state.ForgotPasswordWebActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.HelpActivityState;
import com.zenrino.ui.state.HomeGameRadiatorWebActivityState;
import com.zenrino.ui.state.M2InterceptorWebActivityState;
import com.zenrino.ui.state.MaintenanceActivityState;
import com.zenrino.ui.state.MigrationActivityState;
import com.zenrino.ui.state.OfflineMessagesWebActivityState;
import com.zenrino.ui.state.VanillaGenericWebActivityState;
import com.zenrino.ui.state.VanillaRegisterWebActivityState;
import com.zenrino.ui.state.WhiteLabelLoginActivityState;
import com.zenrino.ui.state.WhiteLabelMainMenuActivityState;
import com.zenrino.ui.state.WhiteLabelSplashActivityState;
import com.zenrino.ui.state.view.HelpRadiatorActivityState;
import com.zenrino.upload.document.ui.state.UploadDocumentActivityState;

public class WhiteLabelActivityStateFactory extends ActivityStateFactory {

    /**
     * The given stateFactory is only handed to the parent; this class keeps no reference of its
     * own.
     */
    public WhiteLabelActivityStateFactory(BaseActivityStateFactory stateFactory) {
        super(stateFactory);
    }

    @Override
    public void setup() {
        // The parent call must stay first; dropping it would skip every registration the parent
        // setup makes.
        super.setup();
        registerClass(WhiteLabelSplashActivityState.class);
        registerClass(MaintenanceActivityState.class);
        registerClass(WhiteLabelLoginActivityState.class);
        registerClass(WhiteLabelMainMenuActivityState.class);
        registerClass(GeneralWebActivityState.class);
        registerClass(GeneralRadiatorWebActivityState.class);

        // Registered through overridable hooks rather than directly; overriding either method
        // changes which help state gets registered while the rest of the sequence stays as
        // written.
        registerHelpActivityState();
        registerHelpRadiatorActivityState();

        registerClass(VanillaGenericWebActivityState.class);
        registerClass(VanillaRegisterWebActivityState.class);
        registerClass(M2InterceptorWebActivityState.class);
        registerClass(CasinoWrapperWebActivityState.class);
        registerClass(HomeGameRadiatorWebActivityState.class);
        registerClass(ForgotPasswordWebActivityState.class);
        registerClass(OfflineMessagesWebActivityState.class);
        registerClass(UploadDocumentActivityState.class);
        registerClass(MigrationActivityState.class);
        registerClass(CpMainActivityState.class);
    }

    /**
     * Default hook registering HelpActivityState; an override with an empty body leaves this class
     * registering no help state at all.
     */
    protected void registerHelpActivityState(){
        registerClass(HelpActivityState.class);
    }

    protected void registerHelpRadiatorActivityState() {
        registerClass(HelpRadiatorActivityState.class);
    }
}
