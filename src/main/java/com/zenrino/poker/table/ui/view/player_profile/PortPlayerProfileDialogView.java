/*
 * Shows a player's profile panel at the poker table: the name and avatar, the viewer's diamond
 * balance, and one of two bodies. For the viewer's own seat it shows action buttons (sit in/out,
 * leave, rebuy); for any other seat it shows a five-column grid of paid throw animations aimed at
 * that seat. Views are bound once in onFinishInflate, after which callers feed in seat data, sit
 * status, game mode and rebuy status. Clicks go to a single PortPlayerProfileDialogListener. The
 * animation grid is enabled only while both the feature flag and the game-in-progress flag are
 * true, and the adapter reports selections back here so the target seat position can be added.
 */
package com.zenrino.poker.table.ui.view.player_profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.AvatarResourceList;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class PortPlayerProfileDialogView extends ConstraintLayout implements View.OnClickListener, ThrowAnimationsAdapter.SelectionListener, IPokerAnimationListener {
    
    /**
     * This is combined with mIsGameInProgress, which is false until set, before it reaches the
     * adapter, so the grid starts disabled even though this starts true.
     */
    private boolean mIsFeatureEnabled = true;
    private ThrowAnimationsAdapter adapter;
    private SeatData playerSeatData;
    private MtctRebuyAddonStatus rebuyAddonStatus;
    /**
     * Indexed by AvatarResourceList.getAvatar for seats that have an avatar, and at a fixed
     * fallback index when the seat has none.
     */
    public static int[] AvatarResource = AvatarResourceList.Avatar_Resource_List;

    /**
     * Seat index of the shown player; position 5 is handled as the viewer's own seat (SELF mode,
     * rebuy eligible).
     */
    private int playerPosition;
    private boolean mIsGameInProgress;

    /**
     * SELF shows the button row and hides the animation grid; OTHER does the reverse and also
     * hides rebuy.
     */
    public enum ProfilDialogMode {
        SELF, OTHER
    }

    public PortPlayerProfileDialogView(Context context) {
        super(context);
    }

    public PortPlayerProfileDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortPlayerProfileDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    TextView diamondBalanceTV;
    TextView dialogTitleTV;
    TextView playerNameTV;
    ImageView closeIV;
    ImageView playerProfileIV;

    Button sitOutBtn;
    Button leaveBtn;
    Button rebuy;

    ConstraintLayout buttonLayout;
    LinearLayout diamondListLayout;
    RecyclerView throwAnimationListRV;

    /**
     * Null until setGameMode is called; updateSitInOutText treats null like any non-cash mode.
     */
    AppConsts.GameMode gameMode;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor preview skips binding, so every view field stays null there;
        // onDetachedFromWindow relies on the same check.
        if (this.isInEditMode()) {
            return;
        }
        dialogTitleTV = findViewById(R.id.port_player_profile_dialog_title_tv);
        closeIV = findViewById(R.id.port_player_profile_dialog_close_iv);
        playerProfileIV = findViewById(R.id.port_player_profile_dialog_profile_pic_iv);
        playerNameTV = findViewById(R.id.port_player_profile_dialog_username_tv);

        buttonLayout = findViewById(R.id.port_player_profile_dialog_button_layout);
        diamondListLayout = findViewById(R.id.port_player_profile_dialog_diamond_layout);
        sitOutBtn = findViewById(R.id.port_player_profile_dialog_sit_out_btn);
        // Stays hidden until setSitInfoStatus finds a sit-in or sit-out entry, which also sets the
        // tag that onClick unboxes.
        sitOutBtn.setVisibility(View.GONE);
        leaveBtn = findViewById(R.id.port_player_profile_dialog_leave_btn);
        rebuy = findViewById(R.id.port_player_profile_dialog_rebuy_btn);

        diamondBalanceTV = findViewById(R.id.port_player_profile_dialog_diamond_value_tv);
        throwAnimationListRV = findViewById(R.id.port_player_profile_dialog_throw_animation_rv);


        dialogTitleTV.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_player_profile_dialog_title_text));
        sitOutBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_player_profile_dialog_sit_out_btn_text));
        leaveBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_player_profile_dialog_leave_btn_text));
        rebuy.setText(ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_rebuy));

        // Runs before the adapter exists, so its balance refresh only updates the text; the call
        // at the end of this method pushes the balance into the adapter.
        setMode(ProfilDialogMode.SELF);

        closeIV.setOnClickListener(this);
        sitOutBtn.setOnClickListener(this);
        leaveBtn.setOnClickListener(this);
        rebuy.setOnClickListener(this);

        // Five columns: the 22 ThrowAnimation values fill four full rows and a fifth row of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        throwAnimationListRV.setLayoutManager(layoutManager);
        adapter = new ThrowAnimationsAdapter(new WeakReference<Context>(getContext()), this, ThrowAnimation.values());
        throwAnimationListRV.setAdapter(adapter);
        setDiamondBalance();
    }

    public void setMode(ProfilDialogMode mode) {
        // Refreshes the balance on every mode change, so each reuse of the panel shows a current
        // figure.
        setDiamondBalance();
        switch (mode) {
            case SELF:
                diamondListLayout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                break;
            case OTHER:
                buttonLayout.setVisibility(View.GONE);
                diamondListLayout.setVisibility(View.VISIBLE);
                // SELF does not turn rebuy back on; for the own seat its visibility comes from
                // setGameMode.
                rebuy.setVisibility(GONE);
                break;
        }
    }

    PortPlayerProfileDialogListener dialogListener;

    public void setDialogListener(PortPlayerProfileDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Tag 0 means the seat can sit in and tag 1 means it can sit out. If both items are present,
     * the later one in the list decides. A null proposal leaves the button as it was.
     */
    public void setSitInfoStatus(BaseTableInfoProposal tableInfoProposal) {
        if (tableInfoProposal != null) {
            Iterator<TableInfoMenuItem> iterator = tableInfoProposal.getButtonStates().iterator();
            while (iterator.hasNext()) {
                TableInfoMenuItem menuItem = iterator.next();
                if (menuItem.getTag() == TableInfoMenuItemTag.SIT_IN.getId()) {
                    sitOutBtn.setTag(0);
                    sitOutBtn.setVisibility(View.VISIBLE);
                    sitOutBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.table_action_sit_in));
                } else if (menuItem.getTag() == TableInfoMenuItemTag.SIT_OUT.getId()) {
                    sitOutBtn.setTag(1);
                    sitOutBtn.setVisibility(View.VISIBLE);
                    sitOutBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sit_out));
                }
            }
        }
    }

    public void setPlayerPlateInfo(int playerPosition, SeatData playerSeatData,boolean isFeatureDisabled) {
        this.playerPosition = playerPosition;
        this.playerSeatData = playerSeatData;
        // Mode is set before the avatar and feature flag. playerPosition is also read later by
        // setGameMode, so this method should run before it.
        if (playerPosition == 5) {
            setMode(ProfilDialogMode.SELF);
        } else {
            setMode(ProfilDialogMode.OTHER);
        }
        // Real-name tables show the real name and other tables the nickname; without an avatar the
        // nickname is always used.
        if (this.playerSeatData.playerAvatar != null)
            setUserProfile(playerSeatData.isRealNameTable ? playerSeatData.playerRealName : playerSeatData.nickName, AvatarResource[AvatarResourceList.getAvatar(this.playerSeatData.playerAvatar)]);
        else {
            setUserProfile(playerSeatData.nickName, AvatarResource[42]);
        }
        // Inverted here because the caller passes a disabled flag while the view stores an enabled
        // flag.
        setFeatureEnabled(!isFeatureDisabled);

    }

    public void setUserProfile(String playername, int avatarResourceId) {
        playerNameTV.setText(playername);
        playerProfileIV.setImageResource(avatarResourceId);
    }

    public void setFeatureEnabled(boolean isFeatureEnabled){
        mIsFeatureEnabled = isFeatureEnabled;
        notifyThrowAnimationListAdapter();
    }

    public void setGameInProgress(boolean isGameInProgress){
        this.mIsGameInProgress = isGameInProgress;
        notifyThrowAnimationListAdapter();
    }

    /**
     * The adapter only sees the conjunction: a feature that is enabled while the game is not in
     * progress gives false, and every item is disabled. The null check covers calls made before
     * onFinishInflate.
     */
    private void notifyThrowAnimationListAdapter(){
        if(adapter != null) {
            adapter.notifyItemState(mIsFeatureEnabled && mIsGameInProgress);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Clicks are dropped entirely while no listener is set.
        if (dialogListener != null) {
            if (viewId == closeIV.getId()) {
                dialogListener.onClosePlayerProfileDialogClick();
            } else if (viewId == sitOutBtn.getId()) {
                // The label is flipped locally before the listener call, but the tag is not. The
                // id sent therefore still reflects the last setSitInfoStatus: tag 0 sends the
                // SIT_IN id and tag 1 sends the SIT_OUT id. Cash games keep their label.
                updateSitInOutText();
                dialogListener.onSitOutClick(((Integer) sitOutBtn.getTag() == 0) ? TableInfoMenuItemTag.SIT_IN.getId() : TableInfoMenuItemTag.SIT_OUT.getId());
            } else if (viewId == leaveBtn.getId()) {
                dialogListener.onLeaveClick();
            } else if (viewId == rebuy.getId()) {
                dialogListener.onRebuyClick();
            }
        }
    }

    /**
     * Reads the balance from the session state and skips the update if the application context or
     * session is not yet available. The adapter's copy decides which animations are affordable.
     */
    private void setDiamondBalance() {
        if (BaseApplicationController.instance().appContext() != null) {
            if (BaseApplicationController.instance().appContext().sessionState() != null) {
                BackendDataState backendDataState = BaseApplicationController.instance().appContext().sessionState().backendDataState();
                diamondBalanceTV.setText(NumberFormatter.EMPTY.DiamondFormat(backendDataState.getDiamondBalance()));
                if(adapter != null){
                    adapter.setDiamondBalance(backendDataState.getDiamondBalance());
                }
            }
        }
    }

    @Override
    public void onThrowAnimationSelected(int id) {
        if(dialogListener != null) {
            dialogListener.onThrowAnimationSelected(id, playerPosition);
        }
    }

    public void updateDiamondBalance() {
        // May be called from any thread; the work is posted to the main thread because the
        // TextView and adapter may only be touched there.
        ThreadUtils.performOnMainThread(this::setDiamondBalance);
    }

    private void updateSitInOutText() {
        // For non-cash modes, tag 0 switches the label to sit-out text and tag 1 to sit-in text.
        if (gameMode != AppConsts.GameMode.CASH_GAME) {
            sitOutBtn.setText(ResourcesManager.getString(((Integer) sitOutBtn.getTag() == 0) ? RR_basepokerapp.string.ingame_menu_sit_out : RR_basepokerapp.string.table_action_sit_in));
        }
    }

    /**
     * Reads rebuyAddonStatus and playerPosition, so setRebuyAddOnText and setPlayerPlateInfo must
     * be called first for the result to be current. In tournament-style modes the button appears
     * only for seat 5 with a SHOW_REBUY or SHOW_ADDON status, relabelled to match; for another
     * seat with a status, its visibility is left as setMode set it. Outside those modes it shows
     * for seat 5 unless the mode is null, SNG_JP or SPINS_OVERDRIVE.
     */
    public void setGameMode(AppConsts.GameMode gameMode) {
        this.gameMode = gameMode;
        if (gameMode == AppConsts.GameMode.MY_TOURNAMENTS || gameMode == AppConsts.GameMode.TOURNAMENTS || gameMode == AppConsts.GameMode.FREE_PLAY
                || gameMode == AppConsts.GameMode.TOURNAMENTS_LIVE || gameMode == AppConsts.GameMode.SIT_AND_GO) {
            if (rebuyAddonStatus == null) {
                rebuy.setVisibility(GONE);
            } else if (playerPosition == 5) {
                rebuy.setVisibility(VISIBLE);
                if (rebuyAddonStatus == MtctRebuyAddonStatus.SHOW_REBUY) {
                    String rebuy = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_rebuy);
                    this.rebuy.setText(rebuy);
                } else if (rebuyAddonStatus == MtctRebuyAddonStatus.SHOW_ADDON) {
                    String addon = ResourcesManager.getString(RR_basepokerapp.string.mtt_rebuyaddon_addon);
                    this.rebuy.setText(addon);
                } else {
                    this.rebuy.setVisibility(GONE);
                }
            }
        } else if (gameMode == null || gameMode == AppConsts.GameMode.SNG_JP || gameMode == AppConsts.GameMode.SPINS_OVERDRIVE) {
            rebuy.setVisibility(GONE);
        } else if (playerPosition == 5) {
            rebuy.setVisibility(View.VISIBLE);
        } else {
            rebuy.setVisibility(GONE);
        }
    }

    /**
     * Only stores the status; nothing changes on screen until setGameMode runs.
     */
    public void setRebuyAddOnText(MtctRebuyAddonStatus rebuyAddonStatus) {
        this.rebuyAddonStatus = rebuyAddonStatus;

    }

    @Override
    public void setAnimationInProgress(boolean isAnimationInProgress) {
        rebuy.setEnabled(!isAnimationInProgress);
    }

    public interface PortPlayerProfileDialogListener {
        void onClosePlayerProfileDialogClick();

        void onSitOutClick(int id);

        void onLeaveClick();

        void onThrowAnimationSelected(int id, int position);

        void onRebuyClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the adapter's pending unfreeze callback so it does not run after the view is
        // gone.
        if (adapter != null) {
            adapter.onDettach();
        }
        if (this.isInEditMode()) {
            return;
        }
        // Clears the backgrounds' drawable callbacks so the drawables no longer refer back to
        // these buttons.
        sitOutBtn.getBackground().setCallback(null);
        leaveBtn.getBackground().setCallback(null);
        rebuy.getBackground().setCallback(null);
    }
}
