/*
 * Declares the per-user settings that a concrete user settings class must provide on top of the
 * JSON persistence in BaseSettings: two lobby settings objects, game and dev settings, main-menu
 * state, a pending game-settings delta and several one-off flags. The contract does not fix which
 * setters persist immediately; each implementation decides that.
 */
package com.zenrino.context.settings;

import com.zenrino.context.settings.vo.app.DevSettingsVo;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;

public abstract class BaseUserSettings extends BaseSettings {
    public abstract DevSettingsVo devSettings();

    public abstract void setDevSettings(DevSettingsVo devSettingsVo);

    public abstract GameSettingsVo gameSettings();

    public abstract LobbiesSettings pmLobbies();

    public abstract LobbiesSettings rmLobbies();

    public abstract void setGameSettings(GameSettingsVo gameSettingsVo);

    public abstract String getMainMenuLastOpenedLobby();

    public abstract void setMainMenuLastOpenedLobby(String lobbyId);

    public abstract boolean isMainMenuInRealMoneyMode();

    public abstract void setMainMenuInRealMoneyMode(boolean isInRealMoneyMode);


    /**
     * The delta pairs with getDeltaGameSettingsChanges, which returns whatever was last set here.
     */
    public abstract void setDeltaVoGameSettings(TableGameSettingsDataChangeVo deltaGameSettingChanges);
    public abstract TableGameSettingsDataChangeVo getDeltaGameSettingsChanges();

    public abstract boolean shouldWarnUserTooMuchGamesForMtct();
    public abstract void setShouldWarnUserTooMuchGamesForMtct(boolean shouldWarnUserTooMuchGamesForMtct);
    public abstract boolean isReceivedRGLimitResponse();
    public abstract void setReceivedRGLimitResponse(boolean responseRGLimitReceived);

    public abstract void setShowPlayAnotherTableOnboarding(boolean showOnboarding);
    public abstract boolean shouldShowPlayAnotherTableOnboarding();

}
