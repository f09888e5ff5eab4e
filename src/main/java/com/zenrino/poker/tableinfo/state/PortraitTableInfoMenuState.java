/*
 * Portrait form of the table-info menu state; it passes settings, regulation-icon listener and
 * table entry to the base constructor and overrides the info-state factory to return null.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.regulations.IRegulationIconsView;

public class PortraitTableInfoMenuState extends TableInfoMenuState{
    public PortraitTableInfoMenuState(GameSettingsVo gameSettingsVo, IRegulationIconsView.Listener listener, IGameTableEntry gameTableEntry) {
        super(gameSettingsVo, listener, gameTableEntry);
    }

    @Override
    protected ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener listener) {
        return null;
    }
}
