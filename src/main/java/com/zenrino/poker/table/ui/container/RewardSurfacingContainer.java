/*
 * Shows the player's reward challenges as a paged carousel with position dots, a timed nudge
 * banner and a temporary retry panel. Challenge data comes in through updateRewardSurfacingData:
 * the first call builds the pager adapter, and later calls refresh it in place. The page-change
 * listener keeps each challenge's mission and animation flags and the dots in step with the
 * selected page. Claim and opt-in responses either update the matching challenge or show the retry
 * panel; an opt-in or a claimNotify call also leaves a pending binding name that the next data
 * refresh uses to jump to that challenge. A nudge banner hides itself when its time runs out, and
 * tapping its button zooms the carousel in on the nudged challenge. Adapter callbacks are passed
 * on to the registered listener, and view references are bound after inflation and dropped on
 * detach.
 */
package com.zenrino.poker.table.ui.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingChallengeVo;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingUtils;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.Adapter.RewardPagerAdapter;
import com.zenrino.poker.table.ui.rsanimation.ChallengesTransition;
import com.zenrino.poker.table.ui.state.IRewardSurfacingContainerListener;
import com.zenrino.poker.ui.rewardsurfacing.ClaimRewardStatus;
import com.zenrino.poker.ui.rewardsurfacing.MileStoneNudgeDetails;
import com.zenrino.poker.ui.rewardsurfacing.OptinChallengeStatus;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeButton;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * The only constructor takes an AttributeSet, so the view is built by layout inflation. It listens
 * to the nudge button's clicks, to the pager adapter's callbacks and to touches on the pager root.
 */
public class RewardSurfacingContainer extends RelativeLayout
                                      implements View.OnClickListener, RewardPagerAdapter.IRewardSurfacingAdapter, View.OnTouchListener {

    /**
     * Pixel sizes read from dimension resources in initViews; the padding sets how far
     * neighbouring pages peek in beside the current one.
     */
    private int viewPagerPadding;
    private int viewPagerMargin;
    private int dotPadding;
    private AppCompatImageView ivRewardNudgeIcon;
    private AutoResizeTextView tvNudgeMessage;
    private AutoResizeButton nudgeButton;
    private AutoResizeTextView retryBody;

    private RewardSurfacingVo rewardSurfacingVo;
    private IRewardSurfacingContainerListener iRewardSurfacingContainerListener;
    private AppCompatImageView nudgeGlowId;

    private View portTableNudgeView;
    private RewardSurfacingViewPager viewPager;
    /**
     * One entry per challenge; addDot reads only its size. It is refilled whenever the adapter is
     * created or the data is refreshed.
     */
    private ArrayList<Integer> arrayList;
    private LinearLayout layout_dot;
    /**
     * Recreated on every addDot call, one ImageView per dot.
     */
    private ImageView[] dot;
    private View viewPager_ll;
    private View rewardsRetryView;

    private RewardPagerAdapter pagerAdapter;

    private View rs_root_bottom_view;
    private View view_pager_root;

    private ChallengesTransition challengesTransition;
    private View thumb_button;
    private View rs_root_view;

    /**
     * Together with challengeOpenPosition, this marks a challenge whose missions stay expanded
     * while the pager scrolls to it. It is cleared once the scroll settles or a different page is
     * selected.
     */
    private boolean isChallengeOpen;
    private int rewardChallengeLength;
    /**
     * True while the carousel is collapsed to its thumb; minTableRewardIconClick sets it and
     * rsZoomOutAnim reads it.
     */
    private boolean isMiniTableRewardClick = true;
    /**
     * Last page reported by onPageSelected; a data refresh re-flags this page's animation and its
     * dot.
     */
    private int selectedPosition = 0;
    /**
     * Pending claim jump, set by claimNotify and consumed by the next refresh once a challenge
     * matches claimBindingName.
     */
    private boolean isClaimState;
    private String claimBindingName= "";
    /**
     * Pending opt-in jump, set by updateOptinStatus and consumed by the next refresh once a
     * challenge matches optString.
     */
    private boolean isOptinChallenge;
    private String optString = "";
    private int challengeOpenPosition = -1;
    /**
     * Page index from the previous onPageScrolled call. It is compared with the current index to
     * detect when the scroll has stopped moving between pages.
     */
    private int scrolledPos = 0;
    private MileStoneNudgeDetails mileStoneNudgeDetails;
    /**
     * Chooses what a nudge-button click opens: the stored milestone challenge, or the challenge
     * kept in the banner's tag.
     */
    private boolean isMileStoneNudge = false;
    /**
     * Raised by one for each shown nudge. A hide timer acts only if its captured value still
     * matches, so an older timer cannot hide a newer banner. Example: nudge A gets token 1, then
     * nudge B gets token 2; when A's timer fires, 1 != 2 and B stays visible.
     */
    private int nudgeTimerToken = 0;


    public RewardSurfacingContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        // getDimension returns a float pixel size, and the cast drops its fraction.
        viewPagerMargin = (int) getResources().getDimension(R.dimen.ptm_viewPagerMargin);
        viewPagerPadding = (int) getResources().getDimension(R.dimen.ptm_viewPagerPadding);
        dotPadding = (int) getResources().getDimension(R.dimen.ptm_viewPager_dot_padding);

        ivRewardNudgeIcon = (AppCompatImageView) findViewById(R.id.ivRewardNudgeIcon);
        tvNudgeMessage = (AutoResizeTextView) findViewById(R.id.tvNudgeMessage);

        nudgeButton = (AutoResizeButton) findViewById(R.id.nudge_button);
        nudgeButton.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_view));
        nudgeButton.setOnClickListener(this);
        nudgeGlowId= (AppCompatImageView)findViewById(R.id.nudge_glow_id);

        rewardsRetryView = findViewById(R.id.rewards_retry_view);
        // The retry panel and the nudge banner both start hidden until a failure or a nudge shows
        // them.
        rewardsRetryView.setVisibility(GONE);
        retryBody = (AutoResizeTextView) findViewById(R.id.rewards_retry_body);
        retryBody.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_retry_title)+"\n"+
                        ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_retry_body));

        portTableNudgeView = findViewById(R.id.ptm_table_nudge_layout);
        portTableNudgeView.setVisibility(GONE);

        viewPager_ll = findViewById(R.id.view_pager_ll);
        thumb_button = findViewById(R.id.thumb_button);
        viewPager = (RewardSurfacingViewPager) findViewById(R.id.viewpager_rewards);
        // The first page gets no left padding and double right padding, so only the next page
        // peeks in. Example: padding 20 gives left 0 and right 40.
        viewPager.setPadding(0, 0, viewPagerPadding+viewPagerPadding, 0);
        layout_dot = (LinearLayout) findViewById(R.id.layout_dot);
        rs_root_bottom_view = findViewById(R.id.rs_root_bottom_view);
        view_pager_root = findViewById(R.id.view_pager_root);
        view_pager_root.setOnTouchListener(this);
        rs_root_view = findViewById(R.id.rs_root_view);
        challengesTransition = new ChallengesTransition(getContext());
        // The adapter is built here only if data was set before inflation; otherwise the first
        // updateRewardSurfacingData call builds it.
        if(rewardSurfacingVo != null && rewardSurfacingVo.getRewardSurfacingChallengeVos() != null) {
            createRewardAdapterObject();
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos = rewardSurfacingVo.getRewardSurfacingChallengeVos();
               // While a challenge is held open, each scroll callback keeps its missions visible,
               // and the hold is released once two callbacks in a row report the same page.
               // Otherwise, every challenge's missions are collapsed during the scroll.
               if(isChallengeOpen && challengeOpenPosition > -1) {
                   rewardSurfacingVo.getRewardSurfacingChallengeVos()[challengeOpenPosition].setMissionVisible(true);
                   if(scrolledPos == i) {
                       isChallengeOpen = false;
                       challengeOpenPosition = -1;
                       // ViewPager raises any limit below 1 up to 1, so a release on page 0 still
                       // keeps one page on each side.
                       viewPager.setOffscreenPageLimit(i);
                   }
               } else {
                   for (int j = 0; j < rewardSurfacingChallengeVos.length; j++) {
                       rewardSurfacingVo.getRewardSurfacingChallengeVos()[j].setMissionVisible(false);
                   }
               }
                scrolledPos = i;
            }

            @Override
            public void onPageSelected(int i) {

                // Exactly one challenge, the selected one, has its animation flag on. The
                // pending-open state is cleared here, unless the held-open challenge is the one
                // selected, so later scrolls collapse missions again.
                // notifyDataSetChanged re-binds the pages so they show the new flags.
                selectedPosition = i;
                RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos = rewardSurfacingVo.getRewardSurfacingChallengeVos();
                for (int j = 0; j < rewardSurfacingChallengeVos.length; j++) {

                    if (i != j) {
                        rewardSurfacingVo.getRewardSurfacingChallengeVos()[j].setAnimationVisible(false);
                    } else {
                        rewardSurfacingVo.getRewardSurfacingChallengeVos()[j].setAnimationVisible(true);

                    }
                }

                addDot(i);
                // Pages after the first get equal padding on both sides so both neighbours peek
                // in; returning to page 0 restores the one-sided layout.
                if (i != 0) {
                viewPager.setPadding(viewPagerPadding,0,viewPagerPadding,0);
                } else {
                    viewPager.setPadding(0, 0, viewPagerPadding + viewPagerPadding, 0);
                }
                if (i != challengeOpenPosition) {
                    isChallengeOpen = false;
                    challengeOpenPosition = -1;
                }
                // Goes through getAdapter, so this needs an adapter to be set, which happens in
                // createRewardAdapterObject.
                viewPager.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
    /**
     * Entry point for new challenge data. Refreshing the existing adapter instead of rebuilding it
     * keeps selectedPosition and the pending opt-in or claim jumps.
     */
    public void updateRewardSurfacingData (RewardSurfacingVo rewardSurfacingVo){
        this.rewardSurfacingVo = rewardSurfacingVo;
        if(pagerAdapter == null ) {
            LoggerD.d("1234 reward  tableActivityContainer creation of new object");

            createRewardAdapterObject();
        } else {
            LoggerD.d("1234 reward  tableActivityContainer creation of update new object");

            updateRewardSurfacingData();
        }
    }

    /**
     * Re-flags the selected page, rebuilds the dot count, applies any pending opt-in or claim
     * jump, and only then hands the array to the adapter.
     */
    private void updateRewardSurfacingData() {
        // The selection may point past a list that has shrunk. Example: selectedPosition 3 with 2
        // challenges skips the flag, and the dot is clamped to min(3, 1) = 1.
        if(selectedPosition > -1 && rewardSurfacingVo.getRewardSurfacingChallengeVos().length > selectedPosition){
            rewardSurfacingVo.getRewardSurfacingChallengeVos()[selectedPosition].setAnimationVisible(true);
        }
        arrayList.clear();
        for (int i = 0; i < rewardSurfacingVo.getRewardSurfacingChallengeVos().length; i++) {
            arrayList.add(R.color.regulations_clock_text_color);
        }

        // A single challenge gets symmetric padding and dot 0, because onPageSelected never fires
        // to adjust it.
        if(rewardSurfacingVo.getRewardSurfacingChallengeVos().length == 1) {
            viewPager.setPadding(viewPagerPadding,0,viewPagerPadding,0);
            addDot(0);
        } else if (arrayList.size() > 0) {
            addDot(Math.min(selectedPosition, arrayList.size() - 1));
        }

        // Matching ignores case. The pending opt-in is cleared only on a match, so a name not
        // found yet stays pending for a later refresh.
        if(isOptinChallenge) {
            for (int i = 0; i < rewardSurfacingVo.getRewardSurfacingChallengeVos().length; i++) {
                if(optString != null && optString.equalsIgnoreCase(rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getBindingName())){
                    challengeOpenPosition = i;
                    // Evaluates to isOptinChallenge, which is true inside this branch, so
                    // onPageScrolled keeps this challenge's missions open while the pager moves to
                    // it.
                    isChallengeOpen = true && isOptinChallenge;
                    viewPager.setCurrentItem(i);
                    rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].setMissionVisible(true);
                    isOptinChallenge = false;
                    optString = "";
                    break;
                }
            }

        }

        // Jumps to the claimed challenge and clears the pending claim only when a binding name
        // matches, ignoring case.
        if(isClaimState) {
            for (int i = 0; i < rewardSurfacingVo.getRewardSurfacingChallengeVos().length; i++) {
                if(claimBindingName != null && claimBindingName.equalsIgnoreCase(rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getBindingName())){
                     viewPager.setCurrentItem(i);
                    isClaimState = false;
                    claimBindingName = "";
                    break;
                }
            }
        }



            // Setting the array after the jumps means the re-bind shows the selection and flags
            // chosen above.
            pagerAdapter.setChallengeVos(rewardSurfacingVo.getRewardSurfacingChallengeVos());
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Only response code 100 updates a challenge. It finds the first exact binding-name match,
     * sets status 4, the reward message as description, the animation flag and the shared
     * RewardSurfacingUtils.isClaimAnim flag. Any other code shows the retry panel instead. This
     * needs the adapter to exist already.
     */
    public void updateClaimStatus(ClaimRewardStatus claimRewardStatus) {
        if(claimRewardStatus.getResponseCode() == 100) {
            RewardSurfacingChallengeVo[] challengeVos = pagerAdapter.getChallengeVos();
            if(challengeVos != null && challengeVos.length > 0) {
                for (int i = 0; i < challengeVos.length; i++) {
                    if(challengeVos[i].getBindingName().equals(claimRewardStatus.getBindingName())) {
                        challengeVos[i].setStatus(4);
                        challengeVos[i].setDesc(claimRewardStatus.getRewardMessage());
                        challengeVos[i].setAnimationVisible(true);
                        RewardSurfacingUtils.isClaimAnim = true;
                        pagerAdapter.setChallengeVos(challengeVos);
                        pagerAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            reTryView();
        }
    }

    /**
     * Only response code 100 updates a challenge: the exact binding-name match gets status 2 with
     * missions and animation visible. Any other code shows the retry panel. The pending opt-in
     * name is recorded on the first loop pass, so it is set whenever the list is non-empty, even
     * if nothing matches.
     */
    public void updateOptinStatus(OptinChallengeStatus optinChallengeStatus) {
        if(optinChallengeStatus.getResponseCode() == 100) {

            RewardSurfacingChallengeVo[] challengeVos = pagerAdapter.getChallengeVos();
            if(challengeVos != null && challengeVos.length > 0) {
                for (int i = 0; i < challengeVos.length; i++) {
                    isOptinChallenge = true;
                    optString = optinChallengeStatus.getBindingName();
                    if(challengeVos[i].getBindingName().equals(optinChallengeStatus.getBindingName())) {
                        challengeVos[i].setStatus(2);
                        challengeVos[i].setMissionVisible(true);
                        challengeVos[i].setAnimationVisible(true);
                        pagerAdapter.setChallengeVos(challengeVos);
                        pagerAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        } else {
            reTryView();
        }
    }

    /**
     * Builds the adapter from the current challenge array, sets the page margin and fills the dot
     * list. The first challenge is marked active and animated; an empty array gets no dot and no
     * flag.
     */
    private void createRewardAdapterObject() {
        rewardChallengeLength = rewardSurfacingVo.getRewardSurfacingChallengeVos().length;
        pagerAdapter = new RewardPagerAdapter(getContext(),rewardSurfacingVo.getRewardSurfacingChallengeVos(), this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageMargin(viewPagerMargin);

        arrayList = new ArrayList<>();
        for (int i = 0; i < rewardSurfacingVo.getRewardSurfacingChallengeVos().length; i++) {
            arrayList.add(R.color.regulations_clock_text_color);
        }
        if(rewardSurfacingVo.getRewardSurfacingChallengeVos().length > 0) {
            addDot(0);
            rewardSurfacingVo.getRewardSurfacingChallengeVos()[0].setAnimationVisible(true);
        }
        if(rewardChallengeLength==1)
        {
            viewPager.setPadding(viewPagerPadding,0,viewPagerPadding,0);
        }

    }
    /**
     * Rebuilds every dot each time and marks one active. position must be within 0 to
     * arrayList.size() - 1, or the array access throws ArrayIndexOutOfBoundsException.
     */
    public void addDot(int position) {
        dot = new ImageView[arrayList.size()];

        layout_dot.removeAllViews();

        for (int i = 0; i < dot.length; i++) {
            dot[i] = new ImageView(getContext());
            dot[i].setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ptm_reward_non_active_dot));
            dot[i].setPadding(dotPadding,0,dotPadding,0);
            layout_dot.addView(dot[i]);
        }

        dot[position].setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ptm_reward_active_dot));

    }

    /**
     * Shows a challenge nudge only when the flag is true, the challenge and its nudge info are
     * present, and no banner is visible, so a visible banner is never replaced. Otherwise, the
     * banner is hidden.
     */
    protected void showNudgeDetails(boolean isNudge, RewardSurfacingChallengeVo rewardSurfacingChallengeVo) {
        if(isNudge && rewardSurfacingChallengeVo != null && rewardSurfacingChallengeVo.getNudgeInfo() != null) {
            if (portTableNudgeView.getVisibility() == GONE) {
                    showNudgeDetails(rewardSurfacingChallengeVo);
            }
        } else {
            portTableNudgeView.setVisibility(GONE);

        }
    }

    /**
     * The remaining time is getCurrentTimeMillis() minus the present time. Example: a value 10 000
     * ms ahead shows the banner for 10 s; a value already past shows nothing and leaves the banner
     * as it was. The details are stored so a button click can find the milestone's challenge.
     */
    protected void showMileStoneNudgeDetails(boolean isNudge, MileStoneNudgeDetails mileStoneNudgeDetails) {
        if(isNudge && mileStoneNudgeDetails != null) {
            this.mileStoneNudgeDetails = mileStoneNudgeDetails;
            long finalTime = (mileStoneNudgeDetails.getCurrentTimeMillis()-System.currentTimeMillis());

            if (portTableNudgeView.getVisibility() == GONE && finalTime > 0) {
                setMileStoneNudgeGlowId(finalTime);

                tvNudgeMessage.setText(mileStoneNudgeDetails.getNudgeDetails());
                 nudgeButtonAndTextAnim();

            }
        } else {
            portTableNudgeView.setVisibility(GONE);

        }
    }

    /**
     * Sets milestone mode before showing the banner, so setNudgeButton leaves the banner's tag
     * unchanged and onClick takes the milestone path.
     */
    private void setMileStoneNudgeGlowId(long finalTime) {
        isMileStoneNudge = true;
        setNudgeButton(isMileStoneNudge, finalTime,null);
    }

    /**
     * Shows nothing unless getCurrentTimeMillis() is still in the future. Each nudge-info entry
     * sets the message by its key, so with several entries the last key in map order decides the
     * text, and the reveal animation is scheduled once per entry. A key outside 1 to 6 leaves the
     * text as it was.
     */
    private void showNudgeDetails(RewardSurfacingChallengeVo rewardSurfacingChallengeVo) {
        long finalTime = (rewardSurfacingChallengeVo.getCurrentTimeMillis()-System.currentTimeMillis());

        LoggerD.d("1234 reward  tableActivityContainer showNudge expiry Time"+ rewardSurfacingChallengeVo.getCurrentTimeMillis()
                +"current Time millis"+System.currentTimeMillis()
                +"final time"+finalTime);

        if(finalTime > 0) {
            isMileStoneNudge = false;
            setNudgeButton(isMileStoneNudge, finalTime, rewardSurfacingChallengeVo);

            for (Map.Entry<Integer, String> entry : rewardSurfacingChallengeVo.getNudgeInfo().entrySet()) {
                Integer key = entry.getKey();
                String value = entry.getValue();
                LoggerD.d("key--" + key);
                LoggerD.d("value--" + value);
                switch (key) {
                    case 1:
                        tvNudgeMessage.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_new_challenge_available));
                        break;
                    case 2:
                        // Key 2 scans every challenge for a hidden mission whose binding name
                        // equals the entry value, ignoring case, and shows that mission's
                        // description; a later match overwrites an earlier one.
                        for (int i = 0; i < rewardSurfacingVo.getRewardSurfacingChallengeVos().length; i++) {
                            for (int j = 0; j < rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getMissionsDetails().size(); j++) {
                                if(rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getMissionsDetails().get(j).isHidden() && rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getMissionsDetails().get(j).getBindingName().equalsIgnoreCase(value)) {
                                    tvNudgeMessage.setText(rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getMissionsDetails().get(j).getDesc());
                                }
                            }
                        }


                        break;
                    case 3:
                        // Key 3 flags each mission whose binding name matches the value, but only
                        // within the nudged challenge, so the pager animates it on the next bind.
                        for (int i = 0; i < rewardSurfacingVo.getRewardSurfacingChallengeVos().length; i++) {
                            if(rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getBindingName().equalsIgnoreCase(rewardSurfacingChallengeVo.getBindingName())) {
                                for (int j = 0; j < rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getMissionsDetails().size(); j++) {
                                    if(value != null && rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getMissionsDetails().get(j).getBindingName().equalsIgnoreCase(value)) {
                                        rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getMissionsDetails().get(j).setAnim(true);

                                    }
                                }
                            }
                        }

                        tvNudgeMessage.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_mission_completed));
                        break;
                    case 4:
                        tvNudgeMessage.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_challenge_expiry));
                        break;
                    case 5:
                        tvNudgeMessage.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_claim_expiry));

                        break;
                    case 6:
                        tvNudgeMessage.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_challenge_completed));

                        break;
                }

                nudgeButtonAndTextAnim();
            }

        }
    }

    /**
     * Shows the banner and the glow with the same entry animation. A challenge nudge is stored as
     * the banner's tag for onClick. The hide timer runs for finalTime ms.
     */
    private void setNudgeButton(boolean isMileStoneNudge, long finalTime, RewardSurfacingChallengeVo rewardSurfacingChallengeVo) {
        nudgeGlowId.setVisibility(View.VISIBLE);
        nudgeGlowId.setImageResource(R.drawable.nudge_glow);
        portTableNudgeView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.nudge_animation);
        portTableNudgeView.startAnimation(animation);

        Animation animationGlow = AnimationUtils.loadAnimation(getContext(), R.anim.nudge_animation);
        nudgeGlowId.startAnimation(animationGlow);

        if(!isMileStoneNudge) {
            portTableNudgeView.setTag(rewardSurfacingChallengeVo);
        }

        // Captured before scheduling, so this callback can tell whether a newer nudge has been
        // shown since.
        final int token = ++nudgeTimerToken;
        TimerUtils.delayMS(finalTime, cancelable -> {
            if (token == nudgeTimerToken && portTableNudgeView != null) {
                portTableNudgeView.setVisibility(GONE);
            }
            // Each TimerUtils callback cancels its own timer after running once.
            cancelable.cancel();
        });
    }



    /**
     * Staggered reveal: text slides in at 100 ms, the button animates at 200 ms, and the glow is
     * cleared at 650 ms. Each callback checks for null because onDetachedFromWindow may have
     * cleared the field by the time it runs.
     */
    private void nudgeButtonAndTextAnim() {

        TimerUtils.delayMS(100, cancelable -> {
            if (tvNudgeMessage != null) {
                tvNudgeMessage.setVisibility(VISIBLE);
                Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.nudge_tv_slide_left);
                tvNudgeMessage.startAnimation(animation1);
            }
            cancelable.cancel();
        });

        TimerUtils.delayMS(200, cancelable -> {
            if (nudgeButton != null) {
                nudgeButton.setVisibility(VISIBLE);
                Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.nudge_button_anim);
                nudgeButton.startAnimation(animation2);
            }
            cancelable.cancel();
        });

        TimerUtils.delayMS(650, cancelable -> {
            if (nudgeGlowId != null) {
                nudgeGlowId.setImageResource(0);
                nudgeGlowId.setVisibility(GONE);
            }
            cancelable.cancel();
        });
    }

    /**
     * Plays the full banner sequence with fixed text and no hide timer or tag.
     */
    void testAnim(){
        nudgeGlowId.setVisibility(View.VISIBLE);
        nudgeGlowId.setImageResource(R.drawable.nudge_glow);
        portTableNudgeView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.nudge_animation);
        portTableNudgeView.startAnimation(animation);

        Animation animationGlow = AnimationUtils.loadAnimation(getContext(), R.anim.nudge_animation);
        nudgeGlowId.startAnimation(animationGlow);

        TimerUtils.delayMS(100, cancelable -> {
            tvNudgeMessage.setVisibility(VISIBLE);
            tvNudgeMessage.setText("left nudge button view");
            Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.nudge_tv_slide_left);
            tvNudgeMessage.startAnimation(animation1);
            cancelable.cancel();
        });

        TimerUtils.delayMS(200, cancelable -> {
            nudgeButton.setVisibility(VISIBLE);
            Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.nudge_button_anim);
            nudgeButton.startAnimation(animation2);
            cancelable.cancel();
        });

        TimerUtils.delayMS(650, cancelable -> {
            nudgeGlowId.setImageResource(0);
            nudgeGlowId.setVisibility(GONE);
            cancelable.cancel();
        });
    }



    /**
     * The listener is notified before the carousel zooms in from the thumb. The banner is then
     * hidden, and the pager moves to the challenge behind the nudge: the tagged challenge, or the
     * one named in the stored milestone details.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.nudge_button) {
            if(iRewardSurfacingContainerListener != null){
                iRewardSurfacingContainerListener.nudgeViewButtonVClick();
            }
            challengesTransition.nudgeClickZoomImageFromThumb(view_pager_root, thumb_button,rs_root_view);
            portTableNudgeView.setVisibility(GONE);
            if(!isMileStoneNudge) {
                displayNudgeChallenge((RewardSurfacingChallengeVo) portTableNudgeView.getTag());
            } else {
                displayMileStoneNudgeChallenge();
            }
        }
    }

    /**
     * false expands the carousel: the challenges are reordered by udpateList, the pager zooms in
     * and the pages are re-bound. true collapses it to the thumb, clears the adapter's animations
     * and hides the banner.
     */
    protected void minTableRewardIconClick(boolean isMiniTableRewardClick) {
            this.isMiniTableRewardClick = isMiniTableRewardClick;
            if(!isMiniTableRewardClick) {
                if(pagerAdapter != null) {
                    pagerAdapter.setChallengeVos(udpateList());
                }
                challengesTransition.zoomImageFromThumb(view_pager_root, thumb_button,rs_root_view);
                rsZoomInAnim();

                if(pagerAdapter != null ) {
                pagerAdapter.notifyDataSetChanged();
            }
            } else {
                challengesTransition.zoomOutToThumbView(view_pager_root);

            if(pagerAdapter != null ) {
                pagerAdapter.clearAnim();
                }
                portTableNudgeView.setVisibility(GONE);

            }


    }

    /**
     * Collapses the carousel after hiding the retry panel, and also clears the adapter's
     * animations and the banner; the adapter may still be null if no data has arrived.
     */
    protected void portBigTableTouch() {
        rewardsRetryView.setVisibility(GONE);
        challengesTransition.zoomOutToThumbView(view_pager_root);
        portTableNudgeView.setVisibility(GONE);
        if(pagerAdapter != null ) {
            pagerAdapter.clearAnim();
        }

    }

    /**
     * Same collapse steps as portBigTableTouch, with the banner hidden last.
     */
    protected void hideRewardSurfacing() {
        rewardsRetryView.setVisibility(GONE);
        challengesTransition.zoomOutToThumbView(view_pager_root);
        if(pagerAdapter != null ) {
            pagerAdapter.clearAnim();
        }
        portTableNudgeView.setVisibility(GONE);

    }

    /**
     * Same collapse steps as hideRewardSurfacing.
     */
    protected void miniTableClick() {
        rewardsRetryView.setVisibility(GONE);
        challengesTransition.zoomOutToThumbView(view_pager_root);
        if(pagerAdapter != null ) {
            pagerAdapter.clearAnim();
        }
        portTableNudgeView.setVisibility(GONE);

    }

    /**
     * Splits the challenges into open, claimed and expired groups, keeping their order within each
     * group, and stores the result back into rewardSurfacingVo, so page positions afterwards refer
     * to the new order. Returns null when there is no data.
     */
    private RewardSurfacingChallengeVo[] udpateList() {
        if(rewardSurfacingVo != null && rewardSurfacingVo.getRewardSurfacingChallengeVos() != null) {
            RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos = rewardSurfacingVo.getRewardSurfacingChallengeVos();
            RewardSurfacingChallengeVo[] tempRewardSurfacingChallengeVos = new RewardSurfacingChallengeVo[rewardSurfacingChallengeVos.length];
            RewardSurfacingChallengeVo[] tempClaimedRewardSurfacingChallengeVos = new RewardSurfacingChallengeVo[rewardSurfacingChallengeVos.length];
            RewardSurfacingChallengeVo[] tempExpiredRewardSurfacingChallengeVos = new RewardSurfacingChallengeVo[rewardSurfacingChallengeVos.length];
            int index = 0, claimIndex = 0, expireIndex =0;
            // resulting order: open challenges, then claimed (status 4), then expired (status 5)
            for (int i = 0; i < rewardSurfacingChallengeVos.length; i++) {
                // Status below 3 past its expire time, or status 3 with a claim completion expiry
                // of 0, is set to 5 and moved to the expired group. Example: statuses [4, 1
                // expired, 2, 3 with 0] become the order [c2, c0, c1, c3].
                if(rewardSurfacingChallengeVos[i].getStatus() < 3) {
                    if (System.currentTimeMillis() > rewardSurfacingChallengeVos[i].getChallengeExpireTime()) {
                        rewardSurfacingChallengeVos[i].setStatus(5);
                        tempExpiredRewardSurfacingChallengeVos[expireIndex++] = rewardSurfacingChallengeVos[i];
                    } else {
                        tempRewardSurfacingChallengeVos[index++] = rewardSurfacingChallengeVos[i];
                    }
                } else {
                    if (rewardSurfacingChallengeVos[i].getStatus() == 3) {
                        if (rewardSurfacingChallengeVos[i].getRewardClaimCompletionExpiryTime() == 0) {
                            rewardSurfacingChallengeVos[i].setStatus(5);
                            tempExpiredRewardSurfacingChallengeVos[expireIndex++] = rewardSurfacingChallengeVos[i];

                        } else {
                            tempRewardSurfacingChallengeVos[index++] = rewardSurfacingChallengeVos[i];
                        }
                    } else if(rewardSurfacingChallengeVos[i].getStatus() == 4) {
                        tempClaimedRewardSurfacingChallengeVos[claimIndex++] = rewardSurfacingChallengeVos[i];
                    } else {
                        tempRewardSurfacingChallengeVos[index++] = rewardSurfacingChallengeVos[i];
                    }
                }
            }

            // Null checks skip the unused tail of each group array; every challenge lands in
            // exactly one group, so index ends at the full length.
            if(claimIndex > 0) {
                for (int i = 0; i < tempClaimedRewardSurfacingChallengeVos.length; i++) {
                    if(tempClaimedRewardSurfacingChallengeVos[i]!= null) {
                        tempRewardSurfacingChallengeVos[index++] = tempClaimedRewardSurfacingChallengeVos[i];
                    }
                }
            }
            if(expireIndex > 0) {
                for (int i = 0; i < tempExpiredRewardSurfacingChallengeVos.length; i++) {
                    if(tempExpiredRewardSurfacingChallengeVos[i]!= null) {
                        tempRewardSurfacingChallengeVos[index++] = tempExpiredRewardSurfacingChallengeVos[i];
                    }
                }
            }

            rewardSurfacingVo.setRewardSurfacingChallengeVos(tempRewardSurfacingChallengeVos);
            return tempRewardSurfacingChallengeVos;
        }
        return null;
    }

    /**
     * Finds the nudged challenge by exact binding name. Status 2 holds it open and expands its
     * missions; any other status only selects it. If no challenge matches, it is put first and
     * page 0 is selected.
     */
    private void displayNudgeChallenge(RewardSurfacingChallengeVo rewardSurfacingChallengeVo) {

        RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos = rewardSurfacingVo.getRewardSurfacingChallengeVos();
        int position = -1;
        int openExpand = 0;
        for (int i = 0; i < rewardSurfacingChallengeVos.length; i++) {
            if(rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getBindingName().equals(rewardSurfacingChallengeVo.getBindingName())) {
                if(rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getStatus() == 2) {
                    isChallengeOpen = true;
                    position = i;
                    challengeOpenPosition = position;
                    openExpand = 1;
                    break;
                } else {
                    position = i;
                    break;
                }
            } else {
                position = -1;
            }
        }

        // challenge not in the list: insert it at the front
        if(position == -1) {
            rewardSurfacingChallengeVos = insertNudgeInStaring(rewardSurfacingChallengeVo);
            position = 0;
            rewardSurfacingVo.setRewardSurfacingChallengeVos(rewardSurfacingChallengeVos);
            pagerAdapter.setChallengeVos(rewardSurfacingChallengeVos);
        }

        // The missions are marked visible after the jump, and onPageScrolled keeps them visible
        // during the scroll while isChallengeOpen is true.
        viewPager.setCurrentItem(position);
        if(openExpand == 1) {
            rewardSurfacingVo.getRewardSurfacingChallengeVos()[position].setMissionVisible(true);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the first challenge whose binding name equals the milestone's challenge binding
     * name, then re-binds the pages. Nothing happens if no milestone has been stored.
     */
    private void displayMileStoneNudgeChallenge() {
        if(mileStoneNudgeDetails != null) {
            int position = -1;
            RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos = rewardSurfacingVo.getRewardSurfacingChallengeVos();
            for (int i = 0; i < rewardSurfacingChallengeVos.length; i++) {
                if (rewardSurfacingVo.getRewardSurfacingChallengeVos()[i].getBindingName().equals(mileStoneNudgeDetails.getChallengeBindingName())) {
                    position = i;
                    break;
                }
            }

            viewPager.setCurrentItem(position);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new array one longer, with the given challenge first and the rest shifted by one.
     * Example: [a, b] becomes [n, a, b]. The stored array is left as it was; the caller stores the
     * result.
     */
    private RewardSurfacingChallengeVo[] insertNudgeInStaring(RewardSurfacingChallengeVo rewardSurfacingChallengeVo) {
        RewardSurfacingChallengeVo[] rewardSurfacingChallengeVos = rewardSurfacingVo.getRewardSurfacingChallengeVos();
        int length = rewardSurfacingChallengeVos.length+1;
        RewardSurfacingChallengeVo[] temp = new RewardSurfacingChallengeVo[length];

        for (int i = 0; i < length; i++) {
            if(i==0) {
                temp[0] = rewardSurfacingChallengeVo;
            } else {
                temp[i] = rewardSurfacingChallengeVos[i-1];
            }
        }
        return temp;
    }

    /**
     * Passed on only when a listener is registered; otherwise the opt-in request is dropped.
     */
    @Override
    public void userOptInChallenge(String bindingName) {
        if(iRewardSurfacingContainerListener != null) {
            LoggerD.d("reward container optIn bindingName :"+bindingName);
            iRewardSurfacingContainerListener.userOptInChallenge(bindingName);
        }
    }

    /**
     * Passed on only when a listener is registered; otherwise the claim request is dropped.
     */
    @Override
    public void userClaimReward(String bindingName) {
        if(iRewardSurfacingContainerListener != null){
            LoggerD.d("reward container claim bindingName :"+bindingName);

            iRewardSurfacingContainerListener.userClaimReward(bindingName);
        }
    }

    /**
     * Swaps the pager frame's border: the collapse border when true, the expand border when false.
     */
    @Override
    public void challengeClick(boolean isChallengeClick) {
        if(isChallengeClick) {
            viewPager_ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rs_collapse_border));
        } else {
            viewPager_ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rs_expand_border));
        }
    }

    @Override
    public void tAndcClick() {
        if(iRewardSurfacingContainerListener != null) {
            iRewardSurfacingContainerListener.tAndcClick();
        }
    }

    /**
     * Hides the pager and shows the retry panel, then swaps them back after RETRY_VIEW_TIMEOUT ms.
     * The callback checks for null because detaching clears rewardsRetryView.
     */
    private void reTryView() {
        view_pager_root.setVisibility(GONE);
        rewardsRetryView.setVisibility(VISIBLE);
        TimerUtils.delayMS(RETRY_VIEW_TIMEOUT, cancelable -> {
            if (rewardsRetryView != null) {
                rewardsRetryView.setVisibility(GONE);
                view_pager_root.setVisibility(VISIBLE);
            }

            cancelable.cancel();
        });
    }
    /**
     * 3000 ms, the time the retry panel stays up.
     */
    private final long RETRY_VIEW_TIMEOUT = 3000;

    public void setRewardSurfacingContainerListener(IRewardSurfacingContainerListener iRewardSurfacingContainerListener) {
        this.iRewardSurfacingContainerListener=iRewardSurfacingContainerListener;
    }



    /**
     * A touch on the pager root makes it clickable and focusable in touch mode. Returning false
     * lets the event continue to the views' normal handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(view.getId() == R.id.view_pager_root) {
            view_pager_root.setClickable(true);
            view_pager_root.setFocusableInTouchMode(true);
        }
        return false;
    }

    /**
     * Makes the pager root visible before its zoom-in animation starts, so the animation can be
     * seen.
     */
    private void rsZoomInAnim() {

        view_pager_root.setVisibility(VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rs_zoom_in);
        view_pager_root.startAnimation(animation);

    }

    /**
     * Acts only while expanded, then marks the carousel collapsed so a second call does nothing.
     */
    private void rsZoomOutAnim() {

        if(!isMiniTableRewardClick) {
            Animation animationZoomOutView = AnimationUtils.loadAnimation(getContext(), R.anim.rs_zoom_out);
            view_pager_root.startAnimation(animationZoomOutView);
            view_pager_root.setVisibility(INVISIBLE);
            isMiniTableRewardClick = true;
        }


    }

    /**
     * Records a pending claim jump, which the next updateRewardSurfacingData call consumes.
     */
    protected void claimNotify(String bindingName){
        isClaimState = true;
        claimBindingName = bindingName;
    }

    /**
     * Removes the click and touch listeners and drops the view, data and listener references.
     * Timer callbacks that run later check these fields for null. super runs last.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(null);
        }
        if (nudgeButton != null) {
            nudgeButton.setOnClickListener(null);
            nudgeButton = null;
        }
        if (view_pager_root != null) {
            view_pager_root.setOnTouchListener(null);
        }

        portTableNudgeView = null;
        arrayList = null;
        layout_dot = null;
        dot = null;
        ivRewardNudgeIcon = null;
        tvNudgeMessage = null;
        viewPager_ll = null;
        rewardsRetryView = null;
        rewardSurfacingVo = null;
        retryBody = null;
        iRewardSurfacingContainerListener = null;
        rs_root_bottom_view = null;
        challengesTransition = null;
        thumb_button = null;
        rs_root_view = null;
        nudgeGlowId = null;
        mileStoneNudgeDetails = null;
        pagerAdapter = null;
        super.onDetachedFromWindow();
    }
}
