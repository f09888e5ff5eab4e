/*
 * Portrait full-size poker table view, driven by a table state object through the IBigTableView
 * callbacks. It sends seat, pot, card, chip, booster, bounty, rabbit-hunt and expo-spins updates
 * on to the seat-pot layer, the raise bar and a set of overlay views. Most overlays sit in
 * ViewStubs and are inflated on first use by the get...View methods, which cache the result and
 * apply the current top gap. User actions from the bottom buttons, dialogs and plates arrive
 * through the implemented listener interfaces and go to the holder listener along with this
 * table's position. onFinishInflate must run before the state callbacks, because it binds the seat
 * layer, raise bar and background views that many methods use without a null check;
 * onDetachedFromWindow undoes the notification and layout registrations.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.app.AppLifecycleHandler;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.core.notifications.CashbackWeeklyPointsResponseUpdate;
import com.zenrino.core.notifications.NotificationLoyaltyCashbackUpdate;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.core.notifications.NotificationUserDiamondBalanceUpdate;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.ExpoAnimationState;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.animation.emoji.SmileyEmojiHelper;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.pg.PortRabbitHuntHelper;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.Cashback;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.bigtable.BigTableInfoOnTableLayerState;
import com.zenrino.poker.table.ui.bigtable.BigTableViewContainerState;
import com.zenrino.poker.table.ui.bigtable.IBigTableDiscussToDealView;
import com.zenrino.poker.table.ui.bigtable.IBigTableProgressiveBountyLayerView;
import com.zenrino.poker.table.ui.bigtable.IBigTableSitHereLayerView;
import com.zenrino.poker.table.ui.bigtable.IBigTableSngJpAnimationLayerView;
import com.zenrino.poker.table.ui.bigtable.PortBigTableInfoOnTableLayerView;
import com.zenrino.poker.table.ui.bigtable.anim.BigTableChipsAnimation;
import com.zenrino.poker.table.ui.bigtable.plate.IPlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.plate.ITableSeatPotViewAction;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.portrait.loyalty.LoyaltyCashback;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster.IPokerActionToasterView;
import com.zenrino.poker.table.ui.minitable.portrait.PortPrizePoolView;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.sngjp.animation.PortBigTableSpinsAnimationLayerView;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.view.PortExpoSpinsWebview;
import com.zenrino.poker.table.ui.view.PortExpoSpinsWebviewHelper;
import com.zenrino.poker.table.ui.view.PortInfoDialogView;
import com.zenrino.poker.table.ui.view.PortInfoLobbyDetailsDialogView;
import com.zenrino.poker.table.ui.view.cards.PortCommunityBackCardImageView;
import com.zenrino.poker.table.ui.view.emoji.PortEmojiView;
import com.zenrino.poker.table.ui.view.infoontable.PortSessionHandIdInfoOnTableView;
import com.zenrino.poker.table.ui.view.plate.portrait.BottomButtonsLayout;
import com.zenrino.poker.table.ui.view.plate.portrait.PortOwnPlayerPlateView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortPlayerPlateView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortRabbitHuntLayout;
import com.zenrino.poker.table.ui.view.player_profile.PortPlayerProfileDialogView;
import com.zenrino.poker.table.ui.view.player_profile.ThrowAnimation;
import com.zenrino.poker.table.ui.view.portrait.PortAntiHoppingView;
import com.zenrino.poker.table.ui.view.toaster.PortTableToasterView;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.poker.utils.PortTableRotation;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.shelf.IAntiHoppingPopupContainer;
import com.zenrino.ui.utils.PortTimeDisplayHelper;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.google.gson.Gson;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.ReqEnableRabbit;

/**
 * One object receives table state calls, notification messages, dialog and plate clicks,
 * anti-hopping popup results and session time updates, so all of these share the fields below.
 */
public class PortBigTableViewContainer extends RelativeLayout implements BigTableViewContainerState.IBigTableView, NotificationMessageCenter.CommonHandlerInterface,
        BottomButtonsLayout.BottomOptionsClickListener, PortInfoDialogView.PortInfoClickListener,
        PortEmojiView.EmojiDialogListener, PortPlayerProfileDialogView.PortPlayerProfileDialogListener, PortBigTableSeatPotView.IPlayerPlateOnclick, PortRabbitHuntLayout.IamBackListener, PortInfoLobbyDetailsDialogView.PortInfoClickListener, PGCommonSessionMessagesHandlerComponent.RemainingSessionTimeListener, ITableSeatPotViewAction, PokerCardLayout.ICommunityCardsListener, IAntiHoppingPopupContainer.AthListener {

    /**
     * Extra pixels subtracted in initRaiseBetValuePopupView when placing the raise bar's inner
     * layout above the own avatar.
     */
    private static final int TABLE_MARGIN_CORRECTION = 24;

    private final LoggerD.Log log = LoggerD.getLogger("PortBigTableViewContainer");
    private LoyaltyCashback loyaltyCashback;

    protected IPlayerPlateViewState ownPlayerSeatHolder;
    /**
     * Holders indexed by view placeholder and created lazily in getPlayerSeatViewHolder; with ten
     * slots, positions must lie in 0..9 or the array access throws.
     */
    protected IPlayerPlateViewState[] playerSeatHolders = new IPlayerPlateViewState[10];
    private PortBigTableCenter mTableCenter;
    private PortBigTableVirtualCenter mVirtualCenter;
    private boolean fourColorDeck;
    /**
     * Maps between server seat numbers and view placeholders; set by initTableRotator and required
     * by showPlayerPlate, playerPlateOnClicked and onThrowAnimationSelected.
     */
    ITableRotation mTableRotator;
    private RaiseBarLayout mRaiseBarLayout;
    protected IBigTableSitHereLayerView sitHereProposalLayerView;
    protected PortBigTableSpinsAnimationLayerView spinsAnimationLayerView;
    private View tableInfoPanel;
    private AppContext appContext;

    protected PortTableToasterView portTableToasterView;
    protected PortTableTournamentInfoStrip itmIndicatorView;
    /**
     * Top offset in pixels that overlays receive outside tile mode; views inflated later read its
     * value at the moment of inflation.
     */
    private int gapForMiniTable = 0;
    /**
     * True until the first zoom switch, which is applied instantly rather than animated.
     */
    private boolean isFirstTimeForTableAnim = true;
    private View iAmBackView;

    protected View zoomInTableBackgroundView;
    protected View zoomOutTableBackgroundView;
    protected View tableRingView;
    private PortGeneralWebView webViewFL;
    protected FrameLayout mTableRingViewLayout;
    protected FrameLayout mZoomInBackgroundLayout;
    private ImageView menuOption;
    /**
     * This table's index among the open tables, sent with each holder listener callback.
     */
    private int tablePosition;
    protected PortSessionHandIdInfoOnTableView sessionHandIdInfoOnTableView;
    protected View panicButtonView;
    PortPrizePoolView portPrizePoolView;
    private PortTableBoosterLayout mPortTableBoosterLayout;
    private PortCasinoGameContainer portCasinoView;
    private IPortPokerUnRegisterText iUnRegisterTextView;
    protected BottomButtonsLayout bottomButtonsLayer;
    private ImageView mShowCard;
    private PortCommunityBackCardImageView mReferenceCard;
    protected PokerCardLayout communityCards;
    protected PortInfoDialogView infoDialogView;
    protected PortInfoLobbyDetailsDialogView infoLobbyDetailsDialogView;
    protected PortBigTableInfoOnTableLayerView infoOnTableProposalLayerView;
    protected PortEmojiView emojiDialog;
    protected PortAntiHoppingView pokerAntiHoppingTableView;

    protected PortPlayerProfileDialogView playerProfileDialogView;
    protected PortBigTableSeatPotView playerSeatsLayer;
    protected View timeStampLayout;
    /**
     * True in tile mode; it affects margins, the spins layer, the booster layout and whether expo
     * sound may play.
     */
    private boolean isTIleViewSelected;
    SmileyEmojiHelper mSmileyEmojiHelper;

    // Table booster
    protected View mBoosterTableRingView;
    protected View mBoosterZoomInTableBackgroundView;
    /**
     * Set by the pre/post trigger and winner hooks; while true, emoji and throw animations are
     * dropped and the profile dialog is told about it.
     */
    protected boolean mIsAnimationInProgress;
    private boolean mRoundPotVisible;
    /**
     * Keeps "you win" text sprites from overlapping; onCompleteYouWonTextAnimation clears it.
     */
    private boolean mIsYouWonTextAnimationIsInProgress;
    /**
     * Booster state that setBoosterInProgress pushes to every registered animation listener;
     * addAnimationListener also reads it.
     */
    private boolean mBoosterInProgress;
    // for expo animations
    private PortExpoSpinsWebview expoSpinsWebview;
    private SpriteView expoSpriteView;
    private FrameLayout expospinsframeLayout;
    protected PortExpoSpinsWebview testWebView;
    /**
     * Listeners told about booster progress; created in onFinishInflate, so addAnimationListener
     * needs inflation to have happened.
     */
    private List<IPokerAnimationListener> mPokerAnimationListeners;
    private ITableActionView viewListener;
    /**
     * Front and back sprite views, held weakly and shared with the seat layer; index 0 plays the
     * you-win text.
     */
    private List<WeakReference<SpriteView>> mSpriteViews;

    // game info
    private boolean showInBB;
    private long bigBlinds;
    private long smallBlinds;
    private long antes;
    private NumberFormatter gameTableNumberFormatter;

    private IGameTableEntry gameTableEntry;
    private ITableContainerHolder.Listener listener;

    private TextView slotAnimationText;
    private FrameLayout seatpotFrameLayout;

    /**
     * Last zoom option applied; setChangedTableZoomStyle ignores repeats of it, and
     * triggerBackgroundAnimation uses it to pick which booster layer fades in.
     */
    private GameOptions previousZoom;
    private PokerSoundPlayer mSoundPlayer;
    /**
     * Seat data indexed by server seat; setSeatData must run before card animations or plate
     * clicks, which read its length or entries.
     */
    SeatData[] seatData;
    /**
     * Keys of the last hand received, kept so the replayer button can open that hand later.
     */
    TableHandInfo tableHandInfo;
    /**
     * Prize data kept so the info dialog, which may be inflated later, can be filled when it
     * opens.
     */
    TableSNGJPPrizesInfo tableSNGJPPrizesInfo;
    /**
     * Main-looper handler that moves notification work and delayed bounty animations onto the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stores the holder listener that receives table clicks and passes it on to the casino view if
     * that view is already inflated.
     */
    public void setListener(ITableContainerHolder.Listener listener) {
        this.listener = listener;
        if (portCasinoView != null) {
            portCasinoView.setListener(this.listener);
        }
    }

    @Override
    public void isGameInProgress(boolean isGameInProgress) {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setGameInProgress(isGameInProgress);
        }
    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus status) {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setRebuyAddOnText(status);
        }
        if (infoLobbyDetailsDialogView != null) {
            infoLobbyDetailsDialogView.setMtctStatus(status);
        }
    }

    @Override
    public void removePlayerPlatesFromTable() {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.removePlayerPlatesFromTable();
        }
    }

    @Override
    public void showPlayerPlate(int place) {
        // Turns the server seat into a view placeholder before asking the seat layer;
        // initTableRotator must have run first.
        playerSeatsLayer.showPlayerPlate(mTableRotator.getViewPlaceHolder(place));
    }

    @Override
    public void showDiamondVew(boolean isShow) {
        if (ownPlayerSeatHolder != null) {
            ownPlayerSeatHolder.showDiamondView(isShow);
        }
    }

    public void setiAmBackView(View iAmBackView) {
        this.iAmBackView = iAmBackView;
    }

    public void setViewListener(ITableActionView viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Snapshot of the values last given to setSngJpPrizes, replayed into the info dialog by
     * onInfoClick.
     */
    private static class TableSNGJPPrizesInfo {
        private final String totalPrize;
        private final List<String> payoutInfo;
        private final String gameIdentifier;
        private final int gameNumber;

        public TableSNGJPPrizesInfo(String totalPrize, List<String> payoutInfo, String gameIdentifier, int gameNumber) {
            this.totalPrize = totalPrize;
            this.payoutInfo = payoutInfo;
            this.gameIdentifier = gameIdentifier;
            this.gameNumber = gameNumber;
        }
    }

    /**
     * Snapshot of the hand last given to updateHandHistoryData, read by onReplayerClick.
     */
    private static class TableHandInfo {
        private final String handId;
        private final int gameType;
        private final long tableId;
        private final long poolId;

        public TableHandInfo(String handId, int gameType, long tableId, long poolId) {
            this.handId = handId;
            this.gameType = gameType;
            this.tableId = tableId;
            this.poolId = poolId;
        }
    }

    /**
     * In tile mode only the info panel is reset to zero. Otherwise the gap goes to each overlay
     * that exists, and the casino view sits 15 pixels lower. For example, a gap of 120 puts the
     * seats layer at 120 and the casino view at 135.
     */
    public void setPaddingTopValue(int paddingTop) {
        gapForMiniTable = paddingTop;
        if (isTIleViewSelected) {
            setMarginTopForView(tableInfoPanel, 0);
        } else {
            if (portPrizePoolView != null) {
                setMarginTopForView(portPrizePoolView, gapForMiniTable);
            }
            setMarginTopForView(tableInfoPanel, gapForMiniTable);

            if (infoLobbyDetailsDialogView != null) {
                setMarginTopForView(infoLobbyDetailsDialogView, gapForMiniTable);
            }
            // The seats layer and pool buy view are looked up in the layout each time instead of
            // being cached.
            View seatLayout = findViewById(R.id.ptm_table_container_seats_layer);
            setMarginTopForView(seatLayout, gapForMiniTable);

            View poolView = findViewById(R.id.ptm_table_container_pool_buy_view);
            if (poolView != null) {
                setMarginTopForView(poolView, gapForMiniTable);
            }

            if (webViewFL != null) {
                setMarginTopForView(webViewFL, gapForMiniTable);
            }

            setMarginTopForView(loyaltyCashback, gapForMiniTable);

            if (portCasinoView != null) {
                setMarginTopForView(portCasinoView, gapForMiniTable + 15);
            }
        }
    }

    /**
     * Replaces all four margins, so any left, right or bottom margin from the layout becomes zero.
     * The cast needs RelativeLayout params, so the view's parent must be a RelativeLayout. A null
     * view is ignored.
     */
    private void setMarginTopForView(View view, int top) {

        if (view == null) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(0, top, 0, 0);
        view.setLayoutParams(params);
    }

    /**
     * Builds the lookup maps on first use, then sets the zoomed-in carpet and the zoomed-out ring
     * from them. An unknown or null id falls back to the main carpet and the first zoom-out frame.
     * For example, "MultiplierC" picks multiplier_c and multiplier_c_zoom_out, while null finds no
     * entry and picks mainbg and frame1_zoom_out.
     */
    private void updateTableMultiplierImage(String backgroundId, boolean forceChange) {
        if (multiplerMap == null) {
            updateMultiplierImage();
        }

        Integer tableMultiplierImage = multiplerMap.get(backgroundId) == null ? R.drawable.mainbg : multiplerMap.get(backgroundId);
        zoomInTableBackgroundView.setBackground(getResources().getDrawable(tableMultiplierImage));

        Integer tableMultiplierZoomOutImage = zoomOutMultiplerMap.get(backgroundId) == null ? R.drawable.frame1_zoom_out
                : zoomOutMultiplerMap.get(backgroundId);
        tableRingView.setBackground(getResources().getDrawable(tableMultiplierZoomOutImage));

    }


    /**
     * Expo games get a "defaultsngjp" entry and other games a "default" entry; the multiplier keys
     * are shared by both. The maps are built only when null, so the default key reflects the entry
     * present at first use.
     */
    private void updateMultiplierImage() {
        multiplerMap = new HashMap<>();
        zoomOutMultiplerMap = new HashMap<>();

        if (isExpoGame(gameTableEntry)) {
            multiplerMap.put("defaultsngjp", R.drawable.multiplier_x);
            zoomOutMultiplerMap.put("defaultsngjp", R.drawable.multiplier_x_zoomout);

        } else {
            multiplerMap.put("default", R.drawable.mainbg);
            zoomOutMultiplerMap.put("default", R.drawable.frame1_zoom_out);
        }

        multiplerMap.put("MultiplierA", R.drawable.multiplier_a);
        multiplerMap.put("MultiplierB", R.drawable.multiplier_b);
        multiplerMap.put("MultiplierC", R.drawable.multiplier_c);
        multiplerMap.put("MultiplierD", R.drawable.multiplier_d);
        multiplerMap.put("MultiplierE", R.drawable.multiplier_e);
        multiplerMap.put("MultiplierF", R.drawable.multiplier_f);
        multiplerMap.put("MultiplierG", R.drawable.multiplier_g);
        multiplerMap.put("MultiplierH", R.drawable.multiplier_h);
        multiplerMap.put("MultiplierI", R.drawable.mainbg);
        multiplerMap.put("MultiplierJ", R.drawable.mainbg);
        multiplerMap.put("MultiplierXA", R.drawable.multiplier_xa);
        multiplerMap.put("MultiplierXB", R.drawable.multiplier_xb);
        multiplerMap.put("MultiplierXC", R.drawable.multiplier_xc);
        multiplerMap.put("MultiplierXD", R.drawable.multiplier_xd);
        multiplerMap.put("MultiplierXE", R.drawable.multiplier_xe);
        multiplerMap.put("MultiplierXF", R.drawable.multiplier_xf);
        multiplerMap.put("MultiplierXG", R.drawable.multiplier_xg);

        zoomOutMultiplerMap.put("MultiplierA", R.drawable.frame2_zoom_out);
        zoomOutMultiplerMap.put("MultiplierB", R.drawable.frame3_zoom_out);
        zoomOutMultiplerMap.put("MultiplierC", R.drawable.multiplier_c_zoom_out);
        zoomOutMultiplerMap.put("MultiplierD", R.drawable.multiplier_d_zoom_out);
        zoomOutMultiplerMap.put("MultiplierE", R.drawable.frame4_zoom_out);
        zoomOutMultiplerMap.put("MultiplierF", R.drawable.multiplier_f_zoom_out);
        zoomOutMultiplerMap.put("MultiplierG", R.drawable.multiplier_g_zoom_out);
        zoomOutMultiplerMap.put("MultiplierH", R.drawable.multiplier_h_zoom_out);
        zoomOutMultiplerMap.put("MultiplierI", R.drawable.frame1_zoom_out);
        zoomOutMultiplerMap.put("MultiplierJ", R.drawable.frame1_zoom_out);
        zoomOutMultiplerMap.put("MultiplierXA", R.drawable.multiplier_xa_zoomout);
        zoomOutMultiplerMap.put("MultiplierXB", R.drawable.multiplier_xb_zoomout);
        zoomOutMultiplerMap.put("MultiplierXC", R.drawable.multiplier_xc_zoomout);
        zoomOutMultiplerMap.put("MultiplierXD", R.drawable.multiplier_xd_zoomout);
        zoomOutMultiplerMap.put("MultiplierXE", R.drawable.multiplier_xe_zoomout);
        zoomOutMultiplerMap.put("MultiplierXF", R.drawable.multiplier_xf_zoomout);
        zoomOutMultiplerMap.put("MultiplierXG", R.drawable.multiplier_xg_zoomout);

    }

    /**
     * Lookup tables from background id to drawable resource, filled by updateMultiplierImage.
     */
    private HashMap<String, Integer> multiplerMap;
    private HashMap<String, Integer> zoomOutMultiplerMap;

    /**
     * Registers for clock updates at construction; onFinishInflate adds the other three
     * notification types, and clearAllViews removes all four.
     */
    public PortBigTableViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        NotificationMessageCenter.register(NotificationUpdateTime.class, this);
        // setSessionTimeListener only registers once appContext is set, which happens in
        // onFinishInflate, where it is called again.
        setSessionTimeListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Stops here in the layout editor preview, so none of the runtime lookups below run there.
        if (isInEditMode()) {
            return;
        }
        appContext = BaseApplicationController.instance().appContext();
        mVirtualCenter = (PortBigTableVirtualCenter) this.findViewById(R.id.virtual_center);
        mTableCenter = (PortBigTableCenter) this.findViewById(R.id.imageView9);
        mRaiseBarLayout = (RaiseBarLayout) findViewById(R.id.popup_raise_bar);
        mRaiseBarLayout.setVisibility(INVISIBLE);
        mPokerAnimationListeners = new ArrayList<>();
        // The seat-pot view is nested inside the seats layer container, so it takes two lookups.
        playerSeatsLayer = (PortBigTableSeatPotView) findViewById(R.id.ptm_table_container_seats_layer).findViewById(R.id.big_table_seat_pot_view);
        // Runs after appContext is assigned, since the panic button check reads the app config and
        // brand customization.
        setUpPanicButton();
        // A hidden card image and a hidden reference back card are added to the seat layer, where
        // later card animations can use them.
        mShowCard = new ImageView(getContext());
        mShowCard.setImageResource(R.drawable.card2_blue_floral);
        mShowCard.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mShowCard.setVisibility(INVISIBLE);
        playerSeatsLayer.addView(mShowCard);
        mReferenceCard = new PortCommunityBackCardImageView(getContext());
        mReferenceCard.setImageResource(R.drawable.table_big_card_back_red);
        mReferenceCard.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mReferenceCard.setVisibility(INVISIBLE);
        playerSeatsLayer.addView(mReferenceCard);
        zoomOutTableBackgroundView = findViewById(R.id.table_zoom_out_background);
        zoomInTableBackgroundView = findViewById(R.id.table_background);
        tableRingView = findViewById(R.id.table_ring);
        mTableRingViewLayout = (FrameLayout) findViewById(R.id.layout_ring_backgrounds);
        mZoomInBackgroundLayout = (FrameLayout) findViewById(R.id.layout_zoom_in_backgrounds);
        bottomButtonsLayer = (BottomButtonsLayout) findViewById(R.id.ptm_table_container_bottom_buttons_layer);
        mRaiseBarLayout = (RaiseBarLayout) findViewById(R.id.popup_raise_bar);

        // Inflates the profile dialog now, hidden, so the listener, game mode and rebuy calls that
        // follow have a target.
        playerProfileDialogView = getTablePlayerProfileDialogView();
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setDialogListener(this);
        }
        playerSeatsLayer.setPlayerPlateOnclick(this);
        playerSeatsLayer.setTableSeatPotViewAction(this);
        seatpotFrameLayout = (FrameLayout) this.findViewById(R.id.ptm_table_container_seatpot_frame_layout);
        tableInfoPanel = getTableInfoPanelView();
        loyaltyCashback = getTableLoyaltyCashbackView();
        pokerAntiHoppingTableView = (PortAntiHoppingView) this.findViewById(R.id.ath_warning_popup);
        expospinsframeLayout = (FrameLayout) this.findViewById(R.id.expo_web_view_framelayout);
        bottomButtonsLayer.setListener(this);
        playerProfileDialogView.setDialogListener(this);
        pokerAntiHoppingTableView.setListener(this);

        // The sprite views are wrapped in weak references and the same list is shared with the
        // seat layer.
        mSpriteViews = new ArrayList<>();
        mSpriteViews.add(new WeakReference<>((SpriteView) findViewById(R.id.sprite_sheet_animations_front)));
        mSpriteViews.add(new WeakReference<>((SpriteView) findViewById(R.id.sprite_sheet_animations_back)));
        playerSeatsLayer.setSpriteViews(mSpriteViews);
        menuOption = (ImageView) findViewById(R.id.menu_on_table);

        // The menu button reports this table's position; the holder listener must be set before
        // the first click.
        menuOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTableMenuClicked(tablePosition);
            }
        });
        // Each layout pass reruns onFinishRenderingLayout, which repositions the raise bar popup
        // relative to the own avatar.
        getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
        // The rabbit-hunt layout lives inside the own seat view and reports back through
        // onRabbitClick.
        rabbitHuntLayout = playerSeatsLayer.getOwnSeatView().getRabbitView();
        rabbitHuntLayout.setIamBackListener(this);
        // Half a second after inflation the card graphics are moved to the centre, using the
        // six-seat positions.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                moveCardsToVirtualCenter();
            }
        }, 500);

        // Tables that are neither pool nor cash get their multiplier background here if an entry
        // is already set; pool and cash tables keep the layout's background.
        if (gameTableEntry != null && !(gameTableEntry instanceof PoolGameTableEntry) && !(gameTableEntry instanceof CashGameTableEntry)) {
            updateTableMultiplierImage(null, false);
        }
        // Shows the remaining session time at once and registers for later updates from the
        // session component.
        displaySessionTimer();
        setSessionTimeListener(this);

        NotificationMessageCenter.register(NotificationLoyaltyCashbackUpdate.class, this);
        NotificationMessageCenter.register(NotificationUserDiamondBalanceUpdate.class, this);
        NotificationMessageCenter.register(CashbackWeeklyPointsResponseUpdate.class, this);

        // When the app config reports one particular brand, regulation icon clicks are forwarded
        // to the holder listener.
        if (appContext != null && appContext.appConfig() != null && appContext.appConfig().isBrand("PARTYSE")) {
            IRegulationIconsView regulationIconsView = (IRegulationIconsView) findViewById(R.id.sek_layout_view);
            if (regulationIconsView != null) {
                regulationIconsView.setListener((view, data) -> {
                    listener.onRegulationIconClick(view, data);
                });
            }
        }

    }

    /**
     * The cashback shimmer plays only on the first table position, only outside cash and
     * fast-forward modes, and only when the cashback view exists.
     */
    private void playWidgetShimmerIfrequired() {
        if (tablePosition == 0 && gameTableEntry != null && gameTableEntry.getGameMode() != AppConsts.GameMode.CASH_GAME && gameTableEntry.getGameMode() != AppConsts.GameMode.FF && loyaltyCashback != null) {
            loyaltyCashback.playWidgetShimmerAnimation();
        }
    }

    /**
     * Records the booster state and pushes it to every registered animation listener, skipping
     * null entries.
     */
    private void setBoosterInProgress(boolean inProgress) {
        mBoosterInProgress = inProgress;
        if (mPokerAnimationListeners != null) {
            for (IPokerAnimationListener listener : mPokerAnimationListeners) {
                if (listener != null) {
                    listener.setAnimationInProgress(inProgress);
                }
            }
        }
    }

    /**
     * The stub is inflated and shown only when the config enables the panic button and the brand
     * customization reports the matching brand. Its text gets a clickable span that calls the
     * holder listener's panic handler.
     */
    private void setUpPanicButton() {
        if (appContext != null && appContext.appConfig() != null) {
            BaseBrandCustomizationConfig customizationConfig = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();
            if (appContext.appConfig().isPanicButtonEnabled() && customizationConfig.isDeBrand()) {
                if (panicButtonView == null) {
                    panicButtonView = getPanicButtonView();
                }

                TextView panickButtonTextView = (TextView) panicButtonView.findViewById(R.id.ptm_panic_button_text);

                if (appContext.appConfig().isPanicButtonEnabled() && customizationConfig.isDeBrand()) {
                    panicButtonView.setVisibility(VISIBLE);
                } else {
                    panicButtonView.setVisibility(GONE);
                }

                SpannableString panicButtonTextSpan = new SpannableString(Html.fromHtml(ResourcesManager.getString(RR_basepokerapp.string.panic_button_text)));
                // Picks the link word in the English or the German text; the span covers only that
                // word. The text must contain the chosen word, because indexOf would return -1 and
                // setSpan rejects negative bounds.
                String toFind = panicButtonTextSpan.toString().contains("here") ? "here" : "hier klicken";
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.panicButtonClick();
                        }
                    }
                };
                panicButtonTextSpan.setSpan(clickSpan, panicButtonTextSpan.toString().indexOf(toFind), panicButtonTextSpan.toString().indexOf(toFind) + toFind.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                panickButtonTextView.setText(panicButtonTextSpan);
                // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                panickButtonTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Tells the profile dialog whether an animation is running, so it can adjust what it offers.
     */
    private void setReBuyDialogAffordance() {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setAnimationInProgress(mIsAnimationInProgress);
        }
    }

    /**
     * Before a booster trigger animation, interactions are locked, the round pot is hidden and the
     * seat layer is marked as animating. postTriggerAnimation reverses each step.
     */
    public void preTriggerAnimation() {
        playerSeatsLayer.preTriggerAnimation();
        mIsAnimationInProgress = true;
        setReBuyDialogAffordance();
        playerSeatsLayer.setRoundPotVisibility(View.INVISIBLE);
        playerSeatsLayer.setBoosterAnimationState(true);
    }

    public void postTriggerAnimation() {
        playerSeatsLayer.postTriggerAnimation();
        mIsAnimationInProgress = false;
        setReBuyDialogAffordance();
        playerSeatsLayer.setBoosterAnimationState(false);
        // The round pot comes back only when it has text, so an empty pot stays hidden after the
        // animation.
        if (!playerSeatsLayer.getRoundPotText().isEmpty()) {
            playerSeatsLayer.setRoundPotVisibility(VISIBLE);
            mRoundPotVisible = false;
        }
    }

    /**
     * The table is cleared of cards, pots and labels before the winner animation, so that only the
     * winner effects remain on screen.
     */
    public void preWinnerAnimation() {
        playerSeatsLayer.preWinnerAnimation();
        mIsAnimationInProgress = true;
        clearTableElements();
        setReBuyDialogAffordance();
    }

    public void postWinnerAnimation() {
        playerSeatsLayer.postWinnerAnimation();
        mIsAnimationInProgress = false;
        setReBuyDialogAffordance();
    }

    public boolean mIsTableBoosterINProgress() {
        return mBoosterInProgress;
    }

    /**
     * Clears each element by passing null, false or zero to its setter. If the community card
     * container was never bound, setCommunityCards returns at once for null cards; otherwise it
     * runs its card path with no cards.
     */
    private void clearTableElements() {
        clearPlayerCards();
        setRoundText(null);
        setPotText(null, null);
        setCommunityCards(null, (byte) 0, false, null, -1, -1);
        setHandStrength(null);
        showSngjpPrizePoolMessage(null, null);
        showSngjpRegisterMessage(false);
        showRitLabel(false);
        showRabbitDiamond(false, 0, 0, 0);
        // getBTDiscussToDealView returns null in this class, so this step is skipped here.
        if (getBTDiscussToDealView() != null) {
            getBTDiscussToDealView().clearViews();
        }
    }

    /**
     * getOwnSeatViewHolder must have run first, since the own holder is used without a null check.
     */
    private void clearPlayerCards() {
        for (IPlayerPlateViewState playerSeatHolder : playerSeatHolders) {
            if (playerSeatHolder != null) {
                playerSeatHolder.clearPlayerElementsBeforeAnimation();
            }
        }

        ownPlayerSeatHolder.clearPlayerElementsBeforeAnimation();
    }

    /**
     * Sets the booster rim and carpet for the booster type, makes both visible, and fades in the
     * layer that matches the current zoom.
     */
    public void setBoosterTableBackground(BoosterType boosterType) {
        getTableBoosterTableRingView().setBackgroundResource(boosterType.getTableRimBackground());
        getTableBoosterTableRingView().setVisibility(View.VISIBLE);
        getTableBoosterTableBackgroundView().setBackgroundResource(boosterType.getTableCarpet());
        getTableBoosterTableBackgroundView().setVisibility(View.VISIBLE);
        triggerBackgroundAnimation();
    }

    /**
     * Hides the booster layers only if they have been inflated; it never inflates them.
     */
    public void clearBoosterTableBackground() {
        if (mBoosterZoomInTableBackgroundView != null) {
            mBoosterZoomInTableBackgroundView.setVisibility(View.INVISIBLE);
        }
        if (mBoosterTableRingView != null) {
            mBoosterTableRingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * When zoomed out the ring is what shows, so the ring fades in; in any other zoom state,
     * including none set yet, the carpet fades in. Alpha is set to zero before start so the first
     * frame is transparent.
     */
    private void triggerBackgroundAnimation() {
        View animatingView;
        if (previousZoom == GameOptions.TABLE_ZOOM_OUT) {
            animatingView = getTableBoosterTableRingView();
        } else {
            animatingView = getTableBoosterTableBackgroundView();
        }
        ObjectAnimator boosterBackgroundAnimation = ObjectAnimator.ofFloat(animatingView, "alpha", 0f, 1f);
        animatingView.setAlpha(0f);
        boosterBackgroundAnimation.setDuration(300);
        boosterBackgroundAnimation.start();
    }

    /**
     * Only MTT entries are affected: dummy tables hide the diamond view and the tournament strip,
     * real tables show them.
     */
    @Override
    public void checkDummyTableState() {
        if (gameTableEntry instanceof MtctMttGameTableEntry) {
            if (((MtctMttGameTableEntry) gameTableEntry).isDummyTable()) {
                showDiamondVew(false);
                showTournamentInfoStrip(false);
            } else {
                showDiamondVew(true);
                showTournamentInfoStrip(true);
            }
        }
    }

    /**
     * Pushes the current booster state at once, so a listener added in the middle of a booster
     * starts in sync.
     */
    @Override
    public void addAnimationListener(final IPokerAnimationListener listener) {
        mPokerAnimationListeners.add(listener);
        listener.setAnimationInProgress(mBoosterInProgress);
    }

    /**
     * Stored so that a booster layout inflated later also receives it in getTableBoosterView.
     */
    @Override
    public void setNumberFormatter(NumberFormatter gameTableNumberFormatter) {
        this.gameTableNumberFormatter = gameTableNumberFormatter;
        if (mPortTableBoosterLayout != null) {
            mPortTableBoosterLayout.setFormatter(gameTableNumberFormatter);
        }
    }

    /**
     * Showing the widget inflates the booster layout if needed; hiding it never inflates.
     */
    @Override
    public void setWidgetVisibility(boolean isVisible) {
        if (isVisible && mPortTableBoosterLayout == null) {
            mPortTableBoosterLayout = getTableBoosterView();
        }

        if (mPortTableBoosterLayout != null) {
            mPortTableBoosterLayout.setWidgetVisibility(isVisible);
        }
    }

    @Override
    public void setBigBlind(Long bigBlind) {
        if (mPortTableBoosterLayout != null) {
            mPortTableBoosterLayout.setBigBlind(bigBlind);
        }
    }

    /**
     * Booster types null and above 1 are handled; types 0 and 1 are ignored. The layout is
     * inflated on demand and the booster is marked in progress for all animation listeners.
     */
    @Override
    public void setTableBooster(TableBooster tableBooster) {
        log.d("DevTag7 Table Layout - booster - setTableBooster() " + tableBooster);
        if (tableBooster.getBoosterType() == null || (tableBooster.getBoosterType() > 1)) {
            if (mPortTableBoosterLayout == null) {
                mPortTableBoosterLayout = getTableBoosterView();
            }
            setBoosterInProgress(true);
            if (mPortTableBoosterLayout != null) {
                mPortTableBoosterLayout.setTableBooster(tableBooster);
            }
        }
    }

    @Override
    public void setSoundPlayer(PokerSoundPlayer mSoundPlayer) {
        this.mSoundPlayer = mSoundPlayer;
        if (mPortTableBoosterLayout != null) {
            mPortTableBoosterLayout.setSoundPlayer(mSoundPlayer);
        }
    }

    /**
     * Uses the same type filter as setTableBooster and also gives the sound player to a layout
     * that has none, since the layout may have been inflated after setSoundPlayer ran.
     */
    @Override
    public void boosterTriggered(final TableBooster tableBooster) {
        log.d("DevTag7 Table Layout - booster - boosterTriggered() " + tableBooster);
        if (tableBooster.getBoosterType() == null || (tableBooster.getBoosterType() > 1)) {
            if (mPortTableBoosterLayout == null) {
                mPortTableBoosterLayout = getTableBoosterView();
            }
            if (mPortTableBoosterLayout != null && mPortTableBoosterLayout.getSoundPlayer() == null) {
                mPortTableBoosterLayout.setSoundPlayer(mSoundPlayer);
            }
            setBoosterInProgress(true);
            if (mPortTableBoosterLayout != null) {
                mPortTableBoosterLayout.boosterTriggered(tableBooster);
            }
        }
    }

    /**
     * Works like boosterTriggered but ends the booster state, so animation listeners are told it
     * is over.
     */
    @Override
    public void boosterReceived(TableBooster tableBooster) {
        log.d("DevTag7 Table Layout - booster - boosterReceived() " + tableBooster);
        if (tableBooster.getBoosterType() == null || (tableBooster.getBoosterType() > 1)) {
            if (mPortTableBoosterLayout == null) {
                mPortTableBoosterLayout = getTableBoosterView();
            }
            if (mPortTableBoosterLayout != null && mPortTableBoosterLayout.getSoundPlayer() == null) {
                mPortTableBoosterLayout.setSoundPlayer(mSoundPlayer);
            }
            setBoosterInProgress(false);
            if (mPortTableBoosterLayout != null) {
                mPortTableBoosterLayout.boosterReceived(tableBooster);
            }
        }
    }

    /**
     * Called from the global layout listener on every layout pass.
     */
    private void onFinishRenderingLayout() {
        // Add Raisebar value poppup view to table center
        initRaiseBetValuePopupView();

    }

    public RaiseBarLayout getRaiseBarView() {
        return mRaiseBarLayout;
    }

    /**
     * Non-tournament tables get null, so the strip stub is never inflated for them.
     */
    public PortTableTournamentInfoStrip getPortTableTournamentInfoStrip() {
        if (isTournamentGame()) {
            return getGameTableITMIndicatorView();
        }
        return null;
    }

    @Override
    public void updateRaiseBarStatus(boolean shouldAutoConfirmRaise) {
        mRaiseBarLayout.updateRaiseAutoConfirmStatus(shouldAutoConfirmRaise);
    }

    @Override
    public void updateBetSliderTapToIncrementStatus(boolean shouldUseTapToIncrement) {
        mRaiseBarLayout.updateBetSliderTapToIncrementStatus(shouldUseTapToIncrement);
    }

    /**
     * The replayer button is enabled only when there is a hand id and the hand-history URL
     * resolves. The hand is stored for onReplayerClick in either case.
     */
    @Override
    public void updateHandHistoryData(String handId, int gameType, long tableId, long poolId) {
        String webViewUrl = ToolBox.resolveUrl(appContext, "poker:hand-history");
        if (handId != null && webViewUrl != null) {
            bottomButtonsLayer.replayerButton.setEnabled(true);
        }
        updateHandId(handId);
        tableHandInfo = new TableHandInfo(handId, gameType, tableId, poolId);
    }

    /**
     * Empty or null ids are ignored. Otherwise the id is shown with a leading "#", so "12345"
     * becomes "#12345"; the first call inflates the hand-id view.
     */
    @Override
    public void updateHandId(String handId) {
        if (TextUtils.isEmpty(handId)) {
            return;
        }
        if (getTableHandIdView() != null) {
            String updatedHandId = "#" + handId;
            sessionHandIdInfoOnTableView.setHandNumber(updatedHandId);
        }

    }


    /**
     * Keeps the prizes for later use in the dialog and fills the prize pool view, inflating it
     * here. The currency symbol comes from the formatter, or is an empty string when none is set.
     * For SNG-JP entries the entry's multiplier background is applied again.
     */
    @Override
    public void setSngJpPrizes(String totalPrize, List<String> payoutInfo, String gameIdentifier, int gameNumber) {
        tableSNGJPPrizesInfo = new TableSNGJPPrizesInfo(totalPrize, payoutInfo, gameIdentifier, gameNumber);
        final String formattedTotalPrize;
        if (gameTableNumberFormatter != null) {
            formattedTotalPrize = gameTableNumberFormatter.getCurrencySymbol();
        } else {
            formattedTotalPrize = "";
        }
        if (getSpinsPrizePoolView() != null) {
            portPrizePoolView.setPrizePoolValue(totalPrize, payoutInfo, formattedTotalPrize);
        }
        if (infoDialogView != null) {
            infoDialogView.setSNGJPPrizePoolData(totalPrize, payoutInfo, gameIdentifier, gameNumber);
        }

        if (gameTableEntry != null && gameTableEntry instanceof SngJpGameTableEntry) {
            setBackgroundTableImage(gameTableEntry.getTableBackgroundImage());
        }

    }

    @Override
    public void enableEmojiButton(boolean enable) {
        if (bottomButtonsLayer != null) {
            bottomButtonsLayer.emojiButton.setEnabled(enable);
        }
    }

    /**
     * Goes through the multiplier lookup, so an unknown id falls back to the main carpet and first
     * frame.
     */
    @Override
    public void setBackgroundTableImage(String backgroundId) {
        updateTableMultiplierImage(backgroundId, false);
    }

    /**
     * Maps the four preset options to a carpet and a zoom-out frame; any other option leaves both
     * views unchanged. An exception is rethrown as a RuntimeException with a fixed message.
     */
    @Override
    public void setChangedTableBackgroundImage(GameOptions defaultTileBackground) {
        try {
            Drawable image = null;
            Drawable zoomImage = null;

            switch (defaultTileBackground) {
                case TABLE_BCKGRND_ONE:
                    image = getResources().getDrawable(R.drawable.frame3);
                    zoomImage = getResources().getDrawable(R.drawable.frame3_zoom_out);
                    break;
                case TABLE_BCKGRND_TWO:
                    image = getResources().getDrawable(R.drawable.frame2);
                    zoomImage = getResources().getDrawable(R.drawable.frame2_zoom_out);
                    break;
                case TABLE_BCKGRND_THREE:
                    image = getResources().getDrawable(R.drawable.frame4);
                    zoomImage = getResources().getDrawable(R.drawable.frame4_zoom_out);
                    break;
                case TABLE_BCKGRND_FOUR:
                    image = getResources().getDrawable(R.drawable.frame1);
                    zoomImage = getResources().getDrawable(R.drawable.frame1_zoom_out);
                    break;
                default:
                    break;

            }

            if (image != null) {
                zoomInTableBackgroundView.setBackground(image);
            }
            if (zoomImage != null) {
                tableRingView.setBackground(zoomImage);
            }

        } catch (Exception e) {
            throw new RuntimeException("BigTableViewContainer$setBackgroundImage() incoming image is wrong");
        }
    }

    /**
     * Acts only when the option differs from the last one or none is stored, so repeated calls do
     * not replay the zoom animation. Exceptions are printed and swallowed.
     */
    @Override
    public void setChangedTableZoomStyle(GameOptions tileZoom) {
        try {
            if (previousZoom == null || (previousZoom != null && previousZoom != tileZoom)) {
                previousZoom = tileZoom;

                switch (tileZoom) {
                    case TABLE_ZOOM_IN:
                        switchToZoomInView();
                        break;
                    case TABLE_ZOOM_OUT:
                        switchToZoomOutView();
                        break;
                    default:
                        break;

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Read by showThrowAnimation and playerPlateOnClicked; it stays false until this is called.
     */
    @Override
    public void throwAnimationToggleChanged(boolean isThrowAnimationEnabled) {
        isThrowAnimEnabled = isThrowAnimationEnabled;
    }

    /**
     * Gates broadcastShowRabbit, which ignores broadcasts until this reports the toggle on.
     */
    @Override
    public void rabbitToggleChanged(boolean isRabbitEnabled) {
        this.isRabbitEnabled = isRabbitEnabled;
    }

    /**
     * The toggle is recorded and forwarded only when a holder listener is already set.
     */
    @Override
    public void rewardSurfacingToggleChanged(boolean isRewardSurfacingToggleChangeEnabled) {
        if (listener != null){
            isRewardSurfacingEnabled = isRewardSurfacingToggleChangeEnabled;
            listener.onRewardSurfacingEnabled(isRewardSurfacingToggleChangeEnabled);
        }
    }

    @Override
    public void rewardSurfacingNudgeToggleChanged(boolean isRewardSurfacingNudgeToggleChangeEnabled) {
        if (listener != null) {
            isRewardSurfacingNudgeEnabled = isRewardSurfacingNudgeToggleChangeEnabled;
            listener.onRewardSurfacingNudgeEnabled(isRewardSurfacingNudgeToggleChangeEnabled);
        }
    }

    @Override
    public void setFeltImage(Object feltImage, boolean animated) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.setFeltImage(feltImage, animated);
        }
    }

    @Override
    public void setPotText(String potText, PokerLong potAmount) {
        playerSeatsLayer.setPotText(potText, potAmount);
    }

    /**
     * The round text also becomes the raise bar's pot value.
     */
    @Override
    public void setRoundText(String myText) {
        playerSeatsLayer.setRoundText(myText);
        if (mRaiseBarLayout != null) {
            mRaiseBarLayout.setPotValue(myText);
        }
    }

    /**
     * Kept in a field and passed on to the raise bar.
     */
    @Override
    public void updateSmallBlind(long blinds) {
        this.smallBlinds = blinds;
        mRaiseBarLayout.updateSmallBlind(blinds);
    }

    /**
     * The community card container is bound on the first call that brings cards, with the deck
     * mode and this listener applied; calls before that with no cards do nothing. A RIT top card
     * type also runs the run-it-twice trigger check.
     */
    @Override
    public void setCommunityCards(Card[] cards, byte cardType, boolean shouldAnimate, Card[] newCards, int dealerSeatIndex, long handNumber) {
        if (communityCards == null) {
            if (cards == null || cards.length == 0) {
                return;
            }
            this.communityCards = playerSeatsLayer.getCommunityCardsContainer();
            this.communityCards.setFourColorDeck(fourColorDeck);
            this.communityCards.setListener(this);
        }
        startCardsAnimation(cards, cardType, shouldAnimate, newCards, dealerSeatIndex, handNumber);

        if (cardType == Card.Type.RIT_TOP.asInt()) {
            playRitTriggeredAnimation(cards, newCards);
        }
    }

    /**
     * Plays the trigger when the new cards are a three-card deal, or when no card before the last
     * one in cards is already a RIT top card. For example, with one new card and cards [A, B, C,
     * RIT_TOP] where A to C are ordinary, it plays, because only indices 0 to 2 are checked.
     * Entries of cards must be non-null.
     */
    private void playRitTriggeredAnimation(Card[] cards, Card[] newCards) {
        if (cards != null && newCards != null) {
            boolean isNeedToPlay = true;
            if (newCards.length != 3) {
                for (int cardCount = 0; cardCount < cards.length - 1; cardCount++) {
                    if (cards[cardCount].type == Card.Type.RIT_TOP) {
                        isNeedToPlay = false;
                        break;
                    }
                }
            }

            if (isNeedToPlay) {
                playerSeatsLayer.playRitTriggeredAnimation();
            }
        }
    }

    /**
     * Same binding as setCommunityCards, but for the second board; this path does not set the card
     * listener.
     */
    @Override
    public void setRitCommunityCards(Card[] cards, byte cardType, boolean shouldAnimate, Card[] newCards, boolean isGameTypeChanged) {
        if (communityCards == null) {
            if (cards == null || cards.length == 0) {
                return;
            }
            this.communityCards = playerSeatsLayer.getCommunityCardsContainer();
            this.communityCards.setFourColorDeck(fourColorDeck);
        }
        startRitCardsAnimation(cards, cardType, shouldAnimate, newCards);
    }

    /**
     * Rabbit cards take the normal community card path.
     */
    @Override
    public void setRabbitCommunityCards(Card[] cards, byte cardType, boolean shouldAnimate, Card[] newCards, int dealerSeatIndex, long handNumber) {
        setCommunityCards(cards, cardType, shouldAnimate, newCards, dealerSeatIndex, handNumber);
    }

    @Override
    public void setHighlightWinCards(Card[] cards) {
        if (this.communityCards != null && cards != null){
            this.communityCards.setHighlightWinCards(cards);
        }
    }

    @Override
    public void setShowDownPercentage(SeatData[] seatData) {
    }

    @Override
    public void showRabbit(int handNumber, long delay) {
        playerSeatsLayer.showRabbit(handNumber, delay);
    }

    /**
     * Ignored unless the rabbit toggle has been reported on.
     */
    @Override
    public void broadcastShowRabbit(int tableViewPlace, long discardPile, int handNumber) {
        if (isRabbitEnabled) {
            playerSeatsLayer.broadcastShowRabbit(tableViewPlace, discardPile, handNumber);
        }
    }

    /**
     * Uses the six-seat layout positions whatever the table size.
     */
    private void moveCardsToVirtualCenter() {
        playerSeatsLayer.chipAnimationLayer.moveCardsToCenter(PortTableRotation.getSeatingPositions(6));
    }

    /**
     * Picks an anchor view. With more than three cards it is the slot at index length minus 2 in
     * the container's reference ids, so five cards use slot 3; otherwise it is the table centre
     * image. The anchor is converted into this container's coordinates. seatData must be set,
     * since its length is passed on.
     */
    private void startCardsAnimation(Card[] cards, byte cardType, boolean shouldAnimate, Card[] newCards, int dealerSeatIndex, long handNumber) {
        View view = null;
        if (cards != null && cards.length > 3) {
            view = communityCards.findViewById(communityCards.imageReference[cards.length - 2]);
        } else {
            view = playerSeatsLayer.findViewById(R.id.imageView9);
        }

        Rect anchor = new Rect();
        view.getDrawingRect(anchor);
        offsetDescendantRectToMyCoords(view, anchor);

        communityCards.showCards(cards, cardType, shouldAnimate, newCards, seatData.length, dealerSeatIndex, handNumber);
    }


    /**
     * Same as startCardsAnimation but uses the run-it-twice slot references and showRitCards.
     */
    private void startRitCardsAnimation(Card[] cards, byte cardType, boolean shouldAnimate, Card[] newCards) {
        View view = null;
        if (cards != null && cards.length > 3) {
            view = communityCards.findViewById(communityCards.cardsRitReference[cards.length - 2]);
        } else {
            view = playerSeatsLayer.findViewById(R.id.imageView9);
        }

        Rect anchor = new Rect();
        view.getDrawingRect(anchor);
        offsetDescendantRectToMyCoords(view, anchor);

        communityCards.showRitCards(cards, cardType, shouldAnimate, newCards, seatData.length);
    }

    /**
     * Forwards the rabbit click to the holder as a sit in/out event that carries the hand number.
     */
    @Override
    public void onRabbitClick(int handNumber) {
        if (listener != null) {
            listener.onSitInOutClicked(handNumber, tablePosition);
        }
    }

    /**
     * False until rabbitToggleChanged reports otherwise.
     */
    private boolean isRabbitEnabled;

    private PortRabbitHuntLayout rabbitHuntLayout;


    /**
     * Synchronized on this container. It hides the diamond, then sends the enable request only if
     * this hand number differs from the one stored in PortRabbitHuntHelper, a static field shared
     * by every table. A second click for hand 42 therefore sends nothing. The number is stored as
     * a string before sending, and nothing is sent without a message handler list.
     */
    @Override
    public void onRabbitDiamondClicked(int seatPosition, long rabbitHandNumber) {
        synchronized (this) {
            if (gameTableEntry != null) {
                showRabbitDiamond(false, 0, 0, 0);
                BaseMessageHandlerList baseMessageHandlerList = gameTableEntry.getBaseMessageHandlerList();
                if (baseMessageHandlerList != null) {
                    if (PortRabbitHuntHelper.rabbitConsumedHandId == null || !PortRabbitHuntHelper.rabbitConsumedHandId.equals("" + rabbitHandNumber)) {
                        PortRabbitHuntHelper.rabbitConsumedHandId = "" + rabbitHandNumber;
                        baseMessageHandlerList.send(new ReqEnableRabbit(rabbitHandNumber));
                    }
                }
            }
        }
    }

    /**
     * Card clicks take the same path as diamond clicks, including the once-per-hand check.
     */
    @Override
    public void onRabbitCardClicked(int seatPosition, long rabbitHandNumber) {
        onRabbitDiamondClicked(seatPosition, rabbitHandNumber);
    }

    /**
     * False until throwAnimationToggleChanged reports otherwise.
     */
    private boolean isThrowAnimEnabled;

    /**
     * Each flag is recorded only when a holder listener was present at toggle time.
     */
    private boolean isRewardSurfacingEnabled;
    private boolean isRewardSurfacingNudgeEnabled;

    /**
     * Shows the two-line strength in upper case, or hides the label when the strength is null.
     */
    @Override
    public void setHandStrength(HandStrength handStrength) {
        if (handStrength != null) {
            playerSeatsLayer.getHandEvaluationTextView().setText(handStrength.twoLinesValue().toUpperCase());
            playerSeatsLayer.getHandEvaluationTextView().setVisibility(VISIBLE);
        } else {
            playerSeatsLayer.getHandEvaluationTextView().setVisibility(INVISIBLE);
        }
    }

    /**
     * Hides the seats layer and the prize pool while another layer animates over them, and shows
     * them again afterwards.
     */
    @Override
    public void hideTableForAnimationLayer(boolean shouldHide) {
        playerSeatsLayer.setVisibility(shouldHide ? INVISIBLE : VISIBLE);
        if (portPrizePoolView != null) {
            portPrizePoolView.setVisibility(shouldHide ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * Built once from the own seat view, with the current deck mode and view listener applied;
     * later deck changes arrive through setCardsForDeckMode.
     */
    @Override
    public IPlayerPlateViewState getOwnSeatViewHolder() {
        if (ownPlayerSeatHolder == null) {
            PortOwnPlayerPlateView ownPlayerPlateView = playerSeatsLayer.getOwnSeatView();
            ownPlayerSeatHolder = new PlayerPlateViewState<>(ownPlayerPlateView);
            ownPlayerSeatHolder.setFourColorDeck(fourColorDeck);
            ownPlayerPlateView.setViewListener(viewListener);
        }
        return ownPlayerSeatHolder;
    }

    /**
     * Creates and caches one holder per placeholder; shouldAnimate only matters the first time a
     * position is requested.
     */
    @Override
    public IPlayerPlateViewState getPlayerSeatViewHolder(int position, boolean shouldAnimate) {
        if (playerSeatHolders[position] == null) {
            PortPlayerPlateView view = playerSeatsLayer.getPlayerSeatView(position, shouldAnimate);
            view.setFourColorDeck(fourColorDeck);
            PlayerPlateViewState holder = new PlayerPlateViewState<>(view);
            playerSeatHolders[position] = holder;
        }
        return playerSeatHolders[position];
    }

    @Override
    public BigTableInfoOnTableLayerState.IInfoOnTableView getInfoOnTableLayerView() {
        return getBigTableinfoOnTableLayerView();
    }

    /**
     * ViewStub.inflate works only once and removes the stub from the layout, so the inflated layer
     * is cached and the stub is not looked up again.
     */
    private PortBigTableInfoOnTableLayerView getBigTableinfoOnTableLayerView() {
        if (infoOnTableProposalLayerView == null) {
            infoOnTableProposalLayerView = PortBigTableInfoOnTableLayerView.class.cast(((ViewStub) findViewById(R.id.stub_table_container_info_on_table)).inflate());
        }
        return infoOnTableProposalLayerView;
    }

    protected IPokerActionToasterView getToasterView() {
        if (portTableToasterView == null) {
            portTableToasterView = PortTableToasterView.class.cast(((ViewStub) findViewById(R.id.stub_table_toaster)).inflate());
        }
        return portTableToasterView;
    }

    /**
     * Besides the one-time inflation, every call syncs the tile mode and the top margin of the
     * spins layer again.
     */
    @Override
    public IBigTableSngJpAnimationLayerView getSngJpAnimationLayerView() {
        if (spinsAnimationLayerView == null) {
            spinsAnimationLayerView = PortBigTableSpinsAnimationLayerView.class.cast(((ViewStub) findViewById(R.id.ptm_stub_table_container_spins_animation_layer)).inflate());
        }
        if (spinsAnimationLayerView != null) {
            spinsAnimationLayerView.isTIleViewSelected(isTIleViewSelected);
        }

        if (spinsAnimationLayerView != null) {
            setMarginTopForView(spinsAnimationLayerView, gapForMiniTable);
        }

        return spinsAnimationLayerView;
    }

    /**
     * The dealer button moves across places with the given delay between steps.
     */
    @Override
    public void animateDealerChange(int fromPlace, int toPlace, int delayBetweenSteps) {
        playerSeatsLayer.chipAnimationLayer.moveDealerButton(fromPlace, toPlace, delayBetweenSteps);
    }

    @Override
    public void animateChipsToPot(PokerLong[] potChips, int delayBetweenSteps, Map<Integer, List<PokerLong>> winnerChipsStack) {
        playerSeatsLayer.chipAnimationLayer.moveChipsToPot(potChips, delayBetweenSteps, winnerChipsStack);
    }

    /**
     * Chips fly back from the pot only at showdown; won amounts are shown when the pot list is
     * updated. Both can happen in one call.
     */
    @Override
    public void animateChipsFromPot(PokerLong[] potChips, int delayBetweenSteps, boolean isListUpdate, Map<Integer, List<PokerLong>> winnerChipsStack, boolean isShowDown) {

        if (isShowDown) {
            playerSeatsLayer.chipAnimationLayer.moveChipsFromPot(potChips, delayBetweenSteps, winnerChipsStack);
        }
        if (isListUpdate) {
            playYouWonAnimation(potChips);
        }
    }

    /**
     * The array index is the view place, so pot 5 belongs to the own plate; null entries are
     * skipped.
     */
    private void playYouWonAnimation(PokerLong[] winnerPots) {
        for (int winnerIndex = 0; winnerIndex < winnerPots.length; winnerIndex++) {
            PokerLong potWon = winnerPots[winnerIndex];
            if (potWon != null) {
                playYouWonAnimation(winnerIndex, getPlayerChips(potWon));
            }
        }
    }

    /**
     * In big-blind mode antes come first. With antes of 50 the amount is shown in antes; with
     * antes 0 and a big blind of 200 it is shown in big blinds. If both are zero, the plain chip
     * format is used even in big-blind mode.
     */
    private String getPlayerChips(PokerLong potWon) {
        String playerChips = "";
        if (showInBB && (bigBlinds > 0 || antes > 0)) {
            if (antes > 0) {
                playerChips = potWon.asAnteString(antes);
            } else {
                playerChips = potWon.asBBString(bigBlinds);
            }
        } else {
            playerChips = potWon.portTableFormat();
        }
        return playerChips;
    }

    /**
     * Place 5 is the own plate; other places index the seat layer's opponent views. The you-win
     * text plays only for the own seat, only when no text animation is running, and only with a
     * non-empty amount.
     */
    public void playYouWonAnimation(int place, String potWon) {
        PortPlayerPlateView plateViewHolder;
        if (place != 5) {
            plateViewHolder =  playerSeatsLayer.playerSeatViews[place];
        } else {
            plateViewHolder = playerSeatsLayer.ownPlayerPlateView;
        }
        if (plateViewHolder != null){
          plateViewHolder.playYouWonAnimation();
        }

        if (place == 5 && !mIsYouWonTextAnimationIsInProgress && !potWon.isEmpty()) {
            playYouWonTextAnimation(findViewById(R.id.ptm_plate_ref_for_win_anim));
        }
        showChipsWonAmount(place, potWon);
    }

    /**
     * Shows "+amount" on the plate, hides that plate's showdown percentage and schedules the label
     * to hide after three seconds. The own plate's percentage becomes INVISIBLE, other plates'
     * become GONE; a null or empty amount hides the label at once.
     */
    @Override
    public void showChipsWonAmount(int position, String potWon) {
        PortPlayerPlateView plateViewHolder;
        if (position != 5) {
            plateViewHolder =  playerSeatsLayer.playerSeatViews[position];
        } else {
            plateViewHolder = playerSeatsLayer.ownPlayerPlateView;
        }

        if (plateViewHolder != null) {
            AutoResizeTextView amountWonTextView = (AutoResizeTextView) plateViewHolder.findViewById(R.id.ptm_chips_won);
            amountWonTextView.setVisibility(potWon != null && !potWon.isEmpty() ? VISIBLE : GONE);
            amountWonTextView.setText("+" + potWon);

            if (position == 5) {
                if (playerSeatsLayer.ownPlayerPlateView != null){
                    View showdownPercentageView = playerSeatsLayer.ownPlayerPlateView.findViewById(R.id.ptm_opp_per_TopView_percentage_tv);
                    if (showdownPercentageView != null) {
                        showdownPercentageView.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                View showdownPercentageView = plateViewHolder.findViewById(R.id.ptm_opp_per_TopView_percentage_tv);
                if (showdownPercentageView != null) {
                    showdownPercentageView.setVisibility(View.GONE);
                }
            }

            // A weak reference lets the delayed hide do nothing once the label has been collected.
            Runnable chipWonRunnable = new ChipWonRunnable(new WeakReference<>(amountWonTextView));
            postDelayed(chipWonRunnable, 3000);
        }
    }


    /**
     * The flag is set before playback and cleared by the completion callback; with no sprite views
     * it stays set.
     */
    private void playYouWonTextAnimation(View animView) {
        mIsYouWonTextAnimationIsInProgress = true;
        if (mSpriteViews != null && mSpriteViews.get(0) != null) {
            playerSeatsLayer.playInPlaceSpriteAnimations(mSpriteViews.get(0), animView, "other/you_win/text/youwin", false, onCompleteYouWonTextAnimation, 80);
        }
    }

    private final AnimCallBack onCompleteYouWonTextAnimation = new AnimCallBack() {
        @Override
        public void call() {
            mIsYouWonTextAnimationIsInProgress = false;
        }
    };

    @Override
    public void animatePocketCards(List<Integer> seats) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer seat : seats) {
            if (seat != null) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(seat);
            }
        }

        // All seats are passed to the chip layer's pocket card animation.
        playerSeatsLayer.chipAnimationLayer.animatePocketCards(seats, 2.0F, 150);
    }

    @Override
    public void animateFoldCards(int seat) {
        // The folding seat uses the chip layer's exhibit-card animation.
        playerSeatsLayer.chipAnimationLayer.animateExhibitCards(seat, 2.0F, 300);
    }

    @Override
    public void pocketCardAlpha(float alpha) {
        if (playerSeatsLayer != null && playerSeatsLayer.ownPlayerPlateView != null) {
            playerSeatsLayer.ownPlayerPlateView.pocketCardAlpha(alpha);
        }
    }

    /**
     * Stores the mode so holders created later get it too, and applies it to the existing holders,
     * the own holder and the community cards.
     */
    @Override
    public void setCardsForDeckMode(boolean fourColorDeck) {
        this.fourColorDeck = fourColorDeck;
        for (IPlayerPlateViewState seatHolder : playerSeatHolders) {
            if (seatHolder != null) {
                seatHolder.setFourColorDeck(this.fourColorDeck);
            }
        }

        if (ownPlayerSeatHolder != null) {
            ownPlayerSeatHolder.setFourColorDeck(this.fourColorDeck);
        }

        if (communityCards != null) {
            communityCards.setFourColorDeck(this.fourColorDeck);
        }

    }

    /**
     * The back style goes to opponent holders, community cards and the seat layer; the own holder
     * is not touched here.
     */
    @Override
    public void setCardBackUserSelected(GameOptions cardBackOption) {
        for (IPlayerPlateViewState seatHolder : playerSeatHolders) {
            if (seatHolder != null) {
                seatHolder.changeCardStyle(cardBackOption);
            }
        }

        if (communityCards != null) {
            communityCards.changeCardStyle(cardBackOption);
        }
        if (playerSeatsLayer != null) {
            playerSeatsLayer.changeCardStyle(cardBackOption);
        }

    }

    /**
     * The front style goes to every holder that exists, including the own one, plus community
     * cards and the seat layer.
     */
    @Override
    public void setCardFrontUserSelected(GameOptions cardFrontStyle) {
        for (IPlayerPlateViewState seatHolder : playerSeatHolders) {
            if (seatHolder != null) {
                seatHolder.changeCardStyle(cardFrontStyle);
            }
        }

        if (ownPlayerSeatHolder != null) {
            ownPlayerSeatHolder.changeCardStyle(cardFrontStyle);
        }

        if (communityCards != null) {
            communityCards.changeCardStyle(cardFrontStyle);
        }

        if (playerSeatsLayer != null) {
            playerSeatsLayer.changeCardStyle(cardFrontStyle);
        }

    }

    /**
     * Only the listed modes show the game name and buy-in; the label is hidden when the text is
     * null or empty. In other modes, or without an entry, the label is left as it is.
     */
    @Override
    public void setTableIdentifier(String tStatement) {
        if (gameTableEntry != null && (gameTableEntry.getGameMode() == AppConsts.GameMode.FF
                || gameTableEntry.getGameMode() == AppConsts.GameMode.CASH_GAME || gameTableEntry.getGameMode() == AppConsts.GameMode.TOURNAMENTS_LIVE
                || gameTableEntry.getGameMode() == AppConsts.GameMode.TOURNAMENTS || gameTableEntry.getGameMode() == AppConsts.GameMode.MY_TOURNAMENTS
                || gameTableEntry.getGameMode() == AppConsts.GameMode.FREE_PLAY || gameTableEntry.getGameMode() == AppConsts.GameMode.SIT_AND_GO)) {
            playerSeatsLayer.getGameIdentifierTextView().setPortGameNameAndBuyIN(tStatement);
            playerSeatsLayer.getGameIdentifierTextView().setVisibility(StringUtils.isNullOrEmpty(tStatement) ? GONE : VISIBLE);
        }

    }

    /**
     * Sets the registered text and its visibility. On unregister it also dismisses the un-register
     * text view, if one was given.
     */
    @Override
    public void showSngjpRegisterMessage(boolean singJpRegister) {

        if (playerSeatsLayer.getSpinsRegisteredMessage() != null) {
            playerSeatsLayer.getSpinsRegisteredMessage().setText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_spins_you_registered));
            playerSeatsLayer.getSpinsRegisteredMessage().setVisibility(singJpRegister ? VISIBLE : GONE);

            if (iUnRegisterTextView != null && !singJpRegister) {
                iUnRegisterTextView.dismiss();
            }
        }
    }

    /**
     * On register the slot text stub is inflated and shows the ready text; on unregister the text
     * is hidden only if it already exists.
     */
    @Override
    public void showPortraitSpinsMessage(boolean singJpRegister) {
        if (singJpRegister) {
            if (getSpinsSlotAnimationTextView() != null) {
                slotAnimationText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_here_we_go_text));
                slotAnimationText.setVisibility(VISIBLE);
            }
        } else {
            if (slotAnimationText != null) {
                slotAnimationText.setVisibility(GONE);

            }
        }
    }

    @Override
    public void hideReadyMessage() {
        if (slotAnimationText != null) {
            slotAnimationText.setVisibility(GONE);
        }

    }

    @Override
    public void portBigTableSpinsAnimationCompleted() {
        if (bottomButtonsLayer != null) {
            bottomButtonsLayer.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showFeltImage(boolean singJpRegister) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showFeltImage(singJpRegister);
        }
    }

    /**
     * Hides the slot text and removes the spins layer from this container.
     */
    @Override
    public void animationCompleted() {
        if (slotAnimationText != null) {
            slotAnimationText.setVisibility(GONE);
        }
        if (spinsAnimationLayerView != null) {
            PortBigTableViewContainer.this.removeView(spinsAnimationLayerView);
        }
    }

    /**
     * Left empty in this portrait view; the table state can call it without any effect.
     */
    @Override
    public void showSngjpLetsGoMessage(boolean letsGo) {
    }

    @Override
    public void showSngjpReadyMessage(boolean isVisible) {
    }

    @Override
    public void showSngjpPrizePoolMessage(String messageDetail, String totalPrize) {
    }

    @Override
    public void bountyVisibility(int visible) {
    }

    @Override
    public void setBountyValues(int seatIndex, PokerLong myWon, PokerLong accumulativeValue) {

    }


    @Override
    public void animateTableTransition(ITableViewContainer.TransitionType transitionType) {
    }

    @Override
    public void dismissChipLeaderView() {

    }

    @Override
    public void showChipLeaderView(byte installmentsForThisBuyIn, int position) {

    }

    /**
     * This view has no progressive bounty, deal-making or sit-here layers, so callers get null and
     * must check for it.
     */
    @Override
    public IBigTableProgressiveBountyLayerView getProgressiveBountyLayerView() {
        return null;
    }

    @Override
    public IBigTableDiscussToDealView getBTDiscussToDealView() {
        return null;
    }

    @Override
    public IBigTableDiscussToDealView getDMDiscussToDealView() {
        return null;
    }

    @Override
    public IBigTableSitHereLayerView getSitHereLayerView() {
        return null;
    }

    /**
     * The deal-making callbacks that follow do nothing in this view.
     */
    @Override
    public void viewDealMaking() {

    }

    @Override
    public void inVisibleDealMaking() {
    }

    @Override
    public void backToDealMaking() {
    }

    @Override
    public void backToGamePlay() {
    }

    @Override
    public void dealMakingAllConfirmed() {
    }

    @Override
    public void dealMakingGameToContinue() {
    }

    @Override
    public void dealMakingPayoutVeoted() {
    }

    @Override
    public void dealMakingRejected() {
    }

    @Override
    public void dealMakingSubmitFailure() {
    }

    @Override
    public void dealMakingTimeOut() {
    }

    @Override
    public void displayDiscussToDealOnBoardingScreen() {
    }

    @Override
    public void setBackgroundImage(Object backgroundImage) {
    }

    public void clearGenericTableBackground(BoosterType boosterType) {
    }

    public void setGenericTableBackground() {
    }


    @Override
    public void setSngJpAnimationChanges(boolean isSnGJPTournamentStarted) {

    }

    /**
     * MTCT tables toggle the lobby details dialog and swap the info icon to match. Other tables
     * fill the info dialog with the stored SNG-JP prizes, if there are any, and show it. Each
     * dialog is inflated on its first click.
     */
    @Override
    public void onInfoClick(View view) {

        if (gameTableEntry instanceof MtctSngGameTableEntry || gameTableEntry instanceof MtctMttGameTableEntry) {
            if (getTableTourneyDetailsInfoDialogView() != null) {
                // The getter above has already assigned infoLobbyDetailsDialogView, so the field
                // read here is the same dialog and the toggle flips its current state.
                getTableTourneyDetailsInfoDialogView().setVisibility(infoLobbyDetailsDialogView.getVisibility() == VISIBLE ? View.GONE : View.VISIBLE);
                if (view instanceof ImageView) {
                    ImageView infoView = (ImageView) view;
                    if (infoLobbyDetailsDialogView.getVisibility() == VISIBLE) {
                        infoView.setImageResource(R.drawable.ptm_bottom_info_close);
                    } else {
                        infoView.setImageResource(R.drawable.selector_table_info_button);
                    }
                }
            }

        } else {
            if (tableSNGJPPrizesInfo != null) {
                getTableInfoDialogView().setSNGJPPrizePoolData(tableSNGJPPrizesInfo.totalPrize, tableSNGJPPrizesInfo.payoutInfo,
                        tableSNGJPPrizesInfo.gameIdentifier, tableSNGJPPrizesInfo.gameNumber);
            }
            getTableInfoDialogView().setVisibility(VISIBLE);
        }
    }

    @Override
    public void dismissEmojiDialog() {
        if (emojiDialog != null) {
            emojiDialog.setVisibility(GONE);
        }
    }

    @Override
    public void onCloseLobbyInfoDialogClick() {
        if (infoLobbyDetailsDialogView != null) {
            infoLobbyDetailsDialogView.setVisibility(GONE);
        }
    }

    @Override
    public void onEmojiSelected(int position) {
        if (emojiDialog != null) {
            emojiDialog.setVisibility(GONE);
        }
    }

    @Override
    public void onClosePlayerProfileDialogClick() {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setVisibility(GONE);
        }
    }

    @Override
    public void onCloseInfoDialogClick() {
        if (infoDialogView != null) {
            infoDialogView.setVisibility(GONE);
        }
    }

    /**
     * Ignored while an animation runs. The dialog is inflated on first use and receives the emoji
     * helper only if one is set at that moment; each opening resets it.
     */
    @Override
    public void onEmojiClick() {
        if (mIsAnimationInProgress) {
            return;
        }
        if (emojiDialog == null) {
            emojiDialog = getEmojiDialogView();
            emojiDialog.setEmojiDialogListener(this);
            if (mSmileyEmojiHelper != null) {
                emojiDialog.emojiHelper(mSmileyEmojiHelper);
            }
        }
        emojiDialog.setVisibility(VISIBLE);
        emojiDialog.reset();
    }

    /**
     * Does nothing before any hand history has arrived; otherwise it inflates the web view once
     * and loads the stored hand.
     */
    @Override
    public void onReplayerClick() {
        if (tableHandInfo == null) {
            return;
        }
        createWebViewObject();
        if (webViewFL != null) {
            webViewFL.updateHandHistoryData(tableHandInfo.handId, tableHandInfo.gameType, tableHandInfo.tableId, tableHandInfo.poolId);
            webViewFL.setVisibility(VISIBLE);
        }

    }

    /**
     * The web view is inflated hidden and given the current top gap.
     */
    private void createWebViewObject() {
        if (webViewFL == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.webView_FL);
            webViewFL = PortGeneralWebView.class.cast(viewStub.inflate());
            webViewFL.setVisibility(INVISIBLE);
            setMarginTopForView(webViewFL, gapForMiniTable);
        }
    }
    /**
     * The casino view is shown at once and sits 15 pixels below the gap, as in setPaddingTopValue.
     */
    public void createCasinoWebObject() {
        if (portCasinoView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.webView_casino);
            portCasinoView = PortCasinoGameContainer.class.cast(viewStub.inflate());
            setMarginTopForView(portCasinoView, gapForMiniTable + 15);
            portCasinoView.setVisibility(VISIBLE);
        }
    }


    @Override
    public void onTileClick() {
        if (listener != null) {
            listener.onTIleClicked(tablePosition);
        }
    }

    public void loadCasinoGame(int status) {
        if (portCasinoView != null) {
            portCasinoView.loadCasinoGame(status, false);
        }
    }

    /**
     * The second argument is converted from a view placeholder to a server seat before sending.
     */
    @Override
    public void onThrowAnimationSelected(int playerSeatPosition, int emojiKind) {
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setVisibility(GONE);
        }
        if (mSmileyEmojiHelper != null) {
            mSmileyEmojiHelper.sendThrowAnimation(playerSeatPosition, mTableRotator.getSeatByPlaceholder(emojiKind));
        }

    }

    @Override
    public void onLeaveClick() {
        if (listener != null) {
            listener.onLeaveTableClicked(tablePosition);
        }
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setVisibility(GONE);
        }

    }

    /**
     * Cash and fast-forward tables open the cashier; tournament, sit-and-go, free play, live and
     * my-tournament tables open rebuy/add-on. Any other mode does nothing, and the dialog stays
     * open in that case.
     */
    @Override
    public void onRebuyClick() {
        if (gameTableEntry == null) {
            return;
        }
        AppConsts.GameMode tableGameMode = gameTableEntry.getGameMode();
        if (gameTableEntry != null && (tableGameMode == AppConsts.GameMode.FF || tableGameMode == AppConsts.GameMode.CASH_GAME)) {
            if (listener != null) {
                listener.onRebuyTableClicked(tablePosition, TableInfoMenuItemTag.CASHIER);
            }

            if (playerProfileDialogView != null) {
                playerProfileDialogView.setVisibility(GONE);
            }
        } else if (gameTableEntry != null && (tableGameMode == AppConsts.GameMode.TOURNAMENTS || tableGameMode == AppConsts.GameMode.SIT_AND_GO ||
                tableGameMode == AppConsts.GameMode.FREE_PLAY || tableGameMode == AppConsts.GameMode.TOURNAMENTS_LIVE || tableGameMode == AppConsts.GameMode.MY_TOURNAMENTS)) {
            if (listener != null) {
                listener.onRebuyTableClicked(tablePosition, TableInfoMenuItemTag.REBUY_ADDON);
            }
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onSitOutClick(int status) {
        if (listener != null) {
            listener.onSitInOutClicked(status, tablePosition);
        }
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setVisibility(GONE);
        }
    }

    /**
     * Emojis are dropped while an animation runs.
     */
    @Override
    public void showEmojiOnPlayer(int emojiKind, int seatPosition) {
        if (!mIsAnimationInProgress) {
            playerSeatsLayer.showEmojiOnPlayer(emojiKind, seatPosition);
        }
    }

    /**
     * Requires the toggle on, no running animation and a visible target plate. A first-frame
     * bitmap is placed in the seat-pot frame and flown from the sender's centre to the target's
     * centre, then removed. For the own plate, the target point moves to an alternate reference
     * when the options panel is visible.
     */
    @Override
    public void showThrowAnimation(final int emojiId, final int fromPlayerSeatPosition, final int toPlayerSeatPosition) {
        if (!isThrowAnimEnabled) {
            return;
        }

        if (mIsAnimationInProgress) {
            return;
        }

        PortPlayerPlateView plateViewHolder;

        if (toPlayerSeatPosition != 5) {
            plateViewHolder = playerSeatsLayer.playerSeatViews[toPlayerSeatPosition];
        } else {
            plateViewHolder = playerSeatsLayer.ownPlayerPlateView;
        }

        if (plateViewHolder.getVisibility() != VISIBLE) {
            return;
        }

        final ThrowAnimation throwAnimation = ThrowAnimation.getFromId(emojiId);

        boolean isPlayButtonVisiable = playerSeatsLayer.ownPlayerPlateView.isOptionsPanelVisible();

        final View toView = toPlayerSeatPosition != 5 ? plateViewHolder.findViewById(R.id.ptm_plate_ref_for_center) :
                plateViewHolder.findViewById(isPlayButtonVisiable ? R.id.ptm_plate_ref_for_center_alt : R.id.ptm_plate_ref_for_center);

        PortPlayerPlateView fromViewHolder =
                fromPlayerSeatPosition != 5 ? playerSeatsLayer.playerSeatViews[fromPlayerSeatPosition] : playerSeatsLayer.ownPlayerPlateView;


        final ImageView imageView = new ImageView(getContext());
        imageView.setVisibility(INVISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        seatpotFrameLayout.addView(imageView, params);

        final Point p1 = playerSeatsLayer.getCenterFor(fromViewHolder.findViewById(R.id.ptm_plate_ref_for_center));
        final Point p2 = playerSeatsLayer.getCenterFor(toView);

        // The asset path is "sequences/" plus the sprite name plus "0001.webp". A missing asset is
        // printed and the image stays empty, but the flight still runs.
        try (InputStream ims = this.getContext().getAssets().open("sequences/" + throwAnimation.sprite + "0001.webp")) {
            Bitmap bitmap = BitmapFactory.decodeStream(ims);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Posted so the image has been measured. Both points are shifted by half its size so it
        // flies centred: for an 80 by 60 image and a centre of (300, 500), the top-left becomes
        // (260, 470).
        imageView.post(new Runnable() {
            @Override
            public void run() {
                int hw = imageView.getWidth() / 2;
                int hh = imageView.getHeight() / 2;
                p1.set(p1.x - hw, p1.y - hh);
                p2.set(p2.x - hw, p2.y - hh);
                imageView.setVisibility(VISIBLE);
                playerSeatsLayer.showThrowAnimation(emojiId, toPlayerSeatPosition, isPlayButtonVisiable);
                startThrowAnimation(imageView, p1, p2, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    // Removes the temporary image view once the flight ends, so repeated throws do
                    // not pile up views.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        imageView.setVisibility(GONE);
                        if (seatpotFrameLayout != null) {
                            seatpotFrameLayout.removeView(imageView);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        });

    }

    /**
     * Shares the helper with the seat layer; the emoji dialog receives it when it is first
     * inflated.
     */
    @Override
    public void EmojiHelper(SmileyEmojiHelper emojiHelper) {
        this.mSmileyEmojiHelper = emojiHelper;
        playerSeatsLayer.emojiHelper(mSmileyEmojiHelper);
    }

    /**
     * Place 5 maps to the own plate; the plate for the seat must exist.
     */
    @Override
    public void triggerBountyKnockOutAnimation(final int seatNo) {
        PortPlayerPlateView viewHolder = seatNo != 5 ? playerSeatsLayer.playerSeatViews[seatNo] : playerSeatsLayer.ownPlayerPlateView;
        viewHolder.startBountyKnockoutAnimation();
    }

    /**
     * The splash starts 1.1 seconds later on the main thread and is skipped if the seat layer is
     * gone by then.
     */
    @Override
    public void triggerBountyCenterSplashAnimation(final int playersEliminated) {
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playerSeatsLayer != null) {
                    playerSeatsLayer.startBountyCenterSplashAnimation(playersEliminated);
                }
            }
        }, 1100);
    }

    /**
     * Plate animation at 0.6 seconds and award animation at 2.9 seconds, both posted from this
     * call, so they run 2.3 seconds apart.
     */
    @Override
    public void triggerBountyWinnerAnimation(final int seatNo, final String bountyAmt, final String playerName) {
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playerSeatsLayer == null) {
                    return;
                }

                PortPlayerPlateView viewHolder = seatNo != 5 ? playerSeatsLayer.playerSeatViews[seatNo] : playerSeatsLayer.ownPlayerPlateView;
                viewHolder.startBountyWinnerAnimation();
            }
        }, 600);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playerSeatsLayer != null) {
                    playerSeatsLayer.startBountyAwardAnimation(seatNo, bountyAmt, playerName);
                }
            }
        }, 2900);
    }


    @Override
    public void playerPlateOnClicked(int buttonPressed) {
        SeatData selectedSeat = seatData[mTableRotator.getSeatByPlaceholder(buttonPressed)];
        if (selectedSeat != null && selectedSeat.playerId != null) {
            boolean isRebuyButtonVisible = !isThrowAnimEnabled || mIsAnimationInProgress || (iAmBackView != null && iAmBackView.getVisibility() == VISIBLE);
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setPlayerPlateInfo(buttonPressed, seatData[mTableRotator.getSeatByPlaceholder(buttonPressed)], isRebuyButtonVisible);
                if (gameTableEntry != null) {
                    playerProfileDialogView.setGameMode(gameTableEntry.getGameMode());
                }
                playerProfileDialogView.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * Passes the active proposal to the profile dialog, the rabbit layout, the tournament details
     * (tournament proposals only) and the info strip, but only once a holder listener is set.
     */
    @Override
    public void updateActiveProposal(BaseTableInfoProposal activeTableProposal) {
        if (listener != null) {
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setSitInfoStatus(activeTableProposal);
            }

            if (rabbitHuntLayout != null) {
                rabbitHuntLayout.setSitInfoStatus(activeTableProposal);
            }

            if (activeTableProposal instanceof TableActionInfoTournamentProposal && getTableTourneyDetailsInfoDialogView() != null) {
                getTableTourneyDetailsInfoDialogView().setSitInfoStatus(activeTableProposal);
            }
            if (getPortTableTournamentInfoStrip() != null) {
                getPortTableTournamentInfoStrip().setSitInfoStatus(activeTableProposal);
            }
        }

    }

    /**
     * Marks the game as in progress and clears leftover chip animations.
     */
    @Override
    public void startOfHand() {
        log.d("DevTag7 Port Big Table View - startOfHand() called");
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setGameInProgress(true);
        }
        playerSeatsLayer.chipAnimationLayer.clearAnimations();
    }

    /**
     * Ends the in-progress state and resets every plate.
     */
    @Override
    public void endOfHand() {
        log.d("DevTag7 Port Big Table View - endOfHand() called");
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setGameInProgress(false);
        }
        clearPlayerPlatesOnTable();
    }

    /**
     * Resets a running booster before resetting the plates.
     */
    @Override
    public void resetPlatesOnTable() {
        clearBoosterTableElements();
        clearPlayerPlatesOnTable();
    }

    /**
     * Resets card positions, every opponent plate and the own plate, then clears chip animations.
     */
    private void clearPlayerPlatesOnTable() {

        playerSeatsLayer.chipAnimationLayer.resetCardsPosition();
        for (PortPlayerPlateView playerViewHolder : playerSeatsLayer.playerSeatViews) {
            if (playerViewHolder != null) {
                playerViewHolder.resetPlayerPlate();
            }
        }

        playerSeatsLayer.ownPlayerPlateView.resetPlayerPlate();
        playerSeatsLayer.chipAnimationLayer.clearAnimations();
    }

    /**
     * Like resetPlatesOnTable but refreshes the plates instead of resetting them.
     */
    @Override
    public void refreshPlayerPlates() {
        clearBoosterTableElements();
        for (PortPlayerPlateView playerViewHolder : playerSeatsLayer.playerSeatViews) {
            if (playerViewHolder != null) {
                playerViewHolder.refreshPlayerPlate();
            }
        }

        playerSeatsLayer.ownPlayerPlateView.refreshPlayerPlate();

    }

    /**
     * Only a booster that is still in progress is reset.
     */
    private void clearBoosterTableElements() {
        if (mPortTableBoosterLayout != null && mPortTableBoosterLayout.isBoosterInProgress()) {
            mPortTableBoosterLayout.resetBoosterLayout();
        }
    }

    @Override
    public void setSeatData(SeatData[] seatData) {
        this.seatData = seatData;
        playerSeatsLayer.setSeatData(seatData);
    }

    @Override
    public void clearBountyAwardAnimation(SeatData[] seatData) {
        playerSeatsLayer.clearBountyAwardAnimations(seatData);
    }

    /**
     * The rotator is always stored, but a maxSeats of -1 keeps it from the seat layer.
     */
    @Override
    public void initTableRotator(int me, int maxSeats) {
        PortTableRotation rotation = (PortTableRotation) (this.mTableRotator = PortTableRotation.RotationForPlayer(me, maxSeats));
        if (maxSeats != -1) {
            playerSeatsLayer.setTableRotator(rotation);
        }
    }

    @Override
    public ITableRotation getTableRotater() {
        return this.mTableRotator;
    }

    /**
     * Calling this method if we have own player plate view in table layout
     */

    private void initRaiseBetValuePopupView() {
        // The bar's inner layout is placed just above the bottom of the own avatar, less the gap
        // and the margin correction. With a bottom of 1800, an inner height of 300 and a gap of
        // 100, y is 1800 - 300 - 100 - 24 = 1376. It runs on each layout pass, so it follows
        // height changes.
        if (playerSeatsLayer.ownPlayerPlateView != null) {
            View avatarView = playerSeatsLayer.ownPlayerPlateView.findViewById(R.id.player_avatar_img);
            Rect centerViewRect = new Rect();
            avatarView.getDrawingRect(centerViewRect);
            offsetDescendantRectToMyCoords(avatarView, centerViewRect);


            View innerView = mRaiseBarLayout.findViewById(R.id.inner_layout);

            float offset = (centerViewRect.bottom -
                    innerView.getHeight() - gapForMiniTable - TABLE_MARGIN_CORRECTION);
            innerView.setY(offset);
        }
    }

    /**
     * Moves and spins the view in one AnimatorSet with a linear interpolator.
     * AnimatorSet.setDuration applies to every child, so the 650 ms replaces the 200 ms set on
     * each animator.
     */
    private void startThrowAnimation(View view, Point fromPoint, Point toPoint, Animator.AnimatorListener listener) {
        TwoPointLine line = new TwoPointLine(fromPoint, toPoint);
        AnimatorSet animatorSet = new AnimatorSet();
        line.getPointInBetweenAtDistance(line.getDistance() / 3.0);
        line.getPointInBetweenAtDistance(line.getDistance() / 9.0 + line.getDistance() / 3.0);
        long stepDuration = 200;
        ObjectAnimator moveX = ObjectAnimator.ofFloat(view, "x", fromPoint.x, toPoint.x);
        moveX.setDuration(stepDuration);
        ObjectAnimator moveY = ObjectAnimator.ofFloat(view, "y", fromPoint.y, toPoint.y);
        moveY.setDuration(stepDuration);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        rotation.setDuration(stepDuration);
        animatorSet.play(moveY).with(moveX).with(rotation);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(650);
        animatorSet.addListener(listener);
        animatorSet.start();
    }

    /**
     * Stored so an unregister hides the matching text view.
     */
    public void setUnRegisterTextView(IPortPokerUnRegisterText iUnRegisterTextView) {
        this.iUnRegisterTextView = iUnRegisterTextView;
    }

    /**
     * Returns the view's centre in this container's coordinates; the view must be a descendant.
     */
    public Point getCenterFor(View view) {
        Rect viewRect = new Rect();
        view.getDrawingRect(viewRect);
        offsetDescendantRectToMyCoords(view, viewRect);
        return new Point(viewRect.centerX(), viewRect.centerY());
    }

    private void inititlizeTestWebview() {

    }

    /**
     * Stores the entry and passes it to the dialogs and strip that exist. It shows the equal-hands
     * felt note for heads-up cash or fast-forward tables when the config allows, then updates the
     * dummy state and shimmer. It prepares the expo web view unless that animation has already
     * ended.
     */
    public void setIGameTableEntry(IGameTableEntry gameTableEntry) {
        this.gameTableEntry = gameTableEntry;
        if (infoLobbyDetailsDialogView != null) {
            infoLobbyDetailsDialogView.setIGameTableEntry(gameTableEntry);
        }
        if (getPortTableTournamentInfoStrip() != null) {
            getPortTableTournamentInfoStrip().setIGameTableEntry(gameTableEntry, appContext);
        }
        if (playerProfileDialogView != null && gameTableEntry != null) {
            playerProfileDialogView.setGameMode(gameTableEntry.getGameMode());
        }
        // appContext must be set, which onFinishInflate does, because its config is read here
        // without a null check.
        if (gameTableEntry != null && (gameTableEntry.getGameMode() == AppConsts.GameMode.CASH_GAME
                || gameTableEntry.getGameMode() == AppConsts.GameMode.FF) && gameTableEntry.getTableSeatCount() == 2
                && appContext.appConfig().isDisplayEqualHuInfoApplicable()) {
            String equalHandsInfoText = ResourcesManager.getString(RR_basepokerapp.string.equal_hands_info_body);
            playerSeatsLayer.showFeltTextMessage(true, equalHandsInfoText);
        } else {
            playerSeatsLayer.showFeltTextMessage(false, "");
        }
        checkDummyTableState();
        playWidgetShimmerIfrequired();
        if (isExpoGame(gameTableEntry)) {
            SngJpGameTableEntry sngJpGameTableEntry = (SngJpGameTableEntry) gameTableEntry;
            if (sngJpGameTableEntry.expoAnimationState == null || sngJpGameTableEntry.expoAnimationState != ExpoAnimationState.ANIMATION_ENDED) {
                initiateExpoWebviews();
            }
        }
    }

    /**
     * Does nothing if a web view is already held. The helper returns an instance keyed by the
     * entry's unique id, which may still have a parent. It is detached first, since a view can
     * have only one parent and addView would throw.
     */
    private void initiateExpoWebviews() {

        if (expoSpinsWebview != null) {
            return;
        }
        expoSpinsWebview = null;
        expoSpinsWebview = PortExpoSpinsWebviewHelper.getInstance(getContext().getApplicationContext(), gameTableEntry.getUniqueId());
        if (expoSpinsWebview != null) {
            expoSpinsWebview.setBackgroundColor(getResources().getColor(R.color.black));
            if (expoSpinsWebview.getParent() != null) {
                ((ViewGroup) expoSpinsWebview.getParent()).removeView(expoSpinsWebview);
            }
            expospinsframeLayout.addView(expoSpinsWebview);
        }


    }

    /**
     * Same as initiateExpoWebviews, but the web view stays hidden and its background is left
     * unchanged.
     */
    private void initiateExpoWebviewNew() {

        if (expoSpinsWebview != null) {
            return;
        }
        expoSpinsWebview = null;
        expoSpinsWebview = PortExpoSpinsWebviewHelper.getInstance(getContext().getApplicationContext(), gameTableEntry.getUniqueId());
        if (expoSpinsWebview != null) {
            // attach to the layout but keep it hidden
            if (expoSpinsWebview.getParent() != null) {
                ((ViewGroup) expoSpinsWebview.getParent()).removeView(expoSpinsWebview);
            }
            expospinsframeLayout.addView(expoSpinsWebview);
            expoSpinsWebview.setVisibility(GONE);
        }

    }

    /**
     * Only cash tables that are not heads-up and have anti-hopping applicable show the hand count.
     */
    @Override
    public void setHandCount(int handCount) {
        if (gameTableEntry != null && gameTableEntry instanceof CashGameTableEntry) {
            if (gameTableEntry.getGameMode() == AppConsts.GameMode.CASH_GAME && gameTableEntry.getTableSeatCount() != 2 &&
                    ((CashGameTableEntry) gameTableEntry).getTableInfo().athApplicable) {
                bottomButtonsLayer.setHandCount(handCount);
            }
        }
    }

    /**
     * The presenter must be an AthGenericDialogPresenter, or the cast throws.
     */
    @Override
    public void showHideAthDialog(IDialogPresenter ppd) {

        showAthTableUI((AthGenericDialogPresenter) ppd);

    }

    private void showTestinWebView() {
        expospinsframeLayout.setVisibility(VISIBLE);
    }


    /**
     * Stops, detaches, blanks and destroys the web view, then drops the helper's cached instance
     * so the next request builds a fresh one. The frame is hidden even when there was no web view.
     */
    @Override
    public void hideExpoAnimation() {
        if (expoSpinsWebview != null) {
            expoSpinsWebview.stopSpinsAnim();
            if (expoSpinsWebview.getParent() != null) {
                ((ViewGroup) expoSpinsWebview.getParent()).removeView(expoSpinsWebview);
            }
            expoSpinsWebview.loadUrl("about:blank");
            expoSpinsWebview.destroy();
            expoSpinsWebview = null;
        }
        expospinsframeLayout.setVisibility(GONE);

        if (gameTableEntry != null) {
            PortExpoSpinsWebviewHelper.resetObject(gameTableEntry.getUniqueId());
        }
    }

    @Override
    public void muteExpoAnimation() {
        if (expoSpinsWebview != null) {
            expoSpinsWebview.muteSounds();
        }
    }

    /**
     * Skips when triggered by new settings in tile mode, or when the app is in the background.
     * Otherwise it shows the frame and resets audio. It mutes in tile mode, without session state,
     * or with sound off, and unmutes otherwise, then plays the end animation.
     */
    @Override
    public void unMuteExpoAnimation(boolean newUserSettings) {
        if (newUserSettings && isTIleViewSelected) {
            return;
        }
        if (!AppLifecycleHandler.isApplicationVisible()) {
            return;
        }
        if (expoSpinsWebview != null) {
            expospinsframeLayout.setVisibility(VISIBLE);

            expoSpinsWebview.removeAudio();
            if (isTIleViewSelected || appContext == null || appContext.sessionState() == null || !appContext.sessionState().userSettings().gameSettings().isSoundEnabled()) {
                expoSpinsWebview.muteSounds();
            } else {
                expoSpinsWebview.unMuteSounds();
            }
            expoSpinsWebview.playEndAnimation();

        }
    }

    @Override
    public void setGameCategory(PokerGameEntryType gameCategory) {
        mRaiseBarLayout.setGameCategory(gameCategory);
    }

    // tile view
    public void setTileView(final String rewardSurfacingHelperEvent) {
        // Tile mode shows the table menu button and tells the bottom buttons.
        menuOption.setVisibility(VISIBLE);
        bottomButtonsLayer.setTIleView(true);

    }

    public void setTablePosition(int index) {
        tablePosition = index;
    }


    /**
     * Passes tile mode on to the bottom buttons, spins layer and booster layout. In tile mode it
     * also removes the info panel's top gap and restores it otherwise.
     */
    public void setMenuButton(boolean isTIleView) {
        bottomButtonsLayer.setTIleView(isTIleView);
        isTIleViewSelected = isTIleView;
        if (spinsAnimationLayerView != null) {
            spinsAnimationLayerView.isTIleViewSelected(isTIleViewSelected);
        }

        if (mPortTableBoosterLayout != null) {
            mPortTableBoosterLayout.setTileViewSelected(isTIleViewSelected);
        }
        menuOption.setVisibility(isTIleView ? VISIBLE : GONE);
        if (isTIleView) {
            setMarginTopForView(tableInfoPanel, 0);
        } else {
            setMarginTopForView(tableInfoPanel, gapForMiniTable);
        }
    }

    /**
     * Casino sound is disabled while the casino is hidden.
     */
    public void setCasinoVisibilty(boolean isVisible) {
        if (portCasinoView != null) {
            portCasinoView.disableSoundInTileMode(!isVisible);
        }
    }

    public void setPaddingForCasinoWebView(int newGapForMiniTable) {
        if (portCasinoView != null) {
            setMarginTopForView(portCasinoView, newGapForMiniTable);
        }
    }

    public void setHolderForCasinoSwipe(PortBigSingleTableViewContainerHolder bigSingleTableViewContainerHolder) {
        if (portCasinoView != null) {
            portCasinoView.setPortHolder(bigSingleTableViewContainerHolder);
        }
    }

    @Override
    public void disconnectCasinoGame() {
        if (portCasinoView != null) {
            portCasinoView.disconnectCasinoWebGame();
        }
    }

    /**
     * Saves this container with the holder only while the casino view is visible.
     */
    @Override
    public void saveGameContainer() {
        if (portCasinoView != null && listener != null) {
            if (portCasinoView.getVisibility() == VISIBLE) {
                listener.saveWebGameTableContainer(this);
            }
        }
    }

    /**
     * The first switch sets visibility directly. Later switches fade the carpet in and run the
     * zoom-in on the ring, hiding the ring and the zoom-out background when done.
     */
    public void switchToZoomInView() {

        if (isFirstTimeForTableAnim) {
            isFirstTimeForTableAnim = false;
            mZoomInBackgroundLayout.setVisibility(VISIBLE);
            zoomOutTableBackgroundView.setVisibility(INVISIBLE);
            mTableRingViewLayout.setVisibility(INVISIBLE);

        } else {
            Animation zoomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.table_zoom_in_anim);
            zoomInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mTableRingViewLayout.setVisibility(INVISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });


            Animation zoomInBGFadeinAnim = AnimationUtils.loadAnimation(getContext(), R.anim.table_zoom_out_bg_fade_in_anim);
            zoomInBGFadeinAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mZoomInBackgroundLayout.setVisibility(VISIBLE);
                    zoomOutTableBackgroundView.setVisibility(INVISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });


            mZoomInBackgroundLayout.startAnimation(zoomInBGFadeinAnim);
            mTableRingViewLayout.startAnimation(zoomInAnim);

        }
    }

    /**
     * Mirrors switchToZoomInView. The zoom-out background becomes visible when the ring animation
     * starts, the ring when it ends, and the carpet is hidden after it fades out.
     */
    public void switchToZoomOutView() {

        if (isFirstTimeForTableAnim) {
            isFirstTimeForTableAnim = false;
            mZoomInBackgroundLayout.setVisibility(INVISIBLE);
            zoomOutTableBackgroundView.setVisibility(VISIBLE);
            mTableRingViewLayout.setVisibility(VISIBLE);

        } else {
            Animation zoomOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.table_zoom_out_anim);
            zoomOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    zoomOutTableBackgroundView.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mTableRingViewLayout.setVisibility(VISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            Animation zoomOutBGFadeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.table_zoom_out_bg_fade_out_anim);
            zoomOutBGFadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mZoomInBackgroundLayout.setVisibility(INVISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            mZoomInBackgroundLayout.startAnimation(zoomOutBGFadeOutAnim);
            mTableRingViewLayout.startAnimation(zoomOutAnim);
        }
    }


    public long getBigBlinds() {
        return this.bigBlinds;
    }

    public long getAntes() {
        return this.antes;
    }

    public boolean getShowInBB() {
        return showInBB;
    }

    /**
     * Also switches the raise bar's unit; won amounts read the flag when they are displayed.
     */
    @Override
    public void showChipsInBB(boolean showInbb) {
        this.showInBB = showInbb;
        mRaiseBarLayout.showChipsInBB(showInbb);
    }

    /**
     * Stored for getPlayerChips and passed on to the raise bar and the own plate.
     */
    @Override
    public void updateBigBlinds(long blinds, long antes) {
        bigBlinds = blinds;
        this.antes = antes;
        mRaiseBarLayout.setBigBlinds(blinds, antes);
        PortOwnPlayerPlateView ownPlayerViewHolder = playerSeatsLayer != null ? playerSeatsLayer.getOwnSeatView() : null;
        if (ownPlayerViewHolder != null) {
            ownPlayerViewHolder.updateBigBlinds(blinds, antes);
        }
    }

    /**
     * True for SNG-JP entries whose lobby card type is one of the three expo types.
     */
    private boolean isExpoGame(IGameTableEntry gameTableEntry) {
        return (gameTableEntry instanceof SngJpGameTableEntry && (((SngJpGameTableEntry) this.gameTableEntry).getLobbyEntry().getCardType() == CardType.SPINS_EXPO ||
                ((SngJpGameTableEntry) this.gameTableEntry).getLobbyEntry().getCardType() == CardType.SPINS_EXPO_ULTRA || ((SngJpGameTableEntry) this.gameTableEntry).getLobbyEntry().getCardType() == CardType.SPINS_EXPO_BOTH));
     }

    /**
     * Forwards the anti-hopping popup result with this table's position; the holder listener must
     * be set.
     */
    @Override
    public void onAthMessagePopupResult(boolean isOk, boolean isYes, TableActionProposalType type) {
        listener.onAthButtonClicked(isOk, isYes, type, tablePosition);
    }

    /**
     * Copies each text and the alignment from the presenter into the anti-hopping view and shows
     * it.
     */
    public void showAthTableUI(AthGenericDialogPresenter presenter) {

        String header = presenter.getTitle();
        String warning = presenter.getWarningMessage();
        String desc = presenter.getMessageBody();
        String note = presenter.getWarningNote();
        String yes = presenter.getYesButtonTitle();
        String no = presenter.getNoButtonTitle();
        String ok = presenter.getOkButtonTitle();
        TableActionProposalType proposalType = presenter.getProposalType();
        Boolean centeralign = presenter.alignCenter();
        pokerAntiHoppingTableView.setData(header, warning, note, desc, yes, no, ok, proposalType, centeralign);

        pokerAntiHoppingTableView.setVisibility(VISIBLE);
    }

    /**
     * Kept in a field so that clearAllViews can remove the same instance.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            onFinishRenderingLayout();
        }
    };

    @Override
    public void showCashOutInfoView(String valueOnButton, double transferAmount, CashOutInfoEnum routingType) {
        playerSeatsLayer.showCashOutInfoView(valueOnButton, transferAmount, routingType);
    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfoEnum, boolean isSpinsNotAwardedYet) {
        playerSeatsLayer.toggleCashOutNotSupportedView(cashOutInfoEnum, isSpinsNotAwardedYet);
    }

    @Override
    public void clearCashoutViews() {
        playerSeatsLayer.clearCashOutInfoView();
    }

    /**
     * Shows the remaining time when it is positive and hides the timer otherwise; nothing happens
     * without a session.
     */
    private void displaySessionTimer() {

        if (appContext != null && appContext.sessionState() != null) {
            long remainingSessionTime = appContext.sessionState().backendDataState().getRemainingSessionTime();
            if (remainingSessionTime > 0 && getSessionTimerView() != null) {
                TextView timeStampTextView = (TextView) getSessionTimerView().findViewById(R.id.time_stamp_on_table);
                if (timeStampLayout != null && timeStampTextView != null) {
                    log.d("displaySessionTimer-> displaySessionTimer - " + remainingSessionTime);
                    timeStampTextView.setText(getDurationInHrsMin(remainingSessionTime));
                    timeStampLayout.setVisibility(VISIBLE);
                }
            }else {
                if (timeStampLayout != null){
                    timeStampLayout.setVisibility(GONE);
                }
            }

        }

    }

    @Override
    public void onCashbackReceived() {
    }

    /**
     * Posts the update to the main thread so the cashback view is only touched there.
     */
    public void cashbackChanged(Cashback cashback, Double oldTarget) {
        if (handler != null) {
            handler.post(() -> {
                if (loyaltyCashback != null) {
                    loyaltyCashback.onCashbackUpdated(cashback, oldTarget);
                }
            });
        }
    }

    public void setCashbackVisibility(boolean isVisible) {
        if (loyaltyCashback != null) {
            loyaltyCashback.setCashbackVisibility(isVisible);
        }
    }

    public void playShimmerOnTable() {
        if (loyaltyCashback != null) {
            loyaltyCashback.playWidgetShimmerAnimation();
        }
    }

    /**
     * Callers may be off the main thread. The time and cashback updates are posted to the
     * main-thread handler.
     */
    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface msg) {
        // Clock updates are posted. The text is hidden when elapsed time is enabled and the
        // message has no time; otherwise a non-empty time is shown and an empty one hides the
        // view.
        log.d("DevTag7 handleNotification " + msg);
        if (msg instanceof NotificationUpdateTime) {
            handler.post(() -> {
                NotificationUpdateTime notificationUpdateTime = (NotificationUpdateTime) msg;
                PortTimeDisplayHelper.TimeUpdateMessage timeUpdateMessage = PortTimeDisplayHelper.handleTimeUpdate(msg);
                if (getSessionTimerView() != null) {
                    TextView timeStampTextView = (TextView) getSessionTimerView().findViewById(R.id.time_stamp_on_table);
                    if (appContext != null && appContext.appConfig() != null && appContext.appConfig().isElapsedTimeEnabled() && timeStampTextView != null &&
                            StringUtils.isNullOrEmpty(timeUpdateMessage.getTime())) {
                        timeStampLayout.setVisibility(GONE);
                    } else {
                        if (timeStampTextView != null && (notificationUpdateTime != null && timeUpdateMessage != null && timeUpdateMessage.getTime() != null)) {
                            String statusBarTime = timeUpdateMessage.getTime();
                            if (!TextUtils.isEmpty(statusBarTime)) {
                                timeStampTextView.setText(statusBarTime);
                                timeStampLayout.setVisibility(VISIBLE);
                            } else {
                                timeStampLayout.setVisibility(GONE);
                            }
                        }
                    }
                }
            });

        } else if (msg instanceof NotificationLoyaltyCashbackUpdate) {
            NotificationLoyaltyCashbackUpdate notification = (NotificationLoyaltyCashbackUpdate) msg;
            if (appContext != null && appContext.appSettings() != null) {
                cashbackChanged(appContext.appSettings().getCashback(), notification.getOldTarget());
            }
        } else if (msg instanceof NotificationUserDiamondBalanceUpdate) {
            // Diamond updates go straight to the plate and dialog, without posting.
            if (playerSeatsLayer != null && playerSeatsLayer.ownPlayerPlateView != null) {
                playerSeatsLayer.ownPlayerPlateView.updateDiamondBalance();
            }
            if (playerProfileDialogView != null) {
                playerProfileDialogView.updateDiamondBalance();
            }
        } else if(msg instanceof CashbackWeeklyPointsResponseUpdate) {
            // The weekly points JSON is parsed and its currency reformatted on the caller's
            // thread; only the view update is posted.
            CashbackWeeklyPointsResponseUpdate response = (CashbackWeeklyPointsResponseUpdate) msg;
            Gson gson = new Gson();
            Cashback cashback = gson.fromJson(response.getResponse(), Cashback.class);
            cashback.setCurrency(Cashback.Companion.getFormattedCurrency(cashback.getCurrencyCode(), cashback.getAwardType(), cashback.getCurrency()));
            if (handler != null) {
                handler.post(() -> {
                    if (loyaltyCashback != null){
                        loyaltyCashback.setCashbackFromNotification(cashback);
                    }
                });
            }
        }
    }

    /**
     * Clears the lookups and listeners, then removes the four notification registrations and the
     * global layout listener, so a detached table gets no more callbacks.
     */
    private void clearAllViews() {
        if (multiplerMap != null) {
            multiplerMap.clear();
        }
        if (zoomOutMultiplerMap != null) {
            zoomOutMultiplerMap.clear();
        }
        if (portCasinoView != null) {
            portCasinoView.setListener(null);
        }
        if (playerProfileDialogView != null) {
            playerProfileDialogView.setDialogListener(null);
        }
        if (pokerAntiHoppingTableView != null) {
            pokerAntiHoppingTableView.setListener(null);
        }
        if (mZoomInBackgroundLayout != null && mZoomInBackgroundLayout.getBackground() != null) {
            mZoomInBackgroundLayout.getBackground().setCallback(null);
        }
        NotificationMessageCenter.unregister(NotificationUpdateTime.class, this);
        NotificationMessageCenter.unregister(NotificationLoyaltyCashbackUpdate.class, this);
        NotificationMessageCenter.unregister(NotificationUserDiamondBalanceUpdate.class, this);
        NotificationMessageCenter.unregister(CashbackWeeklyPointsResponseUpdate.class, this);
        getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleanup runs before super, while the view is still attached.
        clearAllViews();
        super.onDetachedFromWindow();
    }

    /**
     * Like the other stub getters, it inflates once and caches the result, because a stub cannot
     * be inflated twice.
     */
    public PortTableTournamentInfoStrip getGameTableITMIndicatorView() {

        log.d("DevTag7 Table Layout Inflate called - getGameTableITMIndicatorView() ptm_stub_game_table_itm_indicator");
        if (itmIndicatorView == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.ptm_stub_game_table_itm_indicator);
            itmIndicatorView = PortTableTournamentInfoStrip.class.cast(stub.inflate());
        }
        return itmIndicatorView;
    }

    /**
     * setUpPanicButton relies on this to create the view it styles.
     */
    public View getPanicButtonView() {
        log.d("DevTag7 Table Layout Inflate called - getPanicButtonView() ptm_stub_table_panic_button_view");
        if (panicButtonView == null) {
            panicButtonView = ((ViewStub) findViewById(R.id.ptm_stub_table_panic_button_view)).inflate();
        }
        return panicButtonView;
    }

    public PortEmojiView getEmojiDialogView() {
        log.d("DevTag7 Table Layout Inflate called - getEmojiDialogView() ptm_stub_emoji_dialog");
        if (emojiDialog == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_stub_emoji_dialog);
            emojiDialog = PortEmojiView.class.cast(viewStub.inflate());
        }

        return emojiDialog;
    }


    public View getTableBoosterTableRingView() {

        log.d("DevTag7 Table Layout Inflate called - getTableBoosterTableRingView() ptm_table_booster_table_ring_view");
        if (mBoosterTableRingView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_table_booster_table_ring_view);
            mBoosterTableRingView = viewStub.inflate();
        }
        return mBoosterTableRingView;
    }

    public View getTableBoosterTableBackgroundView() {

        log.d("DevTag7 Table Layout Inflate called - getTableBoosterTableBackgroundView() ptm_table_booster_table_background_view");
        if (mBoosterZoomInTableBackgroundView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_table_booster_table_background_view);
            mBoosterZoomInTableBackgroundView = viewStub.inflate();
        }
        return mBoosterZoomInTableBackgroundView;
    }

    public View getTableHandIdView() {

        log.d("DevTag7 Table Layout Inflate called - getTableHandIdView() ptm_table_container_session_hand_id_info");
        if (sessionHandIdInfoOnTableView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_table_container_session_hand_id_info);
            sessionHandIdInfoOnTableView = PortSessionHandIdInfoOnTableView.class.cast(viewStub.inflate());
        }
        return sessionHandIdInfoOnTableView;
    }

    public View getSpinsSlotAnimationTextView() {

        log.d("DevTag7 Table Layout Inflate called - getSpinsSlotAnimationTextView() ptm_table_slot_machine_animation_text_view");
        if (slotAnimationText == null) {
            ViewStub viewstub = (ViewStub) findViewById(R.id.ptm_table_slot_machine_animation_text_view);
            slotAnimationText = (TextView) viewstub.inflate();
        }
        return slotAnimationText;
    }

    public PortPrizePoolView getSpinsPrizePoolView() {

        log.d("DevTag7 Table Layout Inflate called - getSpinsPrizePoolView() prizepool_layout");
        if (portPrizePoolView == null) {
            ViewStub viewstub = (ViewStub) findViewById(R.id.prizepool_layout);
            portPrizePoolView = PortPrizePoolView.class.cast(viewstub.inflate());
            if (portPrizePoolView != null) {
                setMarginTopForView(portPrizePoolView, gapForMiniTable);
            }
        }
        return portPrizePoolView;
    }

    /**
     * The id may resolve to the stub or, after inflation under the same id, to the dialog itself,
     * so both cases are handled. A new dialog gets the current entry and this container as its
     * listener.
     */
    public PortInfoDialogView getTableInfoDialogView() {
        log.d("DevTag7 Table Layout Inflate called - getTableInfoDialogView() ptm_stub_info_dialog");
        if (infoDialogView == null) {
            View viewStub = findViewById(R.id.ptm_stub_info_dialog);
            if (viewStub instanceof ViewStub) {
                infoDialogView = PortInfoDialogView.class.cast(((ViewStub) viewStub).inflate());
            } else {
                infoDialogView = PortInfoDialogView.class.cast(viewStub);
            }
            infoDialogView.setIGameTableEntry(gameTableEntry);
            infoDialogView.setPortInfoClickListener(this);
        }
        return infoDialogView;
    }

    public PortInfoLobbyDetailsDialogView getTableTourneyDetailsInfoDialogView() {
        log.d("DevTag7 Table Layout Inflate called - getTableTourneyDetailsInfoDialogView() ptm_stub_info_lobby_details_dialog_view");
        // Same handling as the info dialog; its top margin is set in a post, after the dialog is
        // attached.
        if (infoLobbyDetailsDialogView == null) {
            View viewStub = findViewById(R.id.ptm_stub_info_lobby_details_dialog_view);
            if (viewStub instanceof ViewStub) {
                infoLobbyDetailsDialogView = PortInfoLobbyDetailsDialogView.class.cast(((ViewStub) viewStub).inflate());
            } else {
                infoLobbyDetailsDialogView = PortInfoLobbyDetailsDialogView.class.cast(viewStub);
            }
            infoLobbyDetailsDialogView.setIGameTableEntry(gameTableEntry);
            infoLobbyDetailsDialogView.setPortInfoClickListener(this);
            infoLobbyDetailsDialogView.post(new Runnable() {
                @Override
                public void run() {
                    setMarginTopForView(infoLobbyDetailsDialogView, gapForMiniTable);
                }
            });
        }
        return infoLobbyDetailsDialogView;
    }

    public View getTableInfoPanelView() {
        log.d("DevTag7 Table Layout Inflate called - getTableInfoPanelView() table_info_panel");

        if (tableInfoPanel == null) {
            tableInfoPanel = ((ViewStub) findViewById(R.id.table_info_panel)).inflate();
        }
        return tableInfoPanel;
    }

    /**
     * A new cashback view receives the current gap at creation.
     */
    public LoyaltyCashback getTableLoyaltyCashbackView() {
        log.d("DevTag7 Table Layout Inflate called - getTableLoyaltyCashbackView() loyalty_layout");
        if (loyaltyCashback == null) {
            loyaltyCashback = LoyaltyCashback.class.cast(((ViewStub) findViewById(R.id.loyalty_layout)).inflate());
            setMarginTopForView(loyaltyCashback, gapForMiniTable);
        }
        return loyaltyCashback;
    }

    public View getSessionTimerView() {
        log.d("DevTag7 Table Layout Inflate called - getSessionTimerView() ptm_table_session_timer_view");
        if (timeStampLayout == null) {
            // This stub lives inside the own seat view, not in this container.
            ViewStub stub = (ViewStub) playerSeatsLayer.getOwnSeatView().findViewById(R.id.ptm_table_session_timer_view);
            timeStampLayout = stub.inflate();
        }
        return timeStampLayout;
    }

    /**
     * A new booster layout receives this container and any formatter already set.
     */
    public PortTableBoosterLayout getTableBoosterView() {
        if (mPortTableBoosterLayout == null) {
            log.d("DevTag7 Table Layout Inflate called - getTableBoosterView() ptm_table_booster_view");
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_table_booster_view);
            mPortTableBoosterLayout = PortTableBoosterLayout.class.cast(viewStub.inflate());
            if (mPortTableBoosterLayout != null) {
                mPortTableBoosterLayout.setContainer(this);
                if (gameTableNumberFormatter != null) {
                    mPortTableBoosterLayout.setFormatter(gameTableNumberFormatter);
                }
            }
        }
        return mPortTableBoosterLayout;
    }

    /**
     * A new dialog starts hidden, with this container as its listener.
     */
    public PortPlayerProfileDialogView getTablePlayerProfileDialogView() {
        if (playerProfileDialogView == null) {

            log.d("DevTag7 Table Layout Inflate called - getTablePlayerProfileDialogView() ptm_player_profile_dialog");
            ViewStub profileDialogViewStub = (ViewStub) findViewById(R.id.ptm_player_profile_dialog);
            playerProfileDialogView = PortPlayerProfileDialogView.class.cast(profileDialogViewStub.inflate());
            if (playerProfileDialogView != null) {
                playerProfileDialogView.setVisibility(GONE);
                playerProfileDialogView.setDialogListener(this);
            }
        }
        return playerProfileDialogView;
    }

    /**
     * Hiding never inflates the strip; showing inflates it only for tournament tables.
     */
    private void showTournamentInfoStrip(boolean isVisible) {
        if (!isVisible) {
            if (itmIndicatorView != null) {
                itmIndicatorView.setVisibility(GONE);
            }
        } else {
            if (getPortTableTournamentInfoStrip() != null) {
                getPortTableTournamentInfoStrip().setVisibility(VISIBLE);
            }
        }
    }

    private boolean isMtctGame() {
        return (gameTableEntry instanceof MtctMttGameTableEntry) || (gameTableEntry instanceof MtctSngGameTableEntry);
    }

    private boolean isSpinsGame() {
        return gameTableEntry instanceof SngJpGameTableEntry;
    }

    /**
     * Both spins and MTCT tables count as tournaments.
     */
    private boolean isTournamentGame() {
        return isMtctGame() || isSpinsGame();
    }


    @Override
    public void showRitView(RITOption ritOption, boolean isbttransistion) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showRitView(ritOption, isbttransistion);
        }
    }

    @Override
    public void showRitLabel(boolean isVisible) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showRitLabel(isVisible);
        }
    }

    @Override
    public void showRabbitDiamond(boolean show, int seatPosition, int rabbitHandNumber, long diamondCardHandNumber) {
        if (playerSeatsLayer != null) {
            playerSeatsLayer.showRabbitDiamond(show, seatPosition, rabbitHandNumber, diamondCardHandNumber);
        }
    }

    @Override
    public void clearCommunityCardHighlights() {
        if (communityCards != null) {
            communityCards.clearCommunityCardHighlights();
        }
    }
    /**
     * The value is treated as seconds. 7200 gives 120 minutes, which is over 60, so the result is
     * "2" plus the hour text. 3600 gives exactly 60, so "60" plus the minute text. 90 gives "1"
     * plus the minute text, since integer division truncates.
     */
    private String getDurationInHrsMin(long currentRemainingTime) {
        long dur = currentRemainingTime / 60;

        if (dur > 60) {
            dur = currentRemainingTime / 3600;
            return dur + ResourcesManager.getString(RR_basepokerapp.string.fr_remaining_session_time_hour);
        }
        return dur + ResourcesManager.getString(RR_basepokerapp.string.fr_remaining_session_time_minute);
    }


    /**
     * A remaining time of zero hides the timer; any other value is shown in hours or minutes.
     */
    @Override
    public void onRemainingSessionTime(PGCommonSessionMessagesHandlerComponent component, long remainingSessionTime) {
        log.d("FrSessionTimer -->BigTableView  onRemainingSessionTime Remaining time = " + remainingSessionTime);
        if (getSessionTimerView() != null) {
            TextView timeStampTextView = (TextView) getSessionTimerView().findViewById(R.id.time_stamp_on_table);
            if (timeStampTextView != null && timeStampLayout != null) {
                if (remainingSessionTime != 0) {
                    timeStampTextView.setText(getDurationInHrsMin(remainingSessionTime));
                    timeStampLayout.setVisibility(VISIBLE);
                } else {
                    timeStampLayout.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Registers with the session message component only when appContext, a session and the
     * component are all present.
     */
    private void setSessionTimeListener(PortBigTableViewContainer view) {
        if (appContext != null && appContext.sessionState() != null) {
            ComponentManager componentManager = appContext.sessionState().componentManager();
            if (componentManager != null) {
                PGCommonSessionMessagesHandlerComponent pgCommonSessionMessagesHandlerComponent = (PGCommonSessionMessagesHandlerComponent) componentManager.getComponent("PGCommonSessionMessagesHandlerComponent");
                if (pgCommonSessionMessagesHandlerComponent != null) {
                    pgCommonSessionMessagesHandlerComponent.setRemainingSessionTimeListener(view);
                }
            }
        }
    }

    /**
     * The frame is shown even when there is no web view. While the app is in the background, the
     * dialog flag is forced false before the upper-case prize pool label is passed on.
     */
    @Override
    public void showExpoAnimation(long totalPrize, int tournamentStatus, String joinedScore, int rank, boolean isDialogShowingOrFRaveEnabled, boolean isExtraMini) {
        System.out.println("EXPOSPINS showExpoAnimation playing .... " + totalPrize);
        expospinsframeLayout.setVisibility(VISIBLE);

        if (expoSpinsWebview != null) {
            if (!AppLifecycleHandler.isApplicationVisible()) {
                isDialogShowingOrFRaveEnabled = false;
            }
           String prizepoolText = ResourcesManager.getString(RR_basepokerapp.string.ptm_prizepool_label).toUpperCase();

            expoSpinsWebview.playSpinsAnim(totalPrize, tournamentStatus, joinedScore, rank, isDialogShowingOrFRaveEnabled, isExtraMini,prizepoolText);
        }

    }

    /**
     * Two points used for straight-line calculations.
     */
    static class TwoPointLine {
        Point p1;
        Point p2;

        public TwoPointLine(Point p1, Point p2) {
            this.p1 = p1;
            this.p2 = p2;
        }

        /**
         * Interpolates by the ratio of the distance to the line length. From (0, 0) to (30, 40)
         * the length is 50, so a distance of 10 gives ratio 0.2 and the point (6, 8). Coordinates
         * are truncated to int.
         */
        public Point getPointInBetweenAtDistance(double distance) {
            double ratio = distance / Math.hypot(p2.x - p1.x, p2.y - p1.y);
            double remainingRatio = 1.0 - ratio;
            int x = (int) (p1.x * remainingRatio + p2.x * ratio);
            int y = (int) (remainingRatio * p1.y + ratio * p2.y);
            return new Point(x, y);
        }

        /**
         * Euclidean length; for (0, 0) to (30, 40) it is 50.
         */
        public double getDistance() {
            return Math.hypot(p2.x - p1.x, p2.y - p1.y);
        }
    }

    // Hides the won-amount label once the delay has passed
    private static class ChipWonRunnable implements Runnable {
        private final WeakReference<TextView> mChipWonTextView;

        public ChipWonRunnable(WeakReference<TextView> mChipWonTextView) {
            this.mChipWonTextView = mChipWonTextView;
        }

        @Override
        public void run() {
            // The hide is skipped once the label has been collected.
            if (mChipWonTextView != null && mChipWonTextView.get() != null) {
                mChipWonTextView.get().setVisibility(GONE);
            }
        }
    }

    /**
     * Waits for a chip animation to finish, then shows the community cards with -1 for both the
     * dealer seat and the hand number.
     */
    private static class PreCardAnimationListener implements BigTableChipsAnimation.Listener {
        private final Card[] cards;
        private final byte cardType;
        private final Card[] newCards;
        private final boolean shouldAnimate;
        private final PokerCardLayout communityCards;
        private final SeatData[] seatData;

        public PreCardAnimationListener(Card[] cards, byte cardType, boolean shouldAnimate, Card[] newCards,
                PokerCardLayout communityCards, SeatData[] seatData) {
            this.cards = cards;
            this.cardType = cardType;
            this.newCards = newCards;
            this.shouldAnimate = shouldAnimate;
            this.communityCards = communityCards;
            this.seatData = seatData;
        }

        @Override
        public void onComplete(BigTableChipsAnimation animation) {
            communityCards.showCards(cards, cardType, shouldAnimate, newCards, seatData.length, -1, -1L);
        }
    }
}
