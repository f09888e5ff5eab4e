/*
 * Groups the callback interfaces a mini table uses to report clicks, fold, time to act, rewards
 * and adding the same table. Most of them extend SwipeToHold, so they also receive the
 * swipe-to-hide event.
 */
package com.zenrino.poker.table.ui.minitable;

import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.utils.AppConsts;

public class  MiniTableListeners{

    /**
     * Private so the holder is never instantiated and only its nested interfaces are used.
     */
    private MiniTableListeners(){ }

    public interface TimeToAct {
        void setTimeToAct(String mMyCurrentPlayerName, int timeLeft);
    }

    public interface SwipeToHold {
        void onSwipeToHide();
    }

    public interface Container extends SwipeToHold {
        void onMiniTableClicked();

        void onMiniTableFoldClicked();
    }

    public interface RewardsContainer extends SwipeToHold {
        void onRewardsContainer(AppConsts.GameMode gameMode);
    }

    public interface AddSameTable extends SwipeToHold {
        void onAddSameTable(String mMyCurrentPlayerName, IGameTableEntry primaryTableEntry);
    }

}
