/*
 * Runs the portrait main-menu screen and its post-login popup (PLP). The popup is a dialog holding
 * a reused WebView whose page reports navigation events through a JavaScript bridge. While the
 * page loads, a two-stage sprite loader plays over it and fades out later. RTMS notifications
 * reach handleNotification, then handleRtmsEventType, and are routed to the drawer, the main-menu
 * state, external URLs or the promotion browser. The state and drawerState set by the two
 * attachToState methods must be in place before those events arrive.
 */
package com.zenrino.ui.container;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.config.MainMenuItems;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.config.Promotion;
import com.zenrino.context.AppContext;
import com.zenrino.core.manager.UserInteractionManager;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.RTMSEventNotification;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.core.ui.theater.ActivityTheater;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.lobby.licence.LicenceBottomSheetDialogView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.view.PortExpoSpinsWebviewHelper;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.ui.parent.CpBaseParentRTMSActivityContainer;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.DummyFragmentState;
import com.zenrino.ui.state.IMainMenuActivityContainer;
import com.zenrino.ui.state.IMainMenuActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.utils.HandleNavigationEvents;
import com.zenrino.ui.utils.PLPWebViewProvider;
import com.zenrino.ui.view.ILastLoginTimeView;
import com.zenrino.ui.view.IPlayerAndTableCountsContainer;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.ui.view.MainMenuAdditionsView;
import com.zenrino.ui.view.MainMenuDepositView;
import com.zenrino.ui.view.PlpNavEvents;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

@ActivityIdTag("MainMenuActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.ForcedPortrait)
public class PortMainMenuActivityContainer extends CpBaseParentRTMSActivityContainer implements IMainMenuActivityContainer,
        IDrawerMenuContainer, AdapterView.OnItemClickListener, MainMenuDepositView.Listener, MainMenuAdditionsView.Listener,
        View.OnTouchListener, NotificationMessageCenter.CommonHandlerInterface {

    /**
     * Logger that receives the RTMS debug messages written by the notification and destroy paths.
     */
    private final LoggerD.Log log = LoggerD.getLogger("PortMainMenuActivityContainer");
    /**
     * These drawer positions are passed to drawerState.onItemClicked by handlePlpEvents when a
     * popup event maps to a drawer entry. PLP_NAV_CASHIER, for example, becomes onItemClicked(4).
     */
    private static final int NAV_DRAWER_ITEM_POSITION_FOR_MISSIONS = 2;
    private static final int NAV_DRAWER_ITEM_POSITION_FOR_PROMOTIONS = 1;
    private static final int NAV_DRAWER_ITEM_POSITION_FOR_LEADER_BOARDS = 3;
    private static final int NAV_DRAWER_ITEM_POSITION_FOR_CASHIER = 4;
    private static final int NAV_DRAWER_ITEM_POSITION_FOR_ACCOUNT_SETTINGS = 6;
    private static final int NAV_DRAWER_ITEM_POSITION_FOR_MY_TICKETS = 8;
    /**
     * Main-menu state from attachToState and null until then. showPostLoginPDialog checks for
     * null, but navigateTo, depositButtonPressed and loadPromotion use it directly. loadPromotion
     * also casts it to MainMenuActivityState, so it needs that concrete class.
     */
    protected IMainMenuActivityState state = null;
    /**
     * Set by attachToState(IDrawerMenuState) and used by handlePlpEvents for every drawer-mapped
     * popup event.
     */
    private IDrawerMenuState drawerState;
    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;
    /**
     * Opened as an external URL when the page sends the sports event; casinoURL below plays the
     * same role for the casino event.
     */
    protected String sportsURL;
    protected String casinoURL;
    /**
     * Set lazily to the offers string by the first loadPromotion call and reused after that.
     */
    protected String mWebBrowserTitle;
    /**
     * The most recent popup dialog, replaced on each showPLPDialog. Every user checks it for null,
     * because no dialog exists before the first popup.
     */
    private Dialog mPlpAlertDialog;
    /**
     * Loader overlay of the most recent popup. dismissAnimation fades it only while it is VISIBLE,
     * so a call after the fade has ended does nothing.
     */
    private ConstraintLayout plpSpriteviewLayout = null;
    /**
     * Only the looping loader's display object is kept here, so clearPLP can remove it. It is null
     * when no looping loader is attached.
     */
    private DisplayObject plpAnimDisplayObject = null;
    /**
     * Inflated from licenceViewStub on the first toggleLicenceViewVisibility call and reused
     * afterwards.
     */
    protected LicenceBottomSheetDialogView licenceBottomSheetDialogView = null;
    protected ViewStub licenceViewStub = null;
    protected ITopPanelContainer topPanelContainer;
    protected IRegulationIconsView regulationIconsView;

    /**
     * Finds the stub here so the licence view can be inflated later. If the layout has no such id,
     * the field stays null and toggling does nothing.
     */
    @Override
    protected void containerOnPostCreate() {
        super.containerOnPostCreate();
        licenceViewStub = findViewById(R.id.licenceViewStub);
    }

    /**
     * Builds and shows the popup dialog for the given URL. It attaches the shared WebView, wires
     * the close button, the web client and the bridge, sizes the window, and then starts or hides
     * the loader.
     */
    private void showPLPDialog(String mUrl) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.ptm_plp_dialog, null);
        FrameLayout plpFrameLayout = view.findViewById(R.id.plp_framelayout);
        plpSpriteviewLayout = view.findViewById(R.id.plp_spriteview_layout);
        // The WebView comes from PLPWebViewProvider instead of the inflated layout. It can
        // therefore still carry the previous page and a parent from an earlier dialog.
        WebView mWebView = PLPWebViewProvider.Companion.changeContext(getBaseContext());
        // Empties the document before the new load so the previous popup's content is not shown
        // while the new page loads.
        mWebView.loadUrl("javascript:document.open();document.close();");
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the WebView is detached from any earlier dialog first.
        if (mWebView.getParent() != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        plpFrameLayout.addView(mWebView);
        // The close button cancels the dialog and fades the loader. dismissAnimation returns early
        // if the overlay is already hidden.
        view.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mPlpAlertDialog != null) {
                    mPlpAlertDialog.cancel();
                    dismissAnimation();
                }
            }
        });
        WebChromeClient webChromeClient = new WebChromeClient();
        mWebView.setWebChromeClient(webChromeClient);
        // JavaScript must be on: the client calls m2Init after each load, and the page talks back
        // through the bridge.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MainMenuWebViewClient());
        mWebView.loadUrl(mUrl);
        // The page sees the bridge as "external". Each bridge object keeps the popup URL so it can
        // pass it on with navigation events.
        mWebView.addJavascriptInterface(new JavaScriptInterface(mUrl), "external");
        mPlpAlertDialog = new Dialog(requireActivity());
        mPlpAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPlpAlertDialog.setContentView(view);
        // With both flags off, back presses and outside taps leave the dialog open. Only the close
        // button, page events, the stop callback or a new popup remove it.
        mPlpAlertDialog.setCancelable(false);
        mPlpAlertDialog.setCanceledOnTouchOutside(false);
        mPlpAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mPlpAlertDialog.show();
        // One fraction scales both width and height. For example, 0.9 on a 1080x2340 screen gives
        // a 972x2106 window.
        TypedValue plpWidthPercent = new TypedValue();
        getResources().getValue(R.dimen.ptm_plp_dialog_width_percent, plpWidthPercent, true);
        float percentWidth = plpWidthPercent.getFloat();
        int plpWidth = (int)(getResources().getDisplayMetrics().widthPixels * percentWidth);
        int plpHeight = (int)(getResources().getDisplayMetrics().heightPixels * percentWidth);
        mPlpAlertDialog.getWindow().setLayout(plpWidth, plpHeight);
        // When the animation is not allowed, the overlay is set to GONE. That also makes every
        // later dismissAnimation call return without animating.
        if (GlobalUtilsKt.canShowPlpAnimation()) {
            preplpAnimationWithSpriteView(view);
        } else {
            plpSpriteviewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fades the pre-loader sprite over 250 ms and, once the fade ends, switches the same sprite
     * view to the looping loader.
     */
    private void fadeOutPlpLoaderImageview(View view) {
        SpriteView plpSpriteView = view.findViewById(R.id.plp_spriteview);
        final Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(250L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only to end the faded state. plpAnimationWithSpriteView makes
                // it visible again at once for the looping sheet.
                plpSpriteView.setVisibility(View.GONE);
                plpAnimationWithSpriteView(view);
            }
        });
        plpSpriteView.startAnimation(animation);
    }

    /**
     * Starts the looping loader at 30 fps, with the frame count taken from the brand customization
     * config. Its display object is stored so clearPLP can remove it later.
     */
    private void plpAnimationWithSpriteView(View view) {
        View mScrollView;
        SpriteView plpSpriteView = view.findViewById(R.id.plp_spriteview);
        plpSpriteView.setVisibility(View.VISIBLE);
        mScrollView = view.findViewById(R.id.plp_center);
        int totalFrames = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().getPLPTotalFrames();
        // Deferred with post so the offsets are computed after the dialog's views are attached.
        mScrollView.post(() -> {
                    // relLoc holds the x and y start position of the sprite relative to the
                    // overlay layout, in that order.
                    int[] relLoc = com.lib.sprite.util.DimenUtils.getAbsolutePositionToAnimate(plpSpriteviewLayout, mScrollView);
                    plpAnimDisplayObject = plpSpriteView.applySequenceAnimation(new SpriteView.Builder(getBaseContext())
                            .setSpriteSheet("other/plp/PPloader")
                            .setFromPosX(relLoc[0])
                            .setFromPosY(relLoc[1])
                            .setTotalFrames(totalFrames)
                            .setLoopEnabled(true)
                            .setFps(30)
                            .setDrawUsingCenter(true)
                            .setAnimCallBack(new AnimCallBack() {
                                @Override
                                public void call() {
                                    // Posted to the main thread because dismissAnimation starts a
                                    // view animation.
                                    ThreadUtils.performOnMainThread(() -> dismissAnimation());
                                }
                            }));

                }
        );

    }

    /**
     * Plays a short four-frame sheet at 10 fps, which lasts 0.4 s. After 200 ms the fade starts,
     * and at 250 ms it hands over to the looping loader, about 450 ms after the post runs. This
     * display object is not stored, so clearPLP does not remove it.
     */
    private void preplpAnimationWithSpriteView(View view) {
        View mScrollView;
        SpriteView plpSpriteView = view.findViewById(R.id.plp_spriteview);
        mScrollView = view.findViewById(R.id.plp_center);
        int totalFrames = 4;
        mScrollView.post(() -> {
                    int[] relLoc = com.lib.sprite.util.DimenUtils.getAbsolutePositionToAnimate(plpSpriteviewLayout, mScrollView);
                    plpSpriteView.applySequenceAnimation(new SpriteView.Builder(getBaseContext())
                            .setSpriteSheet("other/preplp/PPloader")
                            .setFromPosX(relLoc[0])
                            .setFromPosY(relLoc[1])
                            .setTotalFrames(totalFrames)
                            .setFps(10)
                            .setDrawUsingCenter(true)
                            .setAnimCallBack(new AnimCallBack() {
                                // Nothing happens on completion; the hand-over is driven by the
                                // 200 ms delay below instead.
                                @Override
                                public void call() {
                                }
                            }));
                    ThreadUtils.performOnMainThreadWithDelay(() -> {
                        fadeOutPlpLoaderImageview(view);
                    }, 200);
                }
        );

    }

    /**
     * Fades the whole overlay over 250 ms, then hides it and releases the looping sprite. It is
     * reached from the close button, the page's imageLoaded message and the looping loader's
     * callback.
     */
    private void dismissAnimation() {
        if (plpSpriteviewLayout != null && plpSpriteviewLayout.getVisibility() == View.VISIBLE) {
            final Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(250L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    plpSpriteviewLayout.setVisibility(View.GONE);
                    clearPLP();
                }
            });
            plpSpriteviewLayout.startAnimation(animation);
        }
    }

    /**
     * Removes the looping display object from its sprite view and clears the reference, so
     * repeated calls do nothing. It runs when the fade ends and on destroy.
     */
    private void clearPLP() {
        if (plpSpriteviewLayout != null) {
            SpriteView spriteView = plpSpriteviewLayout.findViewById(R.id.plp_spriteview);
            if (spriteView != null && plpAnimDisplayObject != null) {
                spriteView.removeChild(plpAnimDisplayObject);
                plpAnimDisplayObject = null;
            }
        }
    }

    /**
     * Only RTMSEventNotification is handled; any other notification type is ignored.
     */
    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface notification) {
        if (notification instanceof RTMSEventNotification) {
            RTMSEventNotification rtmsEventNotification = (RTMSEventNotification) notification;
            log.d("RTMS114 RTMSEventNotification : Triggered");
            handleRtmsEventType(rtmsEventNotification.getData(), rtmsEventNotification.getEvents());
        }
    }

    /**
     * Routes a popup navigation event. External pages open through NativeUtilityFactory, and
     * drawer targets go through drawerState. Close and home-lobby events only dismiss the dialog.
     * Everything else goes to navigateTo, which ignores events that have no game type.
     */
    private void handlePlpEvents(PlpNavEvents type) {
        switch (type) {
            case PLP_NAV_SPORTS:
                NativeUtilityFactory.instance().openExternalUrl(sportsURL);
                break;
            case PLP_NAV_CASINO:
                NativeUtilityFactory.instance().openExternalUrl(casinoURL);
                break;
            case PLP_NAV_CASHIER:
                drawerState.onItemClicked(NAV_DRAWER_ITEM_POSITION_FOR_CASHIER);
                break;
            case PLP_NAV_LEADERSHIP_BOARDS:
                drawerState.onItemClicked(NAV_DRAWER_ITEM_POSITION_FOR_LEADER_BOARDS);
                break;
            case PLP_NAV_MY_ACCOUNTS:
                drawerState.onItemClicked(NAV_DRAWER_ITEM_POSITION_FOR_ACCOUNT_SETTINGS);
                break;
            case PLP_NAV_MY_TICKETS:
                drawerState.onItemClicked(NAV_DRAWER_ITEM_POSITION_FOR_MY_TICKETS);
                break;
            case PLP_NAV_MISSIONS:
                drawerState.onItemClicked(NAV_DRAWER_ITEM_POSITION_FOR_MISSIONS);
                break;
            case PLP_NAV_PROMOTIONS:
                drawerState.onItemClicked(NAV_DRAWER_ITEM_POSITION_FOR_PROMOTIONS);
                break;
            case PLP_NAV_CLOSE_DIALOG:
            case PLP_NAV_HOME_LOBBY:
                if (mPlpAlertDialog != null) {
                    mPlpAlertDialog.dismiss();
                }
                break;
            default:
                navigateTo(type);
        }
    }

    /**
     * Stores a Promotion built from the raw string in the app settings, then loads it. Without a
     * pUrl, the URL is resolved from a portal key; otherwise the pUrl is URL-decoded first, so %2F
     * becomes /.
     */
    private void handlePromotion(String type) {
        AppContext appContext = BaseApplicationController.instance().appContext();
        Promotion promotion = new Promotion(type);
        appContext.appSettings().setPromotion(promotion);
        if (promotion.pUrl == null) {
            buildPromotionUrl(appContext, promotion);
        } else {
            String promotionUrl = null;
            try {
                // UTF-8 is supported on every Java platform, so the catch below is not expected to
                // run. If it did, no promotion would load.
                promotionUrl = URLDecoder.decode(promotion.pUrl, "UTF-8");
                loadPromotion(promotionUrl);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-null pPath selects the path-based portal key, otherwise the default key is used.
     * ToolBox.resolveUrl turns the chosen key into the URL.
     */
    private void buildPromotionUrl(AppContext appContext, Promotion promotion) {
        loadPromotion(ToolBox.resolveUrl((appContext),
                promotion.pPath != null ? "portal:dl_promotions_pat_promoid_url" : "portal:dl_promotions_def_promoid_url"));
    }

    /**
     * Opens the URL in the in-app browser under the offers title with the "promotions_page" tag.
     * The state field must already be attached and be a MainMenuActivityState.
     */
    public void loadPromotion(String url) {
        if (mWebBrowserTitle == null)
            mWebBrowserTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers);
        ((MainMenuActivityState) state).openInternalUrl(url, mWebBrowserTitle, "promotions_page");
    }

    /**
     * Wraps a mapped game type in a MainMenuItem and passes it to the state, just as a menu button
     * press would. PLP_NAV_SPINS, for example, becomes GAME_TYPE_ID.SPINS.
     */
    private void navigateTo(PlpNavEvents navPoint) {
        PokerAppConfig.GAME_TYPE_ID mGameTypeId = getGameTypeId(navPoint);
        if (mGameTypeId != null) {
            PokerAppConfig.MainMenuItem mainMenuItem = new PokerAppConfig.MainMenuItem(mGameTypeId);
            state.onMenuButtonPressed(mainMenuItem);
        }
    }

    /**
     * Protected hook that setUserBalance calls only with a non-null balance; it does nothing in
     * this class.
     */
    protected void balanceChanged(String balance) {
    }

    @Override
    public boolean canRestoreLoginSession() {
        return false;
    }

    @Override
    public void setItems(List<DrawerMenuItem> items) {

    }

    @Override
    public void setupSwitcher(boolean show) {

    }

    @Override
    public void showDrawerMenu(boolean show) {

    }

    @Override
    public void showPlayerAndTableCounts(boolean visible) {

    }

    /**
     * The container itself implements IDrawerMenuContainer, so it returns itself.
     */
    @Override
    public IDrawerMenuContainer getDrawerContainer() {
        return this;
    }

    /**
     * Returns null, so callers must cope with having no counts container.
     */
    @Override
    public IPlayerAndTableCountsContainer getPlayerAndTableCountsContainer() {
        return null;
    }

    /**
     * Only the state is kept; data and needButtons are not used by this container.
     */
    @Override
    public void attachToState(IMainMenuActivityState state, ArrayList data, boolean needButtons) {
        this.state = state;
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public void attachToState(IDrawerMenuState state) {
        this.drawerState = state;
    }

    @Override
    public void onItemClick(AdapterView<?> items, View view, int position, long id) {
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return null;
    }

    @Override
    public void updateButtons(ArrayList data, boolean useDeposit) {
    }

    @Override
    public void setUserName(String name) {
    }

    /**
     * Null balances are dropped before they reach balanceChanged.
     */
    @Override
    public void setUserBalance(String balance) {
        if (balance != null) {
            balanceChanged(balance);
        }
    }

    @Override
    public void setupAdditionsView(String availBonus, String realBalance) {
    }

    @Override
    public void setDepositVisible(boolean visible) {
    }

    /**
     * Forwards to the main-menu state, which must already be attached.
     */
    @Override
    public void depositButtonPressed() {
        state.onDepositButtonPressed();
    }

    @Override
    public void setMoneyTypeSwitchVisible(boolean visible) {
    }

    /**
     * Passes both values straight to UserInteractionManager's inactivity setup.
     */
    @Override
    public void activeUserInteraction(int inactiveAfterSeconds, int timeOut) {
        UserInteractionManager.setupInactivityNotifications(inactiveAfterSeconds, timeOut);
    }

    @Override
    public void disableUserInteraction() {
        // Uses the same setup call as activeUserInteraction, with both values set to 0.
        UserInteractionManager.setupInactivityNotifications(0, 0);
    }

    /**
     * createSocketConnection comes from the parent container.
     */
    @Override
    public void startRTMSConnection() {
        createSocketConnection();
    }

    @Override
    public void closeRTMSConnection() {
    }

    /**
     * Two payload forms are handled. A non-null event is cast to PlpNavEvents and routed. Without
     * an event, a URL containing the "app:menu=3055" marker is passed whole to handlePromotion as
     * the promotion string.
     */
    @Override
    public void handleRtmsEventType(Object event, String url) {
        log.d("RTMS114 handleRtmsEventType");
        PlpNavEvents eventType = (PlpNavEvents) event;
        if (eventType != null) {
            handlePlpEvents(eventType);
        } else if (url != null && url.contains("app:menu=3055")) {
            handlePromotion(url);
        }
    }

    /**
     * Releases the looping loader sprite and stops RTMSEventNotification delivery to this
     * container once it is destroyed.
     */
    @Override
    protected void containerOnDestroy() {
        super.containerOnDestroy();
        log.d("RTMS114 containerOnDestroy : NotificationMessageCenter.unregister");
        clearPLP();
        NotificationMessageCenter.unregister(RTMSEventNotification.class, this);
    }

    @Override
    public void updateMyTournamentsCount(String value) {
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener){
    }

    /**
     * ViewStub.inflate can only succeed once, because the stub replaces itself in its parent. The
     * null check on the field makes sure it is inflated only on the first toggle.
     */
    @Override
    public void toggleLicenceViewVisibility() {
        if (licenceBottomSheetDialogView == null && licenceViewStub != null) {
            licenceBottomSheetDialogView = (LicenceBottomSheetDialogView) licenceViewStub.inflate();
        }
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView.toggleVisibility();
        }
    }

    /**
     * Does nothing until the licence view has been inflated by a toggle.
     */
    @Override
    public void hideLicenceView() {
        if (licenceBottomSheetDialogView != null) {
            licenceBottomSheetDialogView.hideView();
        }
    }

    @Override
    public void hideLastLogin() {

    }

    @Override
    public void initPLPDialog() {

    }

    @Override
    public void showLastLogin(ILastLoginTimeView.LastLoginTimeLabelData lastLogin) {

    }

    /**
     * The PLP-enabled flag is cleared before the URL is checked, so each enabled flag gives at
     * most one popup. For example, if no state is attached, the URL stays empty, the flag is still
     * consumed and no dialog appears.
     */
    public void showPostLoginPDialog() {
        if (NativeUtilityFactory.instance().isPlpEventEnabled()) {
            String mUrl = "";
            if (state != null) {
                mUrl = state.getPostLoginPopupUrl();
            }
            Log.d("TEST", "Post Login Popup URL : " + mUrl);
            NativeUtilityFactory.instance().setPlpEventEnabled(false);
            if (mUrl != null && !mUrl.isEmpty()) {
                showPLPDialog(mUrl);
            }
        }
    }

    /**
     * Closes a showing popup so it does not stay on screen while the container is stopped.
     */
    @Override
    protected void containerOnStop() {
        super.containerOnStop();
        if (mPlpAlertDialog != null && mPlpAlertDialog.isShowing()) {
            mPlpAlertDialog.dismiss();
        }
    }

    /**
     * ActivityStateFactory resolves the concrete class registered for PortTableActivityState,
     * which is then pushed onto the activity state stack.
     */
    @Override
    protected void showTable() {
        Class<? extends IActivityState> portTableActivityState = ActivityStateFactory.stateForBaseClass(PortTableActivityState.class);
        ActivityStateStack.startActivityState(portTableActivityState);
    }

    /**
     * With more than one activity state: more than two fragment back-stack entries pop a fragment,
     * a previous game state shows the table, and otherwise the activity finishes. With one
     * activity state, a fragment stack larger than one pops a fragment, and otherwise nothing
     * happens. The stack details are printed in every case.
     */
    @Override
    public void onBackPressed() {
        if (ActivityStateStack.getStackSize() > 1) {
            if (this.getSupportFragmentManager().getBackStackEntryCount() > 2) {
                FragmentStateStack.activityOnBackPressed(getCurrentFragment());
            } else if (ActivityStateStack.isPreviousStateIsGame()) {
                showTable();
            } else {
                finish();
            }
        } else if (FragmentStateStack.getStackSize() > 1) {
            FragmentStateStack.activityOnBackPressed(getCurrentFragment());
        }
        ActivityStateStack.printStackDetails(0);
    }

    /**
     * Resolves the registered dummy fragment state class, pushes it onto the fragment state stack
     * and lets ActivityTheater create its container inside this activity.
     */
    @Override
    public void startDummyFragment() {
        Class<? extends IActivityState> fragmentStateClass = BaseActivityStateFactory
                .stateForBaseClass(DummyFragmentState.class);

        IActivityState fragmentState = FragmentStateStack.startActivityState(fragmentStateClass);
        ActivityTheater.startContainerForState(fragmentState, this);
    }

    /**
     * Reports whether the current fragment is the dummy fragment container.
     */
    @Override
    protected boolean isDummyFragment() {
        return getCurrentFragment() instanceof DummyFragmentContainer;
    }

    @Override
    protected void onStop() {
        //clearing the fragment stack only if a game is on top of the activity stack
        if (ActivityStateStack.getTopState() != null && ActivityStateStack.getTopState().isGame()) {
            FragmentStateStack.clearFragmentHistory();
        }
        super.onStop();
    }

    @Override
    public void onOpeningData(BaseActivityState.BaseOpeningData openingData) {

    }

    /**
     * Removing a web fragment brings the lobby tiles back, which scrolls to the top, before the
     * parent removes the fragment.
     */
    @Override
    public void removeFragment(Fragment currentFragment) {
        if (currentFragment instanceof FragmentWebContainer) {
            showMainLobbyTiles();
        }
        super.removeFragment(currentFragment);
    }

    protected void showMainLobbyTiles() {
        scrollToTop();
    }

    /**
     * Only clears the inherited fragmentAnimation flag.
     */
    protected void hideMainLobbyTiles() {
       fragmentAnimation = false;
    }

    protected void scrollToTop() {
    }



    @Override
    public void cleanExpoWebviewObjects() {
        PortExpoSpinsWebviewHelper.clearAllObjects();
    }

    /**
     * The helper is initialised with the application context, and only when the feature check
     * passes.
     */
    @Override
    public void initExpo() {
        if (GlobalUtilsKt.isExpoSpinsEnabled()) {
            PortExpoSpinsWebviewHelper.initialise(getApplicationContext());
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so normal handling of the view continues.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void setMainLobbyDynamicItems(List<MainMenuItems> item) {

    }

    @Override
    public void hideHomeGamesTile(boolean hide) {

    }

    @Override
    public void sendBannerImage(String img) {

    }

    /**
     * A missing intent or a missing "isShowMainLobbyTiles" extra counts as false and takes the
     * hide path.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isShowLobbyTiles = intent != null && intent.getBooleanExtra("isShowMainLobbyTiles", false);
        if (isShowLobbyTiles) {
            showMainLobbyTiles();
        } else {
            hideMainLobbyTiles();
        }
    }

    @Override
    public void showElapsedTimerView(boolean show) {
    }

    /**
     * Maps the game-related popup events to game types. Every other event gives null, which
     * navigateTo ignores.
     */
    private PokerAppConfig.GAME_TYPE_ID getGameTypeId(PlpNavEvents navPoint) {
        switch (navPoint) {
            case PLP_NAV_CASH:
                return PokerAppConfig.GAME_TYPE_ID.CASH;
            case PLP_NAV_TOURNAMENT:
                return PokerAppConfig.GAME_TYPE_ID.TOURNAMENT;
            case PLP_NAV_TOURNAMENT_LIVE:
                return PokerAppConfig.GAME_TYPE_ID.TOURNAMENT_LIVE;
            case PLP_NAV_SIT_AND_GO:
                return PokerAppConfig.GAME_TYPE_ID.SIT_AND_GO;
            case PLP_NAV_SPINS:
                return PokerAppConfig.GAME_TYPE_ID.SPINS;
            case PLP_NAV_SPINS_OVERDRIVE:
                return PokerAppConfig.GAME_TYPE_ID.SPINS_OVERDRIVE;
            case PLP_NAV_FF:
                return PokerAppConfig.GAME_TYPE_ID.FF;
            default:
                return null;
        }
    }

    public void showSportsButton(String throttleUrl) {
    }

    public void showCasinoButton(String throttleUrl) {
    }

    public void hideSportsButton() {
    }

    public void hideCasinoButton() {
    }

    public void hideHomeGamesButton() {
    }

    public void showHomeGamesButton() {

    }

    /**
     * A static nested class, so the client keeps no reference to the container.
     */
    private static class MainMenuWebViewClient extends WebViewClient {

        /**
         * URLs without "target=_blank" are loaded in the same WebView. URLs with it are handed to
         * an ACTION_VIEW intent, so another app opens them and the WebView skips the load.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.contains("target=_blank")) {
                view.loadUrl(url);
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        }

        /**
         * Calls the page's m2Init function after every finished load.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            view.loadUrl("javascript:m2Init()");
        }

        /**
         * && binds tighter than ||. Either an app context in testing mode or one whose config
         * allows SSL errors lets the load go on. A null app context always takes the else branch,
         * which stops the load and shows the error dialog.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AppContext appContext = PokerApplicationController.instance().appContext();
            if (appContext != null && appContext.inTesting()
                    || appContext != null && appContext.appConfig() != null && appContext.appConfig().isProceedSSLError()) {
                handler.proceed(); // Ignore SSL certificate errors
            } else {
                view.stopLoading();
                AppActivityContainer.showSslErrorDialog(view, error);
            }
        }

    }

    /**
     * Inner class, so bridge calls can reach the dialog field and the container's state. mUrl is
     * the popup URL passed on with navigation events.
     */
    public class JavaScriptInterface {
        String mUrl;

        public JavaScriptInterface(String url) {
            this.mUrl = url;
        }

        /**
         * Called from page JavaScript on a WebView background thread, which is why the loader fade
         * is posted to the main thread.
         */
        @JavascriptInterface
        public void NativeDispatch(String type, String dataString) {
            // "imageLoaded" fades the loader whether or not the type also maps to a navigation
            // event.
            PlpNavEvents navPoint = PlpNavEvents.getEvent(type);
            if (type != null && type.equals("imageLoaded")) {
                ThreadUtils.performOnMainThread(() -> dismissAnimation());
            }
            // Types that map to an event go through HandleNavigationEvents. Only two of its
            // callbacks do anything: game navigation through the URL scheme manager and dismissing
            // the popup.
            if (navPoint != null) {
                final AppContext appContext = BaseApplicationController.instance().appContext();
                new HandleNavigationEvents() {
                    @Override
                    public void handleMessageToNavigate(AppConsts.GameMode pokerGameModeType, PokerGameMoneyType pokerGameMoneyType, String deepLinkUrl, boolean useTableid) {
                        // Navigates with the GENERIC_WEB source tag, which requires the attached
                        // state to be a MainMenuActivityState.
                        appContext.factoryClub().primitiveFactory().getUrlSchemeManager().handleMessageToNavigate((MainMenuActivityState) PortMainMenuActivityContainer.this.state, pokerGameModeType, UrlSchemeBaseSourceTags.GENERIC_WEB, deepLinkUrl, pokerGameMoneyType);
                    }

                    @Override
                    public void handlePromohubTicketMessageToNavigate(int position) {

                    }

                    @Override
                    public void handleSngjpPromohubTicketMessageToNavigate(AppConsts.GameMode pokerGameModeType, PokerGameMoneyType pokerGameMoneyType, String path, int bundleId) {

                    }

                    @Override
                    public void dismissDialog() {
                        if (mPlpAlertDialog != null) {
                            mPlpAlertDialog.dismiss();
                        }
                    }
                }.handlePlpEvents(AppConsts.NavEvents.getEvent(type), mUrl, true, null, 0);
            } else if (type.contains("app:menu=3055")) {
                handlePromotion(type);
            }
        }
    }

}
