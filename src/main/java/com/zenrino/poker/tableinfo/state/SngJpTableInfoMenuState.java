/*
 * Table info menu for SNG JP tables: it overrides the createInfoState hook so the base menu uses
 * an SngJpTableInfoTabMenuState, and it forwards the tournament data to that tab menu unchanged.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.regulations.IRegulationIconsView;

import java.util.List;

public class SngJpTableInfoMenuState extends TableInfoMenuState {

    public SngJpTableInfoMenuState(GameSettingsVo mainSettingsVo, IRegulationIconsView.Listener regulationIconsListener, IGameTableEntry gameTableEntry) {
        super(mainSettingsVo, regulationIconsListener, gameTableEntry);
    }

    @Override
    protected ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener regulationIconsListener) {
        return new SngJpTableInfoTabMenuState(regulationIconsListener);
    }

    /**
     * The cast holds only while infoState is the object made by createInfoState above; if that
     * hook returns another type, this cast and setData throw ClassCastException.
     */
    protected SngJpTableInfoTabMenuState sngJpInfoState() {
        return (SngJpTableInfoTabMenuState) infoState;
    }

    public void setData(int tournamentId,
                        String title,
                        String subtitle,
                        String prizePool,
                        List<String> players,
                        String history,
                        String playersInfo,
                        TableExtraInfoDataVo extraInfoDataVo) {
        // All eight arguments pass through unchanged; the tab menu splits them between its tabs.
        sngJpInfoState().setData(tournamentId, title, subtitle, prizePool, players, history, playersInfo, extraInfoDataVo);
    }
}
