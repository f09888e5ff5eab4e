/*
 * Keeps per-user lobby, game, dev and main-menu settings plus several flags, persisted as JSON
 * through BaseSettings. Lobby, game and dev settings are created lazily on first read. The game
 * and dev defaults come from the primitive factory, reached through the application singleton, so
 * the application context must exist before those getters are called. Only setGameSettings,
 * setDevSettings and setShowPlayAnotherTableOnboarding call save(); the other setters change
 * memory only until some later save writes the object.
 */
package com.zenrino.context.settings;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.DevSettingsVo;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;

public class UserSettings extends BaseUserSettings {
    private LobbiesSettings pmLobbies;
    private LobbiesSettings rmLobbies;
    /**
     * These initial values apply when the stored JSON lacks a field, since Gson builds the object
     * with its no-arg constructor before filling in stored values.
     */
    private boolean mainMenuInRealMoneyMode = true;
    private String mainMenuLastOpenedLobby;
    private GameSettingsVo gameSettings;
    private DevSettingsVo devSettingsVo;
    private TableGameSettingsDataChangeVo deltaGameSettingChanges;
    private boolean shouldWarnUserTooMuchGamesForMtct = true;
    private boolean responseRGLimitReceived = false;

    private Boolean showPlayAnotherTableOnboarding = true;

    @Override    
    public LobbiesSettings pmLobbies() {
        // A lobby object created here is not saved until a later save() serializes the whole
        // settings object.
        if (pmLobbies == null) {
            pmLobbies = new LobbiesSettings();
        }
        
        return pmLobbies;
    }

    @Override
    public LobbiesSettings rmLobbies() {
        if (rmLobbies == null) {
            rmLobbies = new LobbiesSettings();
        }
        return rmLobbies;
    }

    @Override
    public boolean isMainMenuInRealMoneyMode() {
        return mainMenuInRealMoneyMode;
    }

    @Override
    public void setMainMenuInRealMoneyMode(boolean isInRealMoneyMode) {
        this.mainMenuInRealMoneyMode = isInRealMoneyMode;
    }

    @Override
    public String getMainMenuLastOpenedLobby() {
        return mainMenuLastOpenedLobby;
    }

    @Override
    public void setMainMenuLastOpenedLobby(String lobbyId) {
        mainMenuLastOpenedLobby = lobbyId;
    }
    
    @Override
    public GameSettingsVo gameSettings() {
        if (gameSettings == null) {
            // The default is created once and cached in the field; it reaches storage only with a
            // later save().
            gameSettings = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().createDefaultGameSettings();
        }
        
        return gameSettings;
    }
    @Override
    public void setGameSettings(GameSettingsVo gameSettingsVo) {
        gameSettings = gameSettingsVo;
        save();
    }

    @Override
    public void setDeltaVoGameSettings(TableGameSettingsDataChangeVo deltaTableGameSettings) {
        // There is no save() here, so the delta reaches storage only if some later save()
        // serializes this object.
        deltaGameSettingChanges = deltaTableGameSettings;
    }

    @Override
    public DevSettingsVo devSettings() {
        if (devSettingsVo == null) {
            devSettingsVo = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().createDefaultDevSettings();
        }
        return devSettingsVo;
    }

    @Override
    public void setDevSettings(DevSettingsVo devSettingsVo) {
        this.devSettingsVo = devSettingsVo;
        save();
    }

	@Override
	public boolean shouldWarnUserTooMuchGamesForMtct() {
		return shouldWarnUserTooMuchGamesForMtct;
	}

	@Override
	public void setShouldWarnUserTooMuchGamesForMtct(boolean shouldAlertUserTooMuchGamesForMtct) {
		this.shouldWarnUserTooMuchGamesForMtct = shouldAlertUserTooMuchGamesForMtct;
	}

	@Override
	public boolean isReceivedRGLimitResponse() {
		return responseRGLimitReceived;
	}

	@Override
	public void setReceivedRGLimitResponse(boolean responseRGLimitReceived) {
		this.responseRGLimitReceived = responseRGLimitReceived;
	}

	@Override
	public TableGameSettingsDataChangeVo getDeltaGameSettingsChanges() {
		return deltaGameSettingChanges;
	}

    @Override
    public void setShowPlayAnotherTableOnboarding(boolean showOnboarding) {
        showPlayAnotherTableOnboarding = showOnboarding;
        save();
    }

    @Override
    public boolean shouldShowPlayAnotherTableOnboarding() {
        return showPlayAnotherTableOnboarding;
    }

	
}
