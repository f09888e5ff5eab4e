package com.zenrino.ui.view;

import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.vo.PokerGameMoneyType;

/**
 * Top panel view that shows the balance, with deposit, balance and FX conversion buttons.
 */
public interface ITopPanelBalanceContainer extends ITopPanelContainer {

    void updateBalance(String balance, String secondBalance, PokerGameMoneyType gameMoneyType);

    void onResumeContainer();

    void showDepositButton(boolean show);

    void showBalanceButtonView(boolean show);

    void shouldHideButtonView(boolean hide);

    void showFxConversionButton(boolean show);

    void showTopPanelLogo(boolean show);

    void setSpinsType(SpinsType spinsType);
}
