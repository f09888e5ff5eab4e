package com.zenrino.ui.view;

public interface ISwitcherChangeStateListener {

    void onChangeState(boolean stateOn);
}
