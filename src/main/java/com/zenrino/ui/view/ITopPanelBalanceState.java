package com.zenrino.ui.view;

import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * Top panel state that also shows the user's balance for a money type, with deposit and balance
 * buttons.
 */
public interface ITopPanelBalanceState extends ITopPanelState {

    void setGameMoneyType(PokerGameMoneyType gameMoneyType);

    void setRequestType(SpinsType spinsType);

    void showDepositButton(boolean show);

    void showBalanceButton(boolean show);

    void shouldHideBalanceDeposit(boolean shouldHideBalanceDeposit);

    void showTopPanelLogo(boolean show);
}
