/*
 * Base RecyclerView holder for lobby rows. Subclasses bind an item, optionally bind a selected
 * variant, and expose the clickable view and the selection indicator. Shared helpers map a numeric
 * flag id onto an image view: one id gives the eu_flag drawables, another gives the fr_flag
 * drawables, and any other value means no flag.
 */
package com.zenrino.lobby.common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.poker.droid.lib.R;

public abstract class LobbyBaseViewHolder<DATA> extends RecyclerView.ViewHolder {

    public LobbyBaseViewHolder(View itemView) {
        super(itemView);
    }

    public int tag = -1;
    
    /**
     * These ids are the only values the helpers below react to.
     */
    private static final int FranceFlagId = 2;
    private static final int EuropeFlagId = 5;
    
    public abstract void bindData(DATA data, NumberFormatterMap numberFormatterMap, boolean isLast);

    /**
     * By default a selected item gets no special binding; subclasses override this when selected
     * rows look different.
     */
    public void bindSelectedData(DATA data, NumberFormatterMap numberFormatterMap,boolean isLast){ 
        //default no action
    }

    public abstract View clickableView();

    public abstract View getSelectionIndicatorView();


    /**
     * A null view is ignored; any unmatched flag hides the image.
     */
    protected void showFlag(int flag,ImageView imgview){
        if(null != imgview ){
            if(flag==EuropeFlagId){
                imgview.setVisibility(View.VISIBLE);
                imgview.setImageResource(R.drawable.eu_flag);
            }else if(flag==FranceFlagId){
                imgview.setVisibility(View.VISIBLE);
                imgview.setImageResource(R.drawable.fr_flag);
            }else{
                imgview.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Does nothing unless both the view and the mode are non-null. GRID uses tile selectors, and
     * every other mode uses cell backgrounds. For an unmatched flag only the background is reset
     * and visibility is left as it was, so a recycled view that was made visible stays visible.
     */
    protected void showFlagBackground(int flag,ImageView imgview,LobbyViewMode lobbyViewMode){
        if (null != imgview && lobbyViewMode != null) {
            //grid view
            if (lobbyViewMode==LobbyViewMode.GRID) {
                if (flag == EuropeFlagId) {
                    imgview.setVisibility(View.VISIBLE);
                    imgview.setBackgroundResource(R.drawable.selector_ff_tile_cell_europe);
                } else if (flag == FranceFlagId) {
                    imgview.setVisibility(View.VISIBLE);
                    imgview.setBackgroundResource(R.drawable.selector_ff_tile_cell_france);
                } else {
                    imgview.setBackgroundResource(R.drawable.ff_tile_cell_selector);
                }

            }
            // list view
            else {

                if (flag == EuropeFlagId) {
                    imgview.setVisibility(View.VISIBLE);
                    imgview.setBackgroundResource(R.drawable.ff_cell_bg_eu);
                } else if (flag == FranceFlagId) {
                    imgview.setVisibility(View.VISIBLE);
                    imgview.setBackgroundResource(R.drawable.ff_cell_bg_fr);
                } else {
                    imgview.setBackgroundResource(R.drawable.ff_cell_bg);
                }
            }


        }
    }

    /**
     * Same mapping as showFlag, but with the tournament cell icons.
     */
    protected void showFlagTourney(int flag,ImageView imgview){
        if (null != imgview) {
            if (flag == EuropeFlagId) {
                imgview.setVisibility(View.VISIBLE);
                imgview.setImageResource(R.drawable.lobby_mtct_cell_icon_eu);
            } else if (flag == FranceFlagId) {
                imgview.setVisibility(View.VISIBLE);
                imgview.setImageResource(R.drawable.lobby_mtct_cell_icon_fr);
            } else {
                imgview.setVisibility(View.GONE);
            }
        }

    }

}
