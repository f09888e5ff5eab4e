/*
 * Declares one call that pushes next-level data into a portrait table-info panel: level, next
 * level number, hands until break, blind and ante amounts, a timer value and an ante flag.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable;

import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.table.vo.PokerLong;

public interface IPortPokerActionInfoOnTableView extends  IPokerActionView {

	void updateNextLevelInfo(InfoOnTableEntryVo.LevelVo levelVo, int nextLevel2, int handsUntilBreak, PokerLong bigBlindAmount, PokerLong smallBlindAmount, int secondsToNextLevelX100, PokerLong anteX100, boolean anteIncluded);

}
