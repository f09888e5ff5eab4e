/*
 * RecyclerView adapter that shows main menu tiles from a list of config menu items.
 * setMainMenuList swaps in the items and redraws, and onCreateViewHolder inflates a grid tile
 * through the weakly held context. onBindViewHolder fills the tile through
 * MainMenuViewHolder.bindData and attaches a click handler that reports the tile's current
 * position and item to the registered PortMainMenuClickListener. bindData picks the tile image
 * from the item's type and shows or hides the "new" label.
 */
package com.zenrino.mainlobby.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LobbyLegacyMainMenuAdapter extends RecyclerView.Adapter<LobbyLegacyMainMenuAdapter.MainMenuViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setMainMenuList is called.
     */
    private List<PokerAppConfig.MainMenuItem> mainMenuItems = new ArrayList<>();
    private PortMainMenuClickListener portMainMenuClickListener;
    /**
     * The context is held weakly, so the adapter does not keep it alive. Once it is collected, no
     * views can be inflated.
     */
    private WeakReference<Context> contextWeakReference;

    public LobbyLegacyMainMenuAdapter(WeakReference<Context> contextWeakReference) {
        this.contextWeakReference = contextWeakReference;
    }

    @Override
    public MainMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(contextWeakReference.get() != null) {
            View mainMenuItem = LayoutInflater.from(contextWeakReference.get())
                    .inflate(R.layout.main_menu_grid_item, parent, false);
            return new MainMenuViewHolder(mainMenuItem);
        }
        // With the context gone, no holder can be built, and null is returned.
        return null;
    }

    @Override
    public void onBindViewHolder(MainMenuViewHolder holder, int position) {
        holder.bindData(mainMenuItems.get(position));

        final MainMenuViewHolder finalHolder = holder;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(portMainMenuClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items move. NO_POSITION means the holder is no longer
                    // tied to an item, and the click is ignored.
                    int pos = finalHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    portMainMenuClickListener.onMainMenuItemClick(pos, mainMenuItems.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.mainMenuItems.size();
    }

    public void setPortMainMenuClickListener(PortMainMenuClickListener portMainMenuClickListener) {
        this.portMainMenuClickListener = portMainMenuClickListener;
    }

    public void setMainMenuList(List<PokerAppConfig.MainMenuItem> mainMenuItems) {
        // The list is stored by reference, not copied, and notifyDataSetChanged rebinds every
        // visible tile.
        this.mainMenuItems = mainMenuItems;
        notifyDataSetChanged();
    }

    static class MainMenuViewHolder extends RecyclerView.ViewHolder {

        ImageView gameTypeIV;
        TextView isNewTV;

        public MainMenuViewHolder(View itemView) {
            super(itemView);

            this.gameTypeIV = (ImageView) itemView.findViewById(R.id.main_menu_item_type_iv);
            this.isNewTV = (TextView) itemView.findViewById(R.id.main_menu_item_is_new_tv);
            // The label text is the same for every item, so it is set once per holder. bindData
            // only toggles its visibility.
            this.isNewTV.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_item_new));
        }

        public void bindData(PokerAppConfig.MainMenuItem item) {
            if (item.isNew()) {
                this.isNewTV.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so tiles keep the same
                // layout.
                this.isNewTV.setVisibility(View.INVISIBLE);
            }

            // Holders are recycled, so the padding is reset on every bind.
            gameTypeIV.setPadding(0, 0, 0, 0);

            switch (item.getTypeId()) {
                case CASH:
                    gameTypeIV.setImageResource(R.drawable.main_menu_cashgames);
                    break;
                case FF:
                    gameTypeIV.setImageResource(R.drawable.main_menu_fastforward);
                    break;
                case TOURNAMENT:
                    gameTypeIV.setImageResource(R.drawable.main_menu_tournaments);
                    break;
                case TOURNAMENT_LIVE:
                    gameTypeIV.setImageResource(R.drawable.main_menu_pplive);
                    break;
                case SIT_AND_GO:
                    gameTypeIV.setImageResource(R.drawable.main_menu_sit_and_go);
                    break;
                // The null checks let the tile fall back to the plain spins image when the app
                // context or config is not available yet. The ultra image needs the expo spins
                // flag, and the jackpot tab mode must equal 2. Any other mode, for example 1,
                // gives the plain image.
                case SPINS:
                    // ultra image only when expo spins are enabled and the jackpot tab mode is 2
                    if (BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().appConfig() != null
                            && BaseApplicationController.instance().appContext().appConfig().isExpoSpinsEnabledFromDynacon()) {
                        if (GlobalUtilsKt.getSngJackpotTabMode() == 2) {
                            gameTypeIV.setImageResource(R.drawable.main_menu_spinsultra);
                        } else {
                            gameTypeIV.setImageResource(R.drawable.main_menu_spins);
                        }
                    } else {
                        gameTypeIV.setImageResource(R.drawable.main_menu_spins);
                    }
                    break;
                case SPINS_OVERDRIVE:
                    gameTypeIV.setImageResource(R.drawable.main_menu_spinsoverdrive);
                    break;
                case FREE_PLAY:
                    gameTypeIV.setImageResource(R.drawable.main_menu_free_tile);
                    break;
                default:
                    // Unknown types are only logged, and no image is set in this case.
                    LoggerD.d("Unexpected lobby type: " + item.getTypeId());
            }
        }
    }

    public interface PortMainMenuClickListener {
        void onMainMenuItemClick(int position, PokerAppConfig.MainMenuItem item);
    }
}
