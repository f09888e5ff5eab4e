/*
 * Portrait panel for adding a table: an "add similar" button, an "other games" button that opens a
 * grid of game types, and a close control. Child views are looked up once the layout is inflated.
 * Clicks are turned into calls on a single AddTableOptionsCallback, which the host registers
 * through setAddTableOptionsCallback. Grid item clicks reach onAddOtherItemClick, which closes the
 * grid and reports the chosen game type. Click listeners are set again on attach and cleared on
 * detach.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.Adapter.PortTableAddOtherAdapter;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;

import java.lang.ref.WeakReference;

public class PortAddTableOptionsView extends RelativeLayout implements View.OnClickListener,
        PortTableAddOtherAdapter.PortAddOtherClickListener {

    private boolean isTablet;
    private AppCompatButton addSimilarImageButton;
    private AutoResizeTextView addNewText;
    private AppCompatButton addOtherImageButton;
    private View gameTypeLayer;
    private View closeView;
    private PortTableAddOtherAdapter portTableAddOtherAdapter;
    private RecyclerView addOtherRV;

    private AddTableOptionsCallback addTableOptionsCallback;

    public PortAddTableOptionsView(Context context) {
        super(context);
    }

    public PortAddTableOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortAddTableOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Read once here, so the grid's column count is fixed for the life of this view.
        isTablet = NativeUtilityFactory.instance().isTablet();

        addSimilarImageButton = (AppCompatButton) findViewById(R.id.ptm_add_table_add_similar_img_btn);
        gameTypeLayer = findViewById(R.id.ptm_gametype_layer);
        addOtherImageButton = (AppCompatButton) findViewById(R.id.ptm_add_table_add_other_img_btn);
        closeView = findViewById(R.id.ptm_add_table_close);
        addNewText = (AutoResizeTextView) findViewById(R.id.ptm_add_new_game);

        addNewText.setText(ResourcesManager.getString(RR_basepokerapp.string.add_new_game));
        addSimilarImageButton.setText(ResourcesManager.getString(RR_basepokerapp.string.add_similar));
        addOtherImageButton.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_other_games));

        addSimilarImageButton.setOnClickListener(this);
        addOtherImageButton.setOnClickListener(this);
        closeView.setOnClickListener(this);

        addOtherRV = (RecyclerView)findViewById(R.id.ptm_tile_view_add_other_rv);
        // The adapter gets a weak reference to the context, so it does not keep the context alive
        // on its own.
        portTableAddOtherAdapter = new PortTableAddOtherAdapter(new WeakReference<Context>(getContext()), R.layout.ptm_add_other_game_item);
        portTableAddOtherAdapter.setPortAddOtherGameClickListener(this);

        // Tablets show five columns and phones four.
        addOtherRV.setLayoutManager(new GridLayoutManager(getContext(),isTablet ? 5 : 4));

        addOtherRV.setAdapter(portTableAddOtherAdapter);

        // Fills the grid with the adapter's own item list before the layer is first shown.
        portTableAddOtherAdapter.setAddOtherGameList(portTableAddOtherAdapter.getItemList());
    }

    public void setAddTableOptionsCallback(AddTableOptionsCallback addTableOptionsCallback) {
        this.addTableOptionsCallback = addTableOptionsCallback;
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while no callback is set, and the "other games" button is dropped
        // with them, so the grid cannot open.
        if (addTableOptionsCallback != null) {
            int id = view.getId();
            if (id == R.id.ptm_add_table_add_similar_img_btn) {
                hideGameTypeLayer();
                addTableOptionsCallback.onAddSameTableClicked();
            } else if (id == R.id.ptm_add_table_add_other_img_btn) {
                // Only opens the grid; the callback hears nothing until a game type is picked.
                showGameTypeLayer();
            } else if (id == R.id.ptm_add_table_close) {
                hideGameTypeLayer();
                addTableOptionsCallback.onCloseClicked();
            }
        }


    }

    private void showGameTypeLayer() {
        // The list is reloaded on each opening, so changes made through setCasinoGameStatus are
        // shown.
        if (portTableAddOtherAdapter != null) {
            portTableAddOtherAdapter.setAddOtherGameList(portTableAddOtherAdapter.getItemList());
        }
        gameTypeLayer.setVisibility(VISIBLE);
        addNewText.setVisibility(VISIBLE);
        // The selected state marks the "other games" button while its grid is open.
        addOtherImageButton.setSelected(true);
    }

    private void hideGameTypeLayer() {
        gameTypeLayer.setVisibility(GONE);
        addNewText.setVisibility(GONE);
        addOtherImageButton.setSelected(false);
    }

    @Override
    public void onAddOtherItemClick(int position,PokerAppConfig.GAME_TYPE_ID game_type_id) {
        // Unlike onClick, this does not check for a null callback before calling it.
        hideGameTypeLayer();
        switch (game_type_id){
            case CASH:
                addTableOptionsCallback.onCashClicked();
                break;
            case FF:
                addTableOptionsCallback.onFFClicked();
                break;
            case TOURNAMENT:
                addTableOptionsCallback.onTourneysClicked();
                break;
            case SPINS:
                addTableOptionsCallback.onSpinsClicked();
                break;
            case SPINS_OVERDRIVE:
                addTableOptionsCallback.onSpinsOverdriveClicked();
                break;
            case SIT_AND_GO:
                addTableOptionsCallback.onSngClicked();
                break;
            case BLACKJACK:
                // Each casino game is reported with its own fixed instance id (1, 2 or 3) along
                // with its CasinoGameType.
                addTableOptionsCallback.onCasinoGameClicked(1, CasinoGameType.BLACKJACK);
                break;
            case ROULETTE:
                addTableOptionsCallback.onCasinoGameClicked(2, CasinoGameType.ROULETTE);
                break;
            case SLOTS:
                addTableOptionsCallback.onCasinoGameClicked(3, CasinoGameType.SLOTS);
                break;
        }
    }

    public void updateGameName(String gameName, IGameTableEntry tableEntry) {
        // A null entry or any entry other than a WebGameTableEntry shows the button with the given
        // name. A WebGameTableEntry hides it with INVISIBLE, which keeps its space in the layout.
        if (tableEntry == null || !(tableEntry instanceof WebGameTableEntry)) {
            addSimilarImageButton.setText(gameName);
            addSimilarImageButton.setVisibility(View.VISIBLE);
        } else {
            addSimilarImageButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Passes the flag to the adapter; it appears in the grid the next time showGameTypeLayer
     * reloads the list.
     */
    public void isCasinoGameActive(boolean casinoGameActive) {
        portTableAddOtherAdapter.setCasinoGameStatus(casinoGameActive);
    }

    /**
     * Implemented by the host to receive one call per user choice in this panel.
     */
    public interface AddTableOptionsCallback {
        void onAddSameTableClicked();
        void onCloseClicked();

        void onCashClicked();

        void onFFClicked();

        void onSpinsClicked();

        void onSpinsOverdriveClicked();

        void onTourneysClicked();

        void onSngClicked();

        void onAddOtherTableClicked();

        void onCasinoGameClicked(int instanceIdClicked, CasinoGameType casinoGameType);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners cleared on detach are set again when the view is re-attached.
        if (addSimilarImageButton != null) {
            addSimilarImageButton.setOnClickListener(this);
        }
        if (addOtherImageButton != null) {
            addOtherImageButton.setOnClickListener(this);
        }
        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the listeners lets the detached children release this view; the null checks
        // cover a detach before inflation finished.
        if (addSimilarImageButton != null) {
            addSimilarImageButton.setOnClickListener(null);
        }
        if (addOtherImageButton != null) {
            addOtherImageButton.setOnClickListener(null);
        }
        if (closeView != null) {
            closeView.setOnClickListener(null);
        }
        super.onDetachedFromWindow();
    }
}
