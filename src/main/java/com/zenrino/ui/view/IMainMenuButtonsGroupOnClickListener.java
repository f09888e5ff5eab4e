package com.zenrino.ui.view;

public interface IMainMenuButtonsGroupOnClickListener {

    void onClickButton(IMainMenuButton button);
}
