/*
 * Shows sit-and-go jackpot lobby entries as tiles in an AdapterView grid and tracks which tile is
 * selected. The caller supplies entries through setTableData and a NumberFormatterMap through
 * setNumberFormatterMap. getView binds each entry's buy-in, prize line, ticket count, game type,
 * background and icon into a row, caching the row's child views in a ViewHolder kept as the row's
 * tag. The adapter is also the grid's item-click listener: a click stores the position in
 * selectedPosition, hands the entry to the SngjpLobbyData callback and redraws, so getView paints
 * the selected background on that tile.
 */
package com.zenrino.lobby.sngjp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrino.context.state.data.NumberFormatterMap;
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

public class LobbyGridViewArrayAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * Caches the tile's child views so a reused row skips findViewById; it travels with the row as
     * its tag.
     */
    public static class ViewHolder {
        TextView buyInValue;
        ImageView backgroundLyt;
        TextView ticketValue;
        TextView gameType;
        TextView winUptovalue;
        TextView winUptoText;
        ImageView ultraIcon;
    }

    /**
     * Starts empty so getCount is 0 until setTableData runs; setTableData keeps the caller's list
     * itself, so later changes to it show on the next redraw.
     */
    private List<PGSngJpLobbyEntry> tablelobbyEntries = new ArrayList<>();
    /**
     * Index of the highlighted tile; it defaults to 0, so the first tile draws as selected before
     * any click or setLastSelectedItem call.
     */
    public int selectedPosition;
    private SngjpLobbyData mListener;
    /**
     * Null until setNumberFormatterMap is called; while null, getView leaves the buy-in and
     * win-up-to amounts as the layout or reused row had them.
     */
    private NumberFormatterMap numberFormatterMap;
    private Context mContext;

    public LobbyGridViewArrayAdapter(Context context,SngjpLobbyData SngjpLobbyData) {
        mContext = context;
        mListener = SngjpLobbyData;
    }

    public interface SngjpLobbyData {
        void sendSelectedData(PGSngJpLobbyEntry spinsLobbyEntry, int position);
    }

    public void setTableData(List<PGSngJpLobbyEntry> tablelobbyItems) {
        this.tablelobbyEntries = tablelobbyItems;
        notifyDataSetChanged();
    }

    public void setNumberFormatterMap(NumberFormatterMap numberFormatterMap) {
        this.numberFormatterMap = numberFormatterMap;
    }
    /**
     * Highlights a tile chosen elsewhere without calling the listener, then redraws so the
     * backgrounds swap.
     */
    public void setLastSelectedItem(int position) {
        this.selectedPosition =position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tablelobbyEntries.size();
    }

    @Override
    public Object getItem(int position) {
        if (tablelobbyEntries.size() > 0) {
            return tablelobbyEntries.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a slot rather than a particular entry once the
        // list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder viewHolder;
        View rowView;
        // A new row inflates the tile layout and looks up each child once; a reused row gets its
        // holder back from the tag stored at the end of this method.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = inflater.inflate(R.layout.lobby_spins_cell_tile, null);
            viewHolder.buyInValue = (TextView) rowView.findViewById(R.id.lobby_sngjp_cell_buyin_value);
            viewHolder.backgroundLyt = (ImageView) rowView.findViewById(R.id.parent_background);
            viewHolder.ticketValue = (TextView) rowView.findViewById(R.id.ticket);
            viewHolder.gameType = (TextView) rowView.findViewById(R.id.game_type);
            viewHolder.winUptovalue =(TextView) rowView.findViewById(R.id.win_upto_value);
            viewHolder.winUptoText =(TextView) rowView.findViewById(R.id.win_upto_text);
            viewHolder.ultraIcon = (ImageView) rowView.findViewById(R.id.ultra_icon);
        } else {
            rowView = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PGSngJpLobbyEntry clientDataItem = tablelobbyEntries.get(position);
        boolean isPlayMoney = clientDataItem.getMoneyType() == PokerGameMoneyType.PLAY;
        String text = " ";
        if (numberFormatterMap != null) {
            // Shows buy-in plus fee: buy-in 10 and fee 1 give the formatted 11 followed by the
            // buy-in label.
            String buyInText = numberFormatterMap.formatterForEntry(clientDataItem.getGameCurrencyCode(),isPlayMoney).format(clientDataItem.getBuyIn() + clientDataItem.getTourneyFee());
            viewHolder.buyInValue.setText(buyInText + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in));
        }
        // Joins whichever promotion strings exist: title "Big" and subtitle "Prize" give "Big
        // Prize"; with neither, text stays a single space, which trims to empty.
        if( clientDataItem.getPromotionTitle() != null &&  clientDataItem.getPromotionSubTitle() != null) {
            text = clientDataItem.getPromotionTitle() + " " + clientDataItem.getPromotionSubTitle();
        } else if (clientDataItem.getPromotionTitle() != null) {
            text = clientDataItem.getPromotionTitle();
        } else if (clientDataItem.getPromotionSubTitle() != null) {
            text = clientDataItem.getPromotionSubTitle();
        }
        // Non-cash payouts with promotion text show the payout type name over that text in mixed
        // case; cash payouts, or entries without promotion text, show the formatted win-up-to
        // amount over the upper-case win-up-to label.
        if (clientDataItem.getPayOutType() != MtctPayOutType.CASH && text.trim().length() > 0) {
            if (clientDataItem.getPayOutType() == MtctPayOutType.PACKAGE) {
                viewHolder.winUptovalue.setText(MtctPayOutType.PACKAGE.toString());
                viewHolder.winUptoText.setAllCaps(false);
                viewHolder.winUptoText.setText(text);
            } else if (clientDataItem.getPayOutType() == MtctPayOutType.TICKET) {
                viewHolder.winUptoText.setAllCaps(false);
                viewHolder.winUptovalue.setText(MtctPayOutType.TICKET.toString());
                viewHolder.winUptoText.setText(text);
            }
        } else {
            viewHolder.winUptoText.setAllCaps(true);
            boolean isPlayMoneyText = clientDataItem.getMoneyType() == PokerGameMoneyType.PLAY;
            if (numberFormatterMap != null) {
                String winUpto = numberFormatterMap.formatterForEntry(clientDataItem.getGameCurrencyCode(),isPlayMoneyText).format(clientDataItem.getWinUpToAmount(),true);
                viewHolder.winUptovalue.setText(winUpto);
            }
            viewHolder.winUptoText.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_win_up_to));
        }
        // INVISIBLE rather than GONE keeps the ticket view's space, so the tile layout does not
        // shift.
        if(clientDataItem.getTicketCount() == 0){
            viewHolder.ticketValue.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.ticketValue.setVisibility(View.VISIBLE);
            viewHolder.ticketValue.setText(String.valueOf(clientDataItem.getTicketCount()));
            Drawable img = mContext.getResources().getDrawable(R.drawable.ticket_tile_view);
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // to its intrinsic size first.
            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
            viewHolder.ticketValue.setCompoundDrawables(img, null, null, null);
        }
        // Both Omaha variants share one label; other poker types leave the text view as it was.
        if(clientDataItem.getSpec().pokerType == PokerGameType.OMAHA_HI || clientDataItem.getSpec().pokerType == PokerGameType.OMAHA_HI_LOW){
            viewHolder.gameType.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_filter_omaha));
        }else if(clientDataItem.getSpec().pokerType == PokerGameType.TEXAS_HOLDEM){
            viewHolder.gameType.setText(ResourcesManager.getString(RR_basepokerapp.string.spins_filter_holdem));
        }
        PGSngJpLobbyEntry model = tablelobbyEntries.get(position);
        // Picks one of four backgrounds: gold or plain card, each in selected or normal form.
        if(selectedPosition == position){
            if(model.isGoldCard()) {
                viewHolder.backgroundLyt.setImageResource(R.drawable.gold_card_selected);
            } else {
                viewHolder.backgroundLyt.setImageResource(R.drawable.tile_view_card_selected);
            }
        } else {
            if(model.isGoldCard()) {
                viewHolder.backgroundLyt.setImageResource(R.drawable.gold_card_normal);
            } else {
                viewHolder.backgroundLyt.setImageResource(R.drawable.tile_view_card_normal);
            }
        }

        if(model.getCardType() == CardType.SPINS_BOTH) {
            viewHolder.ultraIcon.setImageResource(R.drawable.ultra_icon_tile);
        } else {
            // Resource 0 clears the icon so a reused row doesn't keep a previous entry's icon.
            viewHolder.ultraIcon.setImageResource(0);
        }

        // Storing the holder here is what lets the reuse branch above read it back from
        // convertView.
        rowView.setTag(viewHolder);
        return rowView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Stored before the redraw so getView highlights this tile; the entry passed on comes from
        // the AdapterView at the clicked position.
        selectedPosition = position;
        mListener.sendSelectedData((PGSngJpLobbyEntry)adapterView.getItemAtPosition(selectedPosition), selectedPosition);
        notifyDataSetChanged();
    }
}
