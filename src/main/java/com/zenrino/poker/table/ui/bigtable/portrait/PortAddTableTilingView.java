/*
 * Builds the add-a-table tile: up to three shortcut buttons for recently opened tables plus a grid
 * of other game types, with taps forwarded to an AddTableCallback. onFinishInflate binds the child
 * views, sets the static texts and attaches a PortTableAddOtherAdapter to a grid RecyclerView.
 * displayButtonView must be called to supply the callback and decide which shortcuts are visible;
 * it stores each shortcut's IGameTableEntry as the button tag, which onClick reads back. Grid taps
 * arrive through onAddOtherItemClick and map to one callback per game type. Detaching drops the
 * callback, so displayButtonView has to run again after reattachment.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.Adapter.PortTableAddOtherAdapter;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;

import java.lang.ref.WeakReference;

public class PortAddTableTilingView extends RelativeLayout implements View.OnClickListener,
        PortTableAddOtherAdapter.PortAddOtherClickListener {
    private Button lastOpenedButton1;
    private Button lastOpenedButton2;
    private Button lastOpenedButton3;
    private RecyclerView addOtherRV;
    private LinearLayout buttons_ll;
    private AutoResizeTextView addNewGameText;
    private AutoResizeTextView orText;
    private AddTableCallback listener;
    private boolean isTablet;
    private PortTableAddOtherAdapter portTableAddOtherAdapter;
    private View ptm_gametype_layer;

    public PortAddTableTilingView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        isTablet = NativeUtilityFactory.instance().isTablet();
        lastOpenedButton1 = (Button) findViewById(R.id.last_opened_btn);
        lastOpenedButton2 = (Button) findViewById(R.id.last_opened_btn2);
        lastOpenedButton3 = (Button) findViewById(R.id.last_opened_btn3);
        // Default text for the first shortcut; displayButtonView replaces it with the game name
        // whenever data1 is given.
        lastOpenedButton1.setText(ResourcesManager.getString(RR_basepokerapp.string.last_opened_game));
        lastOpenedButton1.setOnClickListener(this);
        lastOpenedButton2.setOnClickListener(this);
        lastOpenedButton3.setOnClickListener(this);
        buttons_ll = (LinearLayout) findViewById(R.id.buttons_ll);
        addNewGameText = (AutoResizeTextView) findViewById(R.id.ptm_add_new_game);
        addNewGameText.setText(ResourcesManager.getString(RR_basepokerapp.string.add_new_table));
        orText = (AutoResizeTextView) findViewById(R.id.ptm_or_text);
        orText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_or_text));
        ptm_gametype_layer = findViewById(R.id.ptm_gametype_layer);
        addOtherRV = (RecyclerView) findViewById(R.id.ptm_tile_view_add_other_rv);

        portTableAddOtherAdapter = new PortTableAddOtherAdapter(new WeakReference<Context>(getContext()),
                R.layout.ptm_add_other_game_tiling_item);
        portTableAddOtherAdapter.setPortAddOtherGameClickListener(this);
        // Tablets get a 4-column grid of other game types and other devices get 3 columns.
        addOtherRV.setLayoutManager(new GridLayoutManager(getContext(), isTablet ? 4 : 3));
        addOtherRV.setAdapter(portTableAddOtherAdapter);
        // Feeds the adapter's own item list back to it as the list of games to show.
        portTableAddOtherAdapter.setAddOtherGameList(portTableAddOtherAdapter.getItemList());


    }

    /**
     * isPlayerSatAtSix decides whether the shortcut area and the game-type layer appear at all;
     * when it is false, every shortcut and the "or" text are hidden whatever data is passed.
     * status goes to the adapter as the casino game status in both cases. Each non-null Tiledatavo
     * fills one button with its gameName and tags it with its entry, and a null one hides that
     * button.
     */
    public void displayButtonView(boolean isPlayerSatAtSix, AddTableCallback listener, PortBigSingleTableViewContainerHolder.Tiledatavo data1, PortBigSingleTableViewContainerHolder.Tiledatavo data2,
                                  PortBigSingleTableViewContainerHolder.Tiledatavo data3, boolean status) {
        // Replaced on each call, so onClick and onAddOtherItemClick use whichever callback was set
        // last.
        this.listener = listener;
        portTableAddOtherAdapter.setCasinoGameStatus(status);
        if (isPlayerSatAtSix) {
            buttons_ll.setVisibility(VISIBLE);
            ptm_gametype_layer.setVisibility(VISIBLE);
            if (data1 != null) {
                lastOpenedButton1.setText(data1.gameName);
                lastOpenedButton1.setTag(data1.entry);
                lastOpenedButton1.setVisibility(VISIBLE);
            } else {
                lastOpenedButton1.setVisibility(GONE);
            }
            if (data2 != null) {
                lastOpenedButton2.setText(data2.gameName);
                lastOpenedButton2.setTag(data2.entry);
                lastOpenedButton2.setVisibility(VISIBLE);
            } else {
                lastOpenedButton2.setVisibility(GONE);
            }
            if (data3 != null) {
                lastOpenedButton3.setText(data3.gameName);
                lastOpenedButton3.setTag(data3.entry);
                lastOpenedButton3.setVisibility(VISIBLE);
            } else {
                lastOpenedButton3.setVisibility(GONE);
            }
            // orText is shown only when at least one shortcut button is shown.
            if (data1 == null && data2 == null && data3 == null) {
                orText.setVisibility(GONE);
            } else {
                orText.setVisibility(VISIBLE);
            }
        } else {
            ptm_gametype_layer.setVisibility(GONE);
            buttons_ll.setVisibility(GONE);
            lastOpenedButton1.setVisibility(GONE);
            lastOpenedButton2.setVisibility(GONE);
            lastOpenedButton3.setVisibility(GONE);
            orText.setVisibility(GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // The callback is null before the first displayButtonView call and after detaching, so
        // taps are ignored at those times.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.last_opened_btn) {
            // Positions 0, 1 and 2 match the three shortcut buttons, and the tag is the
            // IGameTableEntry that displayButtonView stored on that button.
            listener.onAddSameTableClicked(0, (IGameTableEntry) v.getTag());
        } else if (v.getId() == R.id.last_opened_btn2) {
            listener.onAddSameTableClicked(1, (IGameTableEntry) v.getTag());
        } else if (v.getId() == R.id.last_opened_btn3) {
            listener.onAddSameTableClicked(2, (IGameTableEntry) v.getTag());
        }
    }

    @Override
    public void onAddOtherItemClick(int position, PokerAppConfig.GAME_TYPE_ID gameType) {
        // Unlike onClick, this uses listener without a null check, so displayButtonView must have
        // set it before a grid item can be tapped. The casino types share onTilingBlackJackClicked
        // with fixed indices: 1 for blackjack, 2 for roulette and 3 for slots. Any other game type
        // value does nothing.
        switch (gameType) {
            case CASH:
                listener.onCashClicked();
                break;
            case FF:
                listener.onFFClicked();
                break;
            case TOURNAMENT:
                listener.onTourneysClicked();
                break;
            case SIT_AND_GO:
                listener.onSngClicked();
                break;
            case SPINS:
                listener.onSpinsClicked();
                break;
            case SPINS_OVERDRIVE:
                listener.onSpinsOverdriveClicked();
                break;
            case BLACKJACK:
                listener.onTilingBlackJackClicked(1, CasinoGameType.BLACKJACK);
                break;
            case ROULETTE:
                listener.onTilingBlackJackClicked(2, CasinoGameType.ROULETTE);
                break;
            case SLOTS:
                listener.onTilingBlackJackClicked(3, CasinoGameType.SLOTS);
                break;
        }
    }

    public void clearViews() {
        // Clears each button background's drawable callback so those drawables stop invalidating
        // their buttons.
        lastOpenedButton1.getBackground().setCallback(null);
        lastOpenedButton2.getBackground().setCallback(null);
        lastOpenedButton3.getBackground().setCallback(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds orText again after onDetachedFromWindow cleared it; the callback is not restored
        // here.
        orText = (AutoResizeTextView) findViewById(R.id.ptm_or_text);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears references on detach, and listener stays null until the next displayButtonView
        // call.
        addNewGameText = null;
        orText = null;
        listener = null;
    }

    /**
     * Receives the tile's taps: onAddSameTableClicked for a shortcut, with its position 0 to 2 and
     * its entry; one method per poker game type from the grid; and onTilingBlackJackClicked for
     * the casino types. Nothing in this class calls onAddOtherTableClicked.
     */
    public interface AddTableCallback {
        void onAddSameTableClicked(int position, IGameTableEntry gameTableEntry);

        void onAddOtherTableClicked();

        void onCashClicked();

        void onTilingBlackJackClicked(int position, CasinoGameType type);

        void onFFClicked();

        void onTourneysClicked();

        void onSngClicked();

        void onSpinsClicked();

        void onSpinsOverdriveClicked();
    }
}
