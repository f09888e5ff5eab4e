/*
 * Shows sit-and-go jackpot lobby entries as cards in a RecyclerView carousel and keeps an optional
 * dot indicator in step with it. updateSpinsTableEntry swaps in the entry list, resets the
 * InstaDotView to one dot per entry on the first page and redraws; onBindViewHolder fills each
 * card's buy-in, prize line, game type, ticket count, background and icon. Two paths reach the
 * SngjpDiscreetScrollLobbyData listener: tapping a card's background reports that card, and
 * onItemSelected, given a position by its caller, moves the dots and reports the entry there.
 */
package com.zenrino.lobby.sngjp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.sngjp.ui.instadotlib.InstaDotView;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.MtctPayOutType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.List;

public class LobbyRecyclerTileAdapter extends RecyclerView.Adapter<LobbyRecyclerTileAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before the first update; the list passed to
     * updateSpinsTableEntry is kept itself.
     */
    private List<PGSngJpLobbyEntry> tablelobbyEntries = new ArrayList<>();
    private SngjpDiscreetScrollLobbyData mSelectedData;
    private NumberFormatterMap numberFormatterMap;
    private boolean isTablet;
    /**
     * Optional; when null, list updates and item selection skip the dots. Set it before
     * updateSpinsTableEntry, since only that method sets the dot count.
     */
    private InstaDotView mdotLayout;
    private Context mContext;
    public LobbyRecyclerTileAdapter(SngjpDiscreetScrollLobbyData mSelectedData, boolean is4wTablet, Context context) {
        mContext = context;
        this.isTablet = is4wTablet;
        this.mSelectedData = mSelectedData;
    }
    public void updateSpinsTableEntry(List<PGSngJpLobbyEntry> tablelobbyEntries) {
        this.tablelobbyEntries = tablelobbyEntries;
        // The dot count follows the new list size; the dots return to page 0 only when the list is
        // non-empty.
        if (mdotLayout != null) {
            mdotLayout.setNoOfPages(tablelobbyEntries.size());
            if (this.tablelobbyEntries.size() > 0) {
                mdotLayout.onPageChange(0);
            }
        }
        notifyDataSetChanged();
    }
    public void setDotLayout(InstaDotView dotlayout) {
        mdotLayout = dotlayout;
    }
    public interface SngjpDiscreetScrollLobbyData {
        void sendDiscreetScrollSelectedData(PGSngJpLobbyEntry spinsLobbyEntry);
        void sendSelectedDataTile(PGSngJpLobbyEntry spinsLobbyEntry);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView buyInValue;
        ImageView backgroundLyt;
        TextView ticketValue;
        TextView gameType;
        TextView winUptovalue;
        TextView winUptoText;
        ImageView ultraIcon;
        /**
         * Looks up each child view once per holder so binding only sets values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            buyInValue = (TextView) itemView.findViewById(R.id.lobby_sngjp_cell_buyin_value);
            backgroundLyt = (ImageView) itemView.findViewById(R.id.parent_background);
            ticketValue = (TextView) itemView.findViewById(R.id.ticket);
            gameType = (TextView) itemView.findViewById(R.id.game_type);
            winUptovalue =(TextView) itemView.findViewById(R.id.win_upto_value);
            winUptoText =(TextView) itemView.findViewById(R.id.win_upto_text);
            ultraIcon = (ImageView) itemView.findViewById(R.id.ultra_icon);
        }
    }

    @Override
    public LobbyRecyclerTileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contactView = inflater.inflate(R.layout.lobby_spins_cell, parent, false);
        // Replaces the inflated layout params with wrap-content LinearLayout params, so each card
        // takes the size of its content.
        contactView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LobbyRecyclerTileAdapter.ViewHolder viewHolder = new LobbyRecyclerTileAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LobbyRecyclerTileAdapter.ViewHolder holder, int position) {
        PGSngJpLobbyEntry clientDataItem = tablelobbyEntries.get(position);
        boolean isPlayMoney = clientDataItem.getMoneyType() == PokerGameMoneyType.PLAY;
        String text = " ";
        // Formatted buy-in plus fee: 20 and 2 give the formatted 22 followed by the buy-in label;
        // without a formatter map the previous text stays.
        if (numberFormatterMap != null) {
            String buyInText = numberFormatterMap.formatterForEntry(clientDataItem.getGameCurrencyCode(),isPlayMoney).format(clientDataItem.getBuyIn() +clientDataItem.getTourneyFee());
            holder.buyInValue.setText(buyInText+ " "+ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
        }

        // Blank promotion text (both strings null leaves a single space) sends the entry to the
        // win-up-to branch below even for a non-cash payout.
        if( clientDataItem.getPromotionTitle() != null &&  clientDataItem.getPromotionSubTitle() != null) {
            text = clientDataItem.getPromotionTitle() + " " + clientDataItem.getPromotionSubTitle();
        } else if (clientDataItem.getPromotionTitle() != null) {
            text = clientDataItem.getPromotionTitle();
        } else if (clientDataItem.getPromotionSubTitle() != null) {
            text = clientDataItem.getPromotionSubTitle();
        }
        // A non-cash payout with promotion text shows the payout type name as the value and the
        // promotion text in mixed case; otherwise the formatted win-up-to amount sits above the
        // upper-case label.
        if (clientDataItem.getPayOutType() != MtctPayOutType.CASH && text.trim().length() > 0) {
            if (clientDataItem.getPayOutType() == MtctPayOutType.PACKAGE) {
                holder.winUptoText.setAllCaps(false);
                holder.winUptovalue.setText(MtctPayOutType.PACKAGE.toString());
                holder.winUptoText.setText(text);
            } else if (clientDataItem.getPayOutType() == MtctPayOutType.TICKET) {
                holder.winUptoText.setAllCaps(false);
                holder.winUptovalue.setText(MtctPayOutType.TICKET.toString());
                holder.winUptoText.setText(text);
            }
        } else {
            holder.winUptoText.setAllCaps(true);
            boolean isPlayMoneyText = clientDataItem.getMoneyType() == PokerGameMoneyType.PLAY;
            if (numberFormatterMap != null) {
                String winUpto = numberFormatterMap.formatterForEntry(clientDataItem.getGameCurrencyCode(),isPlayMoneyText).format(clientDataItem.getWinUpToAmount(),true);
                holder.winUptovalue.setText(winUpto);
            }
            holder.winUptoText.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_win_up_to));
        }

        if(clientDataItem.getSpec().pokerType == PokerGameType.OMAHA_HI || clientDataItem.getSpec().pokerType == PokerGameType.OMAHA_HI_LOW){
            holder.gameType.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_filter_omaha));
        }else if(clientDataItem.getSpec().pokerType == PokerGameType.TEXAS_HOLDEM){
            holder.gameType.setText(ResourcesManager.getString(RR_basepokerapp.string.spins_filter_holdem));
        }

		// INVISIBLE keeps the ticket slot's space; otherwise the count is shown beside the ticket
		// drawable, sized to its intrinsic bounds because setCompoundDrawables uses the bounds as
		// set.
		if(clientDataItem.getTicketCount() == 0){
			holder.ticketValue.setVisibility(View.INVISIBLE);
		}else{
			holder.ticketValue.setVisibility(View.VISIBLE);
			holder.ticketValue.setText(String.valueOf(clientDataItem.getTicketCount()));
            Drawable img = mContext.getResources().getDrawable(R.drawable.ticket_tile_view);
            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
            holder.ticketValue.setCompoundDrawables(img, null, null, null);
		}
        // Carousel cards use their own gold and plain backgrounds; no selected state is drawn
        // here.
        if(clientDataItem.isGoldCard()) {
            holder.backgroundLyt.setImageResource(R.drawable.gold_carousel_veiw_card);
        } else {
            holder.backgroundLyt.setImageResource(R.drawable.carousel_veiw_card);
        }

        // A new listener is set on every bind, replacing the one from the holder's previous entry;
        // it reports the entry at the position this bind received.
        holder.backgroundLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectedData.sendSelectedDataTile(tablelobbyEntries.get(position));
            }
        });
        if(clientDataItem.getCardType() == CardType.SPINS_BOTH) {
            holder.ultraIcon.setImageResource(R.drawable.ultra_icon_cell);
        } else {
            // Resource 0 clears an icon left from a previous bind.
            holder.ultraIcon.setImageResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return tablelobbyEntries.size();
    }

    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
    }

    /**
     * Returns null when position is at or past the end of the list.
     */
    public PGSngJpLobbyEntry getItemSelected(int position) {
        if(tablelobbyEntries != null && position < tablelobbyEntries.size()) {
            return tablelobbyEntries.get(position);
        }
        return null;
    }

    /**
     * The position must index the current list; the listener receives the entry there after the
     * dots move to the same page.
     */
    public void onItemSelected(int position) {
        if (mdotLayout != null) {
            mdotLayout.onPageChange(position);
        }
        if(mSelectedData != null) {
            mSelectedData.sendDiscreetScrollSelectedData((tablelobbyEntries.get(position)));
        }
    }
}
