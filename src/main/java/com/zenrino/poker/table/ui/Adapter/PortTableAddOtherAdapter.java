/*
 * Lists the game types a player can add from the table, with each row showing an icon and label
 * for one GAME_TYPE_ID and reporting taps to a listener. getItemList builds the id list from the
 * app config for the current real or play money mode, inserting extra tiles and removing hidden or
 * excluded types. setAddOtherGameList installs a list and refreshes the rows. A casino flag set
 * through setCasinoGameStatus dims the blackjack, roulette and slots rows and makes taps on them
 * do nothing.
 */
package com.zenrino.poker.table.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.GlobalUtilsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PortTableAddOtherAdapter extends RecyclerView.Adapter<PortTableAddOtherAdapter.AddOtherGameViewHolder> {
    /**
     * Variable to hold the context weak reference.
     **/
    private WeakReference<Context> contextWeakReference;

    /**
     * Holds the id of the item layout to inflate.
     **/
    private int layoutToInflate;

    /**
     * Holds the game values id.
     **/
    private List<PokerAppConfig.GAME_TYPE_ID> gameTypeIds = new ArrayList<>();

    /**
     * Holds the port add other click listener.
     **/
    private PortAddOtherClickListener portMainMenuClickListener;

    /**
     * Holds the casino game to be active or not.
     **/
    private boolean isCasinoGameEnabled;

    /**
     * <h2>PortTableAddOtherAdapter</h2>
     * Constructor for {@link PortTableAddOtherAdapter}
     *
     * @param contextWeakReference is a weak reference to a {@link Context}
     * @param layoutToInflate      is the id of the item layout to inflate
     **/
    public PortTableAddOtherAdapter(WeakReference<Context> contextWeakReference, int layoutToInflate) {
        this.contextWeakReference = contextWeakReference;
        this.layoutToInflate = layoutToInflate;
    }

    @NonNull
    @Override
    public AddOtherGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation needs the context; once the referenced context has been collected, no holder
        // is created and null is returned.
        if (contextWeakReference.get() != null) {
            View view = LayoutInflater.from(contextWeakReference.get()).inflate(layoutToInflate, parent, false);
            return new AddOtherGameViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull AddOtherGameViewHolder mainMenuViewHolder, int i) {
        mainMenuViewHolder.bindData(gameTypeIds.get(i));
        // The position is read at click time rather than captured at bind time, so the id matches
        // the row after inserts or moves; NO_POSITION means the row is being removed and the tap
        // is dropped.
        mainMenuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (portMainMenuClickListener != null) {
                    int position = mainMenuViewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Casino rows stay visible but ignore taps while the casino flag is set.
                    if (!isCasinoGame(position)) {
                        portMainMenuClickListener
                                .onAddOtherItemClick(position, gameTypeIds.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameTypeIds.size();
    }

    /**
     * <h2>setPortAddOtherGameClickListener</h2>
     * <p>
     * This method is used to set a click listener
     *
     * @param portMainMenuClickListener is instance of {@link PortAddOtherClickListener}
     **/
    public void setPortAddOtherGameClickListener(PortAddOtherClickListener portMainMenuClickListener) {
        // With a null listener every tap is ignored.
        this.portMainMenuClickListener = portMainMenuClickListener;
    }

    /**
     * <h2>setAddOtherGameList</h2>
     * <p>
     * This method is used to add the game type id and update the adapter
     *
     * @param gameTypeIds is instance of {@link List<PokerAppConfig.GAME_TYPE_ID>}
     **/
    public void setAddOtherGameList(List<PokerAppConfig.GAME_TYPE_ID> gameTypeIds) {
        // The list is stored as given, not copied, so later changes by the caller show up on the
        // next bind; notifyDataSetChanged rebinds every row.
        this.gameTypeIds = gameTypeIds;
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh list on each call and leaves the adapter's own list untouched; returns an
     * empty list when there is no session state.
     */
    public ArrayList<PokerAppConfig.GAME_TYPE_ID> getItemList() {
        PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
        ArrayList<PokerAppConfig.GAME_TYPE_ID> gameTypeIdArrayList = new ArrayList<>();

        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState == null) return gameTypeIdArrayList;

        // The main menu mode chooses the tile source: real money tiles get the additional tiles
        // and the Spins filter, while play money tiles are used as they are.
        PokerGameMoneyType poketGameMoneyType = sessionState.userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        if (poketGameMoneyType == PokerGameMoneyType.REAL) {
            ArrayList<PokerAppConfig.MainMenuItem> realMoneyTilesList = pokerAppConfig.getTileMenuListForRealMoney();
            // Extra tiles are inserted at their configured indexes before filtering, so those
            // indexes refer to the unfiltered list.
            updateMainMenuList(realMoneyTilesList);
            filterMainMenuList(realMoneyTilesList); // filter SPINS and SPINS_OVERDRIVE when their tabs are hidden
            for (PokerAppConfig.MainMenuItem mainMenuItem : realMoneyTilesList) {
                gameTypeIdArrayList.add(mainMenuItem.getTypeId());
            }
        } else {
            ArrayList<PokerAppConfig.MainMenuItem> playMoneyTilesList = pokerAppConfig.getTileMenuListForPlayMoney();
            for (PokerAppConfig.MainMenuItem mainMenuItem : playMoneyTilesList) {
                gameTypeIdArrayList.add(mainMenuItem.getTypeId());
            }
        }

        // remove(Object) drops only the first match; for example, [CASH, TOURNAMENT_LIVE, SPINS]
        // becomes [CASH, SPINS], and an absent id leaves the list unchanged.
        gameTypeIdArrayList.remove(PokerAppConfig.GAME_TYPE_ID.TOURNAMENT_LIVE);
        gameTypeIdArrayList.remove(PokerAppConfig.GAME_TYPE_ID.HOME_GAMES);

        //To remove tournament, sit and go and spins for the EUROBETBE brand.
        if (BaseApplicationController.instance().appContext().appConfig().getPgBrandId().equals("EUROBETBE")) {
            gameTypeIdArrayList.remove(PokerAppConfig.GAME_TYPE_ID.TOURNAMENT);
            gameTypeIdArrayList.remove(PokerAppConfig.GAME_TYPE_ID.SIT_AND_GO);
            gameTypeIdArrayList.remove(PokerAppConfig.GAME_TYPE_ID.SPINS);
        }

        return gameTypeIdArrayList;
    }

    /**
     * Changes tilesList in place: each additional tile that passes addToTileMenu and is not
     * already present (by equals) is inserted at its getIndex position, shifting later tiles
     * right. Each index must lie between 0 and the list's current size or ArrayList.add throws
     * IndexOutOfBoundsException, and earlier insertions change the size seen by later ones.
     */
    private void updateMainMenuList(ArrayList<PokerAppConfig.MainMenuItem> tilesList) {
        ArrayList<PokerAppConfig.AdditionalMainMenuItem> additionalMainMenuItemList = BaseApplicationController.instance().appContext().appConfig().getAdditionalMainMenuTile();
        // A null or empty additional list leaves tilesList unchanged.
        if (additionalMainMenuItemList != null && additionalMainMenuItemList.size() > 0) {
            for (PokerAppConfig.AdditionalMainMenuItem additionalMainMenuItem : additionalMainMenuItemList) {
                if (tilesList.contains(additionalMainMenuItem)) {
                    continue;
                }
                if (additionalMainMenuItem.addToTileMenu()) {
                    tilesList.add(additionalMainMenuItem.getIndex(), additionalMainMenuItem);
                }
            }
        }
    }

    private void filterMainMenuList(ArrayList<PokerAppConfig.MainMenuItem> mainMenuItems) {
        // A null id means that tab is shown and its tiles stay; a non-null id marks the type to
        // strip from the list.
        PokerAppConfig.GAME_TYPE_ID spinsTypeId = GlobalUtilsKt.isShowSNGJackpotTab() ? null : PokerAppConfig.GAME_TYPE_ID.SPINS;
        PokerAppConfig.GAME_TYPE_ID overdriveTypeId = GlobalUtilsKt.showSngJackpotExpoTab() ? null : PokerAppConfig.GAME_TYPE_ID.SPINS_OVERDRIVE;

        // When both tabs are shown, the scan is skipped entirely.
        if (spinsTypeId != null || overdriveTypeId != null) {
            for (int i = 0; i < mainMenuItems.size(); i++) {
                PokerAppConfig.MainMenuItem mainMenuItem = mainMenuItems.get(i);
                if ((spinsTypeId != null && mainMenuItem.getTypeId() == spinsTypeId) ||
                        (overdriveTypeId != null && mainMenuItem.getTypeId() == overdriveTypeId)) {
                    mainMenuItems.remove(i); // if in collection iterator, need to call itr.remove() method here
                    // Stepping back after a removal makes the loop recheck index i, which now
                    // holds the next element; for example, [SPINS, SPINS_OVERDRIVE, CASH] with
                    // both tabs hidden removes index 0 twice and ends as [CASH].
                    i--;
                }
            }
        }
    }

    /**
     * <h2>setCasinoGameStatus</h2>
     * <p>
     * This method is used to set the casino game status
     *
     * @param isCasinoGameEnabled a boolean value
     **/
    public void setCasinoGameStatus(boolean isCasinoGameEnabled) {
        // Rebinds all rows so the casino rows pick up the new enabled state and alpha.
        this.isCasinoGameEnabled = isCasinoGameEnabled;
        notifyDataSetChanged();
    }

    /**
     * Returns true only while the casino flag is set and the id at position is blackjack, roulette
     * or slots; position must be a valid index into gameTypeIds.
     */
    private boolean isCasinoGame(int position) {
        if (isCasinoGameEnabled) {
            PokerAppConfig.GAME_TYPE_ID gameTypeId = gameTypeIds.get(position);
            if (gameTypeId == PokerAppConfig.GAME_TYPE_ID.BLACKJACK || gameTypeId == PokerAppConfig.GAME_TYPE_ID.ROULETTE || gameTypeId == PokerAppConfig.GAME_TYPE_ID.SLOTS) {
                return true;
            }
        }
        return false;
    }

    /**
     * <h3>PortAddOtherClickListener</h3>
     * Interface for port add other view
     **/
    public interface PortAddOtherClickListener {

        /**
         * <h2>onAddOtherItemClick</h2>
         * <p>
         * This method is used to add the other item on click
         *
         * @param position   is instance of position where recyclerview is clicked
         * @param gameTypeId is the {@link PokerAppConfig.GAME_TYPE_ID} of the clicked item
         **/
        void onAddOtherItemClick(int position, PokerAppConfig.GAME_TYPE_ID gameTypeId);
    }

    /**
     * View holder for an add other game item
     **/
    class AddOtherGameViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds game type text view
         **/
        TextView gameTypeTV;

        /**
         * Holds game icon image view
         **/
        View iconIV;

        /**
         * Constructor for AddOtherGameViewHolder
         * @param itemView is instance of View
         */
        public AddOtherGameViewHolder(@NonNull View itemView) {
            super(itemView);
            gameTypeTV = itemView.findViewById(R.id.ptm_add_other_game_item_label_tv);
            iconIV = itemView.findViewById(R.id.ptm_add_other_game_item_icon_iv);
        }

        /**
         * <h2>bindData</h2>
         * <p>
         * This method is used to bind data
         *
         * @param gameTypeId is the {@link PokerAppConfig.GAME_TYPE_ID} to display
         **/
        public void bindData(PokerAppConfig.GAME_TYPE_ID gameTypeId) {
            // Each case sets the icon background and the label. The poker types reset alpha to 1
            // because holders are reused across rows. The casino types follow the casino flag for
            // enabled state and alpha, using 0.5 when the flag is set.
            switch (gameTypeId) {
                case FF:
                    iconIV.setBackgroundResource(R.drawable.ff_addgame);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_fastforward_btn));
                    iconIV.setAlpha(1f);
                    break;
                case SPINS:
                    iconIV.setBackgroundResource(R.drawable.spins_addgame);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot));
                    iconIV.setAlpha(1f);
                    break;
                case CASH:
                    iconIV.setBackgroundResource(R.drawable.cash_addgame);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashgame_btn));
                    iconIV.setAlpha(1f);
                    break;
                case TOURNAMENT:
                    iconIV.setBackgroundResource(R.drawable.ptm_add_similar_tourneys_ic);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_tourneys));
                    iconIV.setAlpha(1f);
                    break;
                case SIT_AND_GO:
                    iconIV.setBackgroundResource(R.drawable.ptm_add_similar_sng_ic);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sit_and_go));
                    iconIV.setAlpha(1f);
                    break;
                case SPINS_OVERDRIVE:
                    iconIV.setBackgroundResource(R.drawable.spinsoverdrive_addgame);
                    gameTypeTV.setText("Overdrive");
                    iconIV.setAlpha(1f);
                    break;
                case BLACKJACK:
                    iconIV.setBackgroundResource(R.drawable.blackjackport);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.side_games_blackjack));
                    // Disabled and half transparent while the casino flag is set, matching
                    // isCasinoGame, which ignores taps on these rows.
                    iconIV.setEnabled(!isCasinoGameEnabled);
                    gameTypeTV.setEnabled(!isCasinoGameEnabled);
                    iconIV.setAlpha(!isCasinoGameEnabled ? 1f : 0.5f);
                    break;
                case ROULETTE:
                    iconIV.setBackgroundResource(R.drawable.rou_icon);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.side_games_roulette));
                    iconIV.setEnabled(!isCasinoGameEnabled);
                    gameTypeTV.setEnabled(!isCasinoGameEnabled);
                    iconIV.setAlpha(!isCasinoGameEnabled ? 1f : 0.5f);
                    break;
                case SLOTS:
                    iconIV.setBackgroundResource(R.drawable.slo_icon);
                    gameTypeTV.setText(ResourcesManager.getString(RR_basepokerapp.string.side_games_slots));
                    iconIV.setEnabled(!isCasinoGameEnabled);
                    gameTypeTV.setEnabled(!isCasinoGameEnabled);
                    iconIV.setAlpha(!isCasinoGameEnabled ? 1f : 0.5f);
                    break;
                default:
                    // Only the nine ids handled above can be bound, so any other id in the list
                    // passed to setAddOtherGameList stops binding with this exception.
                    throw new IllegalStateException("Unexpected value: " + gameTypeId);
            }
        }
    }
}
