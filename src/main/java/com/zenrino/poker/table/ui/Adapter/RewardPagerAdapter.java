/*
 * Builds one pager page for each challenge object and styles it by the challenge's integer status.
 * Status 2 shows a progress bar and a collapsible mission list, 3 a claim button, 4 a reward video
 * followed by a claimed look, 5 an expired look, and any other value a start button. createViews
 * does all the binding. It reads and writes static flags and coordinate slots in
 * RewardSurfacingUtils, and instance fields that point at the sprite views of the page built last.
 * Sprite animations start from one-shot global-layout listeners, so they begin only after layout,
 * and each has a close method that removes the sprite and nulls its handle. Card, row and button
 * taps are forwarded to IRewardSurfacingAdapter.
 */
package com.zenrino.poker.table.ui.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingChallengeVo;
import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingUtils;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils;
import com.zenrino.poker.table.ui.rsanimation.ProgressBarAnimation;
import com.zenrino.poker.table.ui.view.reward_surfacing.RewardSurfacingEnum;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeButton;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.ui.view.GradientTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.ui.SpriteView;

import java.util.concurrent.TimeUnit;

/**
 * Array positions map one-to-one to pages, and every page is rebuilt from the array whenever the
 * pager re-queries positions.
 */
public class RewardPagerAdapter extends PagerAdapter {

    /**
     * Indexed directly by page position in createViews, so every position the pager asks for must
     * lie within this array at bind time; a new array from setChallengeVos is read only when pages
     * are next built.
     */
    private RewardSurfacingChallengeVo[] challengeVos;
    /**
     * Set to true when a page's mission list is collapsed and false when it is expanded, matching
     * the argument handed to challengeClick at the same moment.
     */
    private boolean isAdapterMissionVisible;
    /**
     * Delay in milliseconds, read inside the video's prepared callback, before the claimed
     * background and mask replace the completed look: 5200 when the reward text animates in, 0
     * when playback jumps ahead.
     */
    private long CLAIMED_TEXT = 5200;

    /**
     * Repointed to the current page's views on every createViews call, so once several pages exist
     * these refer to the last page built; the close methods act only on whichever sprite view they
     * are given.
     */
    private SpriteView rsSpriteView, rsDeckSpriteView, rsSpriteProgressView;
    /**
     * Handles returned by applySequenceAnimation for sprites now attached; each is null when no
     * sprite of that kind is held and is set back to null by its close method.
     */
    private DisplayObject rsCloseDeckStart, rsCloseDeckClaim, rsClosesProgressBar, rsClose100ProgressBar, rsCloseConversionClaim;
    /**
     * Handle of the looping action-button glow, stored from a layout callback for status 1 or 3
     * and removed by closeButtonGlowAnimation.
     */
    private DisplayObject buttonGlow;
    private Context context;
    private IRewardSurfacingAdapter listener;

    /**
     * Page callbacks; the button and T&C taps check for null, but challengeClick is called
     * directly on every bind, so a listener must be supplied.
     */
    public interface IRewardSurfacingAdapter {
        /**
         * Receives true when a mission list has just been collapsed and false when expanded; it is
         * also called once per page bind with the initial state.
         */
        void challengeClick(boolean isMissionVisible);

        void tAndcClick();

        /**
         * Receives the challenge's getBindingName() value when the action button is tapped and the
         * status at that moment is not 3.
         */
        void userOptInChallenge(String key);

        /**
         * Receives getBindingName() when the action button is tapped while the status is 3.
         */
        void userClaimReward(String bindingName);
    }

    /**
     * The array is stored as passed, with no copy, so later changes to its elements show up at the
     * next bind.
     */
    public RewardPagerAdapter(Context context, RewardSurfacingChallengeVo[] challengeVos, IRewardSurfacingAdapter listener) {
        this.context = context;
        this.challengeVos = challengeVos;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Page count is the array length, which requires a non-null array.
        return challengeVos.length;
    }

    public RewardSurfacingChallengeVo[] getChallengeVos() {
        return challengeVos;
    }

    public void setChallengeVos(RewardSurfacingChallengeVo[] challengeVos) {
        this.challengeVos = challengeVos;
    }

    /**
     * instantiateItem returns the page root itself as the key object, so identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup container, int pos) {
        View itemPager = LayoutInflater.from(context).inflate(R.layout.port_challenges_missions, container, false);
        createViews(container, itemPager, pos);
        return itemPager;
    }

    /**
     * Returning POSITION_NONE for every page makes ViewPager destroy and re-instantiate all pages
     * on notifyDataSetChanged, which reruns createViews and restarts the status-driven animations.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView in createViews; sprite handles held in fields are left alone here,
        // and only the close methods and clearAnim remove them.
        container.removeView((View) object);
    }

    /**
     * Binds the challenge at pos to a freshly inflated page. It applies common resets first, then
     * the expiry text and mission list, then one status branch, then click listeners, and finally
     * the mission list's initial expanded or collapsed state.
     */
    private void createViews(ViewGroup container, View itemPager, int pos) {
        // Attached before any layout listener is registered, so the page takes part in the layout
        // pass that fires them.
        container.addView(itemPager);
        View rsView = itemPager.findViewById(R.id.port_rewards_challenges_id);
        View rs_claim_video = itemPager.findViewById(R.id.rs_claim_video);
        // Hidden by default; only the status 4 branch with animation turns the claim video
        // container back on.
        rs_claim_video.setVisibility(View.GONE);
        VideoView rs_claim_videoView = itemPager.findViewById(R.id.rs_claim_videoView);
        AutoResizeTextView claimVideoText = itemPager.findViewById(R.id.rs_claim_video_tv);
        claimVideoText.setVisibility(View.GONE);
        GradientTextView rs_claim_video_tv1 = itemPager.findViewById(R.id.rs_claim_video_tv1);
        rs_claim_video_tv1.setVisibility(View.GONE);
        // Raw resource URIs for the three reward videos; at most one is used, chosen by reward
        // type in the status 4 branch.
        String cashUrl = "android.resource://" + context.getPackageName() + "/" + R.raw.cash_asset_video;
        String mtt_ticket = "android.resource://" + context.getPackageName() + "/" + R.raw.tourney_dollor_assets_video;
        String freeroll = "android.resource://" + context.getPackageName() + "/" + R.raw.tourney_ticket_asset_video;

        View rs_challenge_bg = itemPager.findViewById(R.id.rs_challenge_bg);
        View mission_adapter_root = itemPager.findViewById(R.id.mission_adapter_root);
        rs_challenge_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_challenge_bg1));
        ImageView rs_claim_thumb = itemPager.findViewById(R.id.rs_claim_thumb);
        View rs_challenges_bar = itemPager.findViewById(R.id.rs_challenges_bar);

        View rewards_challenges_div = itemPager.findViewById(R.id.rewards_challenges_div);
        View rl_rewards = itemPager.findViewById(R.id.rewards_challenges_div_RL);
        ImageView imageOne = itemPager.findViewById(R.id.rewards_combined_sh);
        ProgressBar pb = itemPager.findViewById(R.id.rs_progressBar);
        AutoResizeTextView progressText = itemPager.findViewById(R.id.rs_progress_per);
        AutoResizeTextView missionTv = itemPager.findViewById(R.id.mission_tv);
        missionTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_missions));
        RecyclerView port_missions_recycler_view = itemPager.findViewById(R.id.port_missions_recycler_view);
        AutoResizeButton rs_btn = itemPager.findViewById(R.id.challenge_start_img);
        // Re-enabled on every bind, since a fresh page is built each time and the action button
        // depends only on the status below.
        rs_btn.setEnabled(true);
        // Runs while the fields still hold the previous page's sprite views, removing deck and
        // button-glow sprites left on them before the fields are repointed to this page.
        clearAnim();
        rsSpriteView = itemPager.findViewById(R.id.rs_sprite_view);
        rsDeckSpriteView = itemPager.findViewById(R.id.rs_deck_sprite_view);
        rsSpriteProgressView = itemPager.findViewById(R.id.rs_sprite_view_progress);
        View rs_button_glow = itemPager.findViewById(R.id.rs_button_glow);
        // These four calls record the laid-out position of each anchor view into slots 0 to 3 of
        // RewardSurfacingUtils.X and Y. The sprite builders read those slots as their origin. They
        // are registered here, before any sprite builder.
        setRSButtonGlowXY(rs_button_glow);
        View rs_challenges_bar_glow = itemPager.findViewById(R.id.rs_challenges_bar_glow);
        setRSProgressBarXY(rs_challenges_bar_glow);
        View rs_challenges_bar100_glow = itemPager.findViewById(R.id.rs_challenges_bar100_glow);
        setRSProgressBar100XY(rs_challenges_bar100_glow);
        View rs_deck_anim = itemPager.findViewById(R.id.rs_deck_anim);
        setRSDeckXY(rs_deck_anim);
        AppCompatImageView maskIcon = itemPager.findViewById(R.id.challenges_reward);
        AutoResizeTextView challengeName = itemPager.findViewById(R.id.challenge_tv1);
        AutoResizeTextView challengeDesc = itemPager.findViewById(R.id.challenge_tv2);
        AutoResizeTextView challengeExpire = itemPager.findViewById(R.id.challenge_tv3);
        AutoResizeTextView challengeTandC = itemPager.findViewById(R.id.challenge_tv4);
        challengeTandC.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_tandc) + " ");
        challengeTandC.setPaintFlags(challengeTandC.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        challengeTandC.setVisibility(View.VISIBLE);
        challengeExpire.setVisibility(View.VISIBLE);
        AutoResizeTextView challengeMaskTv = itemPager.findViewById(R.id.challenge_tv_new);
        challengeMaskTv.setTextColor(context.getResources().getColor(R.color.white));

        AppCompatImageView challengeMaskIv = itemPager.findViewById(R.id.challenge_mask_icon);
        challengeMaskIv.setVisibility(View.INVISIBLE);
        clearAnim();

        // No bounds check, so pos must be a valid index into challengeVos.
        RewardSurfacingChallengeVo challengeVo = challengeVos[pos];
        challengeName.setText(challengeVo.getTitle());

        // Status 3 shows the generic reward message in place of the description.
        if (challengeVo.getStatus() != 3) {
            challengeDesc.setText(challengeVo.getDesc());
        } else {
            challengeDesc.setText(challengeVo.getChallengeGenericRewardMessage());
        }

        // Below status 3 the expiry is measured to the challenge deadline; at 3 it is measured to
        // the end of the claim window. Above 3 no expiry text is set here. For status 3 the day
        // count is the completion day plus rewardClaimCompletionExpiryTime minus today's day, as
        // whole days since the epoch. For example, completion on epoch day 100 with a 7-day
        // window, viewed on day 104, gives 3.
        if (challengeVo.getStatus() < 3) {
            // Day difference from TimerUtils.millisToDays; showExpireText also gets the raw
            // deadline for the same-day and passed cases.
            long diff = TimerUtils.millisToDays(challengeVo.getChallengeExpireTime(), System.currentTimeMillis());
            showExpireText(diff, challengeVo.getChallengeExpireTime(), challengeExpire, rs_btn);
        } else if (challengeVo.getStatus() == 3)
            showExpireText(TimeUnit.MILLISECONDS.toDays((long) challengeVo.getChallengeCompletionTime()) + (long) challengeVo.getRewardClaimCompletionExpiryTime() - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()), TimerUtils.rewardClaimCompletionMillis((int) challengeVo.getRewardClaimCompletionExpiryTime(), (long) challengeVo.getChallengeCompletionTime()), challengeExpire, rs_btn);
        // Missions get a fresh adapter and layout manager on each bind; the layout manager is also
        // handed to the adapter when the list starts expanded.
        MissionsAdapter missionsAdapter = new MissionsAdapter(context, challengeVo.getMissionsDetails());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        port_missions_recycler_view.setAdapter(missionsAdapter);
        port_missions_recycler_view.setLayoutManager(layoutManager);

        // Status 2 hides the action button, shows the progress bar and rewards row, and lets the
        // card tap toggle the mission list.
        if (challengeVo.getStatus() == 2) {
            rs_claim_video.setVisibility(View.GONE);
            rs_btn.setVisibility(View.INVISIBLE);
            if (challengeVo.isAnimationVisible()) {
                // Zero progress shows the bar glow only while the static RewardSurfacingUtils flag
                // is false. The flag is set at once and not cleared in this class, so later
                // zero-progress binds skip the glow and just show the bar.
                if (challengeVo.getProgressInPerc() == 0) {
                    if (!RewardSurfacingUtils.isProgressBarShowONChallenge) {
                        RewardSurfacingUtils.isProgressBarShowONChallenge = true;
                        // Bar stays hidden while the glow sprite plays at its place, and the 600
                        // ms timer reveals it.
                        rs_challenges_bar.setVisibility(View.INVISIBLE);
                        rsProgressBarGlowAnimation(rs_challenges_bar_glow, rsSpriteProgressView);
                        TimerUtils.delayMS(600, new TimerUtils.Callback() {
                            @Override
                            public void onTimer(TimerUtils.Cancelable cancelable) {
                                rs_challenges_bar.setVisibility(View.VISIBLE);
                                cancelable.cancel();
                            }
                        });
                    } else {
                        rs_challenges_bar.setVisibility(View.VISIBLE);
                    }
                } else {
                    rs_challenges_bar.setVisibility(View.VISIBLE);
                    // Only nonzero progress is animated; zero progress goes straight to the fixed
                    // bar value set below.
                    if (challengeVo.getProgressInPerc() != 0) {
                        ProgressBarAnimation anim = new ProgressBarAnimation(pb, 0, challengeVo.getProgressInPerc());
                        anim.setDuration(1000);
                        pb.startAnimation(anim);
                    }
                }
            } else {
                rs_challenges_bar.setVisibility(View.VISIBLE);
            }

            // Status 2 always shows the first challenge icon and clears the mask label and image.
            maskIcon.setVisibility(View.VISIBLE);
            maskIcon.setImageResource(0);
            maskIcon.setImageResource(R.drawable.rs_challenge_icon1);
            mission_adapter_root.setBackground(null);
            mission_adapter_root.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_claimed_bg));
            challengeMaskTv.setText("");
            challengeMaskIv.setVisibility(View.INVISIBLE);
            rl_rewards.setVisibility(View.VISIBLE);
            // Status 2 never shows the action button, so any glow held in buttonGlow is removed
            // from the current sprite view.
            closeButtonGlowAnimation(rsSpriteView);
            // Zero progress is drawn as 5 so a sliver of bar shows, while the label still shows
            // the true value. For example, 0 gives bar 5 and text 0%, and 40 gives bar 40 and text
            // 40%.
            if (challengeVo.getProgressInPerc() != 0)
                pb.setProgress(challengeVo.getProgressInPerc());
            else
                pb.setProgress(5);
            progressText.setAutoSizeText(challengeVo.getProgressInPerc() + "%");

        } else if (challengeVo.getStatus() == 3) {
            // Status 3 shows the claim button with the claim label, hides the bar and rewards row,
            // and applies the completed mask.
            rs_claim_video.setVisibility(View.GONE);
            rs_btn.setVisibility(View.VISIBLE);
            rs_challenges_bar.setVisibility(View.INVISIBLE);

            rs_btn.setBackground(null);
            rs_btn.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_claim_btn));
            rs_btn.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_claim_txt));
            mission_adapter_root.setBackground(null);
            mission_adapter_root.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_completed_bg));
            challengeMaskIv.setVisibility(View.VISIBLE);
            challengeMaskIv.setImageResource(0);
            challengeMaskIv.setImageResource(R.drawable.rs_mask_bg2);
            challengeMaskTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_completed));
            rl_rewards.setVisibility(View.INVISIBLE);
            // Any start-deck sprite and any button glow are removed first; the claim deck and glow
            // are started again below only when animation is on.
            closeDeckStartAnimation(rsDeckSpriteView);
            closeButtonGlowAnimation(rsSpriteView);
            if(challengeVo.isAnimationVisible()) {
                // Looping claim-deck sprite starts after the next layout. When the static
                // conversion flag is set, it is consumed here, so only the first animated status 3
                // page built afterwards plays the conversion sequence.
                rsDeckClaimAnimation(rs_deck_anim, rsDeckSpriteView);
                if (RewardSurfacingUtils.isDeckToGoldConversionCard) {
                    RewardSurfacingUtils.isDeckToGoldConversionCard = false;
                    rsDeckClaimConversionAnimation(rs_deck_anim, rsDeckSpriteView);
                    // The conversion sequence shows the bar temporarily, fills it to the percent
                    // and plays the full-bar glow. Its two timers then remove the conversion deck
                    // sprite at 666 ms, and remove the glow and hide the bar again at 2000 ms.
                    rs_challenges_bar.setVisibility(View.VISIBLE);
                    ProgressBarAnimation anim = new ProgressBarAnimation(pb, 0, challengeVo.getProgressInPerc());
                    anim.setDuration(1000);
                    pb.startAnimation(anim);
                    pb.setProgress(challengeVo.getProgressInPerc());
                    progressText.setAutoSizeText(challengeVo.getProgressInPerc() + "%");
                    rsProgressBar100GlowAnimation(rs_challenges_bar, rs_challenges_bar100_glow, rsSpriteView);
                    // Local copies pin this page's sprite views, because the fields can be
                    // repointed by another bind before the timers fire.
                    SpriteView conversionDeckView = rsDeckSpriteView;
                    SpriteView conversionGlowView = rsSpriteView;
                    TimerUtils.delayMS(666, new TimerUtils.Callback() {
                        @Override
                        public void onTimer(TimerUtils.Cancelable cancelable) {
                            closeDeckConversionAnimation(conversionDeckView);
                            cancelable.cancel();
                        }
                    });

                    TimerUtils.delayMS(2000, new TimerUtils.Callback() {
                        @Override
                        public void onTimer(TimerUtils.Cancelable cancelable) {
                            close100GlowAnimation(conversionGlowView);
                            rs_challenges_bar.setVisibility(View.INVISIBLE);
                            cancelable.cancel();
                        }
                    });
                }
                // Registered for every animated status 3 bind; buttonGlowAnimation checks for
                // status 1 or 3 again when layout happens.
                buttonGlowAnimation(rs_button_glow, rsSpriteView, challengeVo);
            }
            maskIcon.setImageResource(0);
            maskIcon.setImageResource(R.drawable.rs_challenge_icon2);
            maskIcon.setVisibility(View.VISIBLE);
        } else if (challengeVo.getStatus() == 4) {
            // Status 4 removes both deck sprites and shows the completed mask first. It switches
            // to the claimed background, mask and label either after the video delay or straight
            // away.
            closeDeckStartAnimation(rsDeckSpriteView);
            closeDeckClaimAnimation(rsDeckSpriteView);
            mission_adapter_root.setBackground(null);
            mission_adapter_root.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_completed_bg));
            challengeMaskIv.setVisibility(View.VISIBLE);
            challengeMaskIv.setImageResource(0);
            challengeMaskIv.setImageResource(R.drawable.rs_mask_bg2);
            challengeMaskTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_completed));
            if(challengeVo.isAnimationVisible()) {
                rs_claim_video.setVisibility(View.VISIBLE);
                // Reward type picks the video: CASH, TOURNEY_DOLLARS or FREE_ROLLS, compared
                // case-insensitively; any other type sets no URI.
                if (challengeVo.getRewardType().equalsIgnoreCase("CASH"))
                    rs_claim_videoView.setVideoURI(Uri.parse(cashUrl));
                else if (challengeVo.getRewardType().equalsIgnoreCase("TOURNEY_DOLLARS"))
                    rs_claim_videoView.setVideoURI(Uri.parse(mtt_ticket));
                else if (challengeVo.getRewardType().equalsIgnoreCase("FREE_ROLLS"))
                    rs_claim_videoView.setVideoURI(Uri.parse(freeroll));
                rs_claim_videoView.start();
                // Everything timed below waits until the media player reports the chosen video as
                // prepared.
                rs_claim_videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {

                        // Keeps the thumbnail over the video for 150 ms after preparation, then
                        // removes it from layout.
                        TimerUtils.delayMS(150, new TimerUtils.Callback() {
                            @Override
                            public void onTimer(TimerUtils.Cancelable cancelable) {
                                rs_claim_thumb.setVisibility(View.GONE);
                                cancelable.cancel();
                            }
                        });

                        // The static isClaimAnim flag picks one of two paths. With it set, the
                        // video plays in full, the reward message slides in at 5200 ms and the
                        // flag is cleared. Otherwise the video jumps to 6000 ms and the message
                        // shows at once.
                        if (RewardSurfacingUtils.isClaimAnim) {
                            // Reassigned on every prepare because the same field supplies the
                            // claimed-look delay further down for whichever branch just ran.
                            CLAIMED_TEXT = 5200;
                            TimerUtils.delayMS(5200, new TimerUtils.Callback() {
                                @Override
                                public void onTimer(TimerUtils.Cancelable cancelable) {
                                    claimVideoText.setVisibility(View.VISIBLE);
                                    // A null or empty reward message leaves the text view's
                                    // inflated text in place.
                                    if (challengeVo.getRewardMessage() != null && !challengeVo.getRewardMessage().isEmpty()) {
                                        claimVideoText.setText(challengeVo.getRewardMessage());
                                    }
                                    Animation animationSlideRight = AnimationUtils.loadAnimation(context, R.anim.rs_reward_text_left);
                                    claimVideoText.startAnimation(animationSlideRight);
                                    RewardSurfacingUtils.isClaimAnim = false;
                                    cancelable.cancel();
                                }
                            });
                        } else {
                            CLAIMED_TEXT = 0;
                            rs_claim_videoView.seekTo(6000);
                            claimVideoText.setVisibility(View.VISIBLE);
                            if (challengeVo.getRewardMessage() != null && !challengeVo.getRewardMessage().isEmpty()) {
                                claimVideoText.setText(challengeVo.getRewardMessage());
                            }
                        }

                        // Claimed background, mask image and label follow after CLAIMED_TEXT ms:
                        // 5200 when the message animates in, 0 otherwise. The switch therefore
                        // lands together with the message.
                        TimerUtils.delayMS(CLAIMED_TEXT, new TimerUtils.Callback() {
                            @Override
                            public void onTimer(TimerUtils.Cancelable cancelable) {
                                mission_adapter_root.setBackground(null);
                                mission_adapter_root.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_claimed_bg));
                                challengeMaskIv.setVisibility(View.VISIBLE);
                                challengeMaskIv.setImageResource(0);
                                challengeMaskIv.setImageResource(R.drawable.rs_mask_bg3);
                                challengeMaskTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_claimed));
                                cancelable.cancel();
                            }
                        });
                    }
                });
            }else {
                // Without animation the video view is moved to the 6000 ms position, and the
                // reward message is shown straight away.
                rs_claim_videoView.seekTo(6000);
                claimVideoText.setVisibility(View.VISIBLE);
                if (challengeVo.getRewardMessage() != null && !challengeVo.getRewardMessage().isEmpty()) {
                    claimVideoText.setText(challengeVo.getRewardMessage());
                }
                // The claimed look is applied through a zero-delay timer callback, the same form
                // used on the animated path.
                TimerUtils.delayMS(0, new TimerUtils.Callback() {
                    @Override
                    public void onTimer(TimerUtils.Cancelable cancelable) {
                        mission_adapter_root.setBackground(null);
                        mission_adapter_root.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_claimed_bg));
                        challengeMaskIv.setVisibility(View.VISIBLE);
                        challengeMaskIv.setImageResource(0);
                        challengeMaskIv.setImageResource(R.drawable.rs_mask_bg3);
                        challengeMaskTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_claimed));
                        cancelable.cancel();
                    }
                });
            }
            // These apply on both status 4 paths: expiry, T&C, button, icon, bar and rewards row
            // are all hidden.
            challengeExpire.setVisibility(View.INVISIBLE);
            challengeTandC.setVisibility(View.INVISIBLE);
            rs_btn.setVisibility(View.INVISIBLE);
            maskIcon.setImageResource(0);
            maskIcon.setImageResource(R.drawable.rs_claimed_btn);
            maskIcon.setVisibility(View.INVISIBLE);
            rs_challenges_bar.setVisibility(View.INVISIBLE);
            rl_rewards.setVisibility(View.INVISIBLE);
        } else if (challengeVo.getStatus() == 5) {
            // Status 5 hides the bar, button and rewards row and shows the expired icon, mask and
            // gray label on the expired background.
            rs_challenges_bar.setVisibility(View.INVISIBLE);
            rs_btn.setVisibility(View.INVISIBLE);
            rl_rewards.setVisibility(View.INVISIBLE);

            maskIcon.setImageResource(0);
            maskIcon.setImageResource(R.drawable.rs_challenge_icon3);
            maskIcon.setVisibility(View.VISIBLE);
            challengeMaskIv.setVisibility(View.VISIBLE);
            challengeMaskIv.setImageResource(0);
            challengeMaskIv.setImageResource(R.drawable.rs_mask_bg4);
            challengeMaskTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_challenge_exp_mask));
            challengeMaskTv.setTextColor(context.getResources().getColor(R.color.rs_gray));
            mission_adapter_root.setBackground(null);
            mission_adapter_root.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_expire_bg));

        } else {
            // Any status other than 2 to 5 lands here and shows the start button with the new
            // mask. With animation on, it also starts the start-deck sprite, a nudge animation and
            // the button glow; the glow itself appears only for status 1.
            rs_claim_video.setVisibility(View.GONE);
            rs_btn.setVisibility(View.VISIBLE);
            rs_btn.setBackground(null);
            rs_btn.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_start_btn));
            rs_challenges_bar.setVisibility(View.INVISIBLE);
            mission_adapter_root.setBackground(null);
            mission_adapter_root.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_new_bg));
            challengeMaskIv.setVisibility(View.VISIBLE);
            challengeMaskIv.setImageResource(0);
            challengeMaskIv.setImageResource(R.drawable.rs_mask_bg1);
            challengeMaskTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_new_txt));
            rl_rewards.setVisibility(View.INVISIBLE);
            if(challengeVo.isAnimationVisible()) {
                maskIcon.setVisibility(View.INVISIBLE);
                rsDeckStartAnimation(rs_deck_anim, rsDeckSpriteView);
                rs_btn.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_start));
                Animation startAni = AnimationUtils.loadAnimation(context, R.anim.nudge_button_anim);
                rs_btn.startAnimation(startAni);
                buttonGlowAnimation(rs_button_glow, rsSpriteView, challengeVo);
            }
            rs_btn.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_start));
            maskIcon.setImageResource(0);
            maskIcon.setImageResource(R.drawable.rs_challenge_icon1);
            maskIcon.setVisibility(View.VISIBLE);
        }

        // T&C taps are forwarded only when a listener is present.
        challengeTandC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.tAndcClick();
            }
        });

        rs_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read at tap time, not bind time, so a challenge object whose status
                // has since become 3 claims instead of opting in. Both callbacks receive
                // getBindingName().
                if (listener != null && challengeVo != null) {
                    LoggerD.d("reward user clicked on start button bindingName :" + challengeVo.getBindingName());
                    if (challengeVo.getStatus() != 3)
                        listener.userOptInChallenge(challengeVo.getBindingName());
                    else
                        listener.userClaimReward(challengeVo.getBindingName());
                }
            }
        });

        rsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 2 pages toggle the mission list when the card is tapped.
                if (challengeVo.getStatus() != 2)
                    return;
                // The list's own visibility is the toggle state. A hidden list expands with the up
                // chevron and challengeClick(false); a shown list collapses with the down chevron
                // and challengeClick(true).
                if (port_missions_recycler_view.getVisibility() != View.VISIBLE) {
                    port_missions_recycler_view.setVisibility(View.VISIBLE);
                    listener.challengeClick(false);
                    rs_challenge_bg.setBackground(null);
                    rs_challenge_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_challenge_bg2));
                    rewards_challenges_div.setBackground(ContextCompat.getDrawable(context, R.drawable.rewards_challenges_div_bg));
                    imageOne.setImageResource(R.drawable.rs_chevron_up);
                    isAdapterMissionVisible = false;
                } else {
                    rs_challenge_bg.setBackground(null);
                    rs_challenge_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_challenge_bg1));
                    port_missions_recycler_view.setVisibility(View.GONE);
                    rewards_challenges_div.setBackground(ContextCompat.getDrawable(context, R.drawable.rewards_challenges_div_bg1));
                    imageOne.setImageResource(R.drawable.rs_chevron_down);
                    listener.challengeClick(true);
                    isAdapterMissionVisible = true;
                }
            }
        });

        rl_rewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the card tap but without the status check; the rewards row it is
                // attached to is left visible only by the status 2 branch.
                if (port_missions_recycler_view.getVisibility() != View.VISIBLE) {
                    port_missions_recycler_view.setVisibility(View.VISIBLE);
                    rs_challenge_bg.setBackground(null);
                    rs_challenge_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_challenge_bg2));
                    rewards_challenges_div.setBackground(ContextCompat.getDrawable(context, R.drawable.rewards_challenges_div_bg));
                    imageOne.setImageResource(R.drawable.rs_chevron_up);
                    isAdapterMissionVisible = false;
                    listener.challengeClick(false);
                } else {
                    port_missions_recycler_view.setVisibility(View.GONE);
                    rs_challenge_bg.setBackground(null);
                    rs_challenge_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_challenge_bg1));
                    rewards_challenges_div.setBackground(ContextCompat.getDrawable(context, R.drawable.rewards_challenges_div_bg1));
                    imageOne.setImageResource(R.drawable.rs_chevron_down);
                    listener.challengeClick(true);
                    isAdapterMissionVisible = true;
                }
            }
        });

        // Initial expanded state comes from the challenge object; only the expanded path hands the
        // layout manager to the missions adapter and refreshes it.
        if (challengeVo.isMissionVisible()) {
            port_missions_recycler_view.setVisibility(View.VISIBLE);
            rs_challenge_bg.setBackground(null);
            rs_challenge_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_challenge_bg2));
            rewards_challenges_div.setBackground(ContextCompat.getDrawable(context, R.drawable.rewards_challenges_div_bg));
            imageOne.setImageResource(R.drawable.rs_chevron_up);
            missionsAdapter.setUpdatedMissionsList(layoutManager);
            missionsAdapter.notifyDataSetChanged();
            isAdapterMissionVisible = false;
            listener.challengeClick(false);
        } else {
            port_missions_recycler_view.setVisibility(View.GONE);
            rs_challenge_bg.setBackground(null);
            // Collapsed status 5 pages get the expired card background instead of the default one.
            if(challengeVo.getStatus()==5) {
                rs_challenge_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_expire_bg1));
            }else{
                rs_challenge_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.rs_challenge_bg1));
            }
            rewards_challenges_div.setBackground(ContextCompat.getDrawable(context, R.drawable.rewards_challenges_div_bg1));
            imageOne.setImageResource(R.drawable.rs_chevron_down);
            listener.challengeClick(true);
            isAdapterMissionVisible = true;
        }


    }

    /**
     * Registers a one-shot layout listener. After the next layout it starts a looping glow sprite
     * at coordinate slot 0, with a 600 ms delay and 60 fps, but only if the challenge status is 1
     * or 3 at that moment. The returned handle replaces buttonGlow.
     */
    private void buttonGlowAnimation(View rs_button_glow, SpriteView rsSpriteView, RewardSurfacingChallengeVo challengeVo) {
        rs_button_glow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the sprite is built once, even though layout passes repeat.
                rs_button_glow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (challengeVo.getStatus() == 1 || challengeVo.getStatus() == 3) {
                    SpriteView.Builder builderButtonGlow;
                    builderButtonGlow = new SpriteView.Builder(context)
                            .setSpriteSheet(RewardSurfacingEnum.BUTTON_GLOW.sprite)
                            .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                            .setFromPosX(RewardSurfacingUtils.X[0])
                            .setFromPosY(RewardSurfacingUtils.Y[0])
                            .setLoopEnabled(true)
                            .setAnimationDelay(600)
                            .setTotalFrames(RewardSurfacingEnum.BUTTON_GLOW.totalFrames);
                    rsSpriteView.setFPS(60);
                    buttonGlow = rsSpriteView.applySequenceAnimation(builderButtonGlow);
                }
            }
        });
    }

    /**
     * Does nothing when no glow handle is held, so it can be called repeatedly.
     */
    private void closeButtonGlowAnimation(SpriteView rsSpriteView) {
        if (buttonGlow != null) {
            rsSpriteView.removeChild(buttonGlow);
            buttonGlow = null;
        }
    }

    /**
     * After the next layout, plays the progress glow from slot 3 with a 200 ms delay and looping
     * not enabled, keeping the handle in rsClosesProgressBar.
     */
    private void rsProgressBarGlowAnimation(View rs_challenges_bar_glow, SpriteView rsSpriteView) {

        rs_challenges_bar_glow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rs_challenges_bar_glow.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                SpriteView.Builder builderProgress;
                builderProgress = new SpriteView.Builder(context)
                        .setSpriteSheet(RewardSurfacingEnum.PROGRESS_BAR_GLOW.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                        .setFromPosX(RewardSurfacingUtils.X[3])
                        .setFromPosY(RewardSurfacingUtils.Y[3])
                        .setAnimationDelay(200)
                        .setTotalFrames(RewardSurfacingEnum.PROGRESS_BAR_GLOW.totalFrames);
                rsSpriteView.setFPS(60);
                rsClosesProgressBar = rsSpriteView.applySequenceAnimation(builderProgress);
            }
        });
    }

    /**
     * After the next layout, starts the full-bar glow from slot 2 with a 1000 ms delay, storing
     * the handle for close100GlowAnimation.
     */
    private void rsProgressBar100GlowAnimation(View rs_challenges_bar, View rs_challenges_bar100_glow, SpriteView rsSpriteView) {
        rs_challenges_bar100_glow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rs_challenges_bar100_glow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder builderProgress100;
                builderProgress100 = new SpriteView.Builder(context)
                        .setSpriteSheet(RewardSurfacingEnum.RS_PROGRESS_100.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context))
                        .setFromPosX(RewardSurfacingUtils.X[2])
                        .setFromPosY(RewardSurfacingUtils.Y[2])
                        .setAnimationDelay(1000)
                        .setTotalFrames(RewardSurfacingEnum.RS_PROGRESS_100.totalFrames);
                rsSpriteView.setFPS(60);
                rsClose100ProgressBar = rsSpriteView.applySequenceAnimation(builderProgress100);
            }

        });
    }

    /**
     * Called from the 2000 ms conversion timer; it does nothing if the layout callback has not yet
     * stored a handle by then.
     */
    private void close100GlowAnimation(SpriteView rsSpriteView) {
        if (rsClose100ProgressBar != null) {
            rsSpriteView.removeChild(rsClose100ProgressBar);
            rsClose100ProgressBar = null;
        }
    }

    /**
     * After the next layout, starts the looping start-deck sprite at slot 1, scaled at the
     * DeviceDensityUtils density plus 0.05. For example, a density of 3.0 gives 3.05.
     */
    private void rsDeckStartAnimation(View rs_deck_anim, SpriteView rsSpriteView) {
        rs_deck_anim.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LoggerD.d("x--" + rs_deck_anim.getX() + "y--" + rs_deck_anim.getY());
                rs_deck_anim.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder builderDeck;
                builderDeck = new SpriteView.Builder(context)
                        .setSpriteSheet(RewardSurfacingEnum.RS_START_DECK.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context) + 0.05f)
                        .setFromPosX(RewardSurfacingUtils.X[1])
                        .setFromPosY(RewardSurfacingUtils.Y[1])
                        .setLoopEnabled(true)
                        .setTotalFrames(RewardSurfacingEnum.RS_START_DECK.totalFrames);
                rsSpriteView.setFPS(60);

                rsCloseDeckStart = rsSpriteView.applySequenceAnimation(builderDeck);
            }
        });
    }

    /**
     * Removes the start-deck sprite if one is held; status 3, status 4 and clearAnim call it
     * before showing their own state.
     */
    private void closeDeckStartAnimation(SpriteView rsSpriteView) {
        if (rsCloseDeckStart != null) {
            rsSpriteView.removeChild(rsCloseDeckStart);
            rsCloseDeckStart = null;
        }
    }

    /**
     * After the next layout, starts the conversion deck sprite at slot 1 with the same 0.05 scale
     * offset and looping not enabled.
     */
    private void rsDeckClaimConversionAnimation(View rs_deck_anim, SpriteView rsSpriteView) {
        rs_deck_anim.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rs_deck_anim.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder builderDeck;
                builderDeck = new SpriteView.Builder(context)
                        .setSpriteSheet(RewardSurfacingEnum.RS_CLAIM_DECK_LOOP.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context) + 0.05f)
                        .setFromPosX(RewardSurfacingUtils.X[1])
                        .setFromPosY(RewardSurfacingUtils.Y[1])
                        .setTotalFrames(RewardSurfacingEnum.RS_CLAIM_DECK_LOOP.totalFrames);
                rsSpriteView.setFPS(60);

                rsCloseConversionClaim = rsSpriteView.applySequenceAnimation(builderDeck);
            }
        });
    }

    /**
     * Called from the 666 ms conversion timer with the pinned deck view; it does nothing if no
     * conversion handle is held.
     */
    private void closeDeckConversionAnimation(SpriteView rsSpriteView) {
        if (rsCloseConversionClaim != null) {
            rsSpriteView.removeChild(rsCloseConversionClaim);
            rsCloseConversionClaim = null;
        }
    }

    /**
     * After the next layout, starts the looping claim-deck sprite at slot 1 with the same scale
     * offset; status 4 and clearAnim remove it.
     */
    private void rsDeckClaimAnimation(View rs_deck_anim, SpriteView rsSpriteView) {
        rs_deck_anim.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rs_deck_anim.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpriteView.Builder builderDeck;
                builderDeck = new SpriteView.Builder(context)
                        .setSpriteSheet(RewardSurfacingEnum.RS_CLAIM_DECK.sprite)
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(context) + 0.05f)
                        .setLoopEnabled(true)
                        .setFromPosX(RewardSurfacingUtils.X[1])
                        .setFromPosY(RewardSurfacingUtils.Y[1])
                        .setTotalFrames(RewardSurfacingEnum.RS_CLAIM_DECK.totalFrames);
                rsSpriteView.setFPS(60);

                rsCloseDeckClaim = rsSpriteView.applySequenceAnimation(builderDeck);
            }
        });
    }

    /**
     * Captures the glow anchor's position into slot 0. A slot that is already nonzero is never
     * overwritten, and a measured 0 is never stored, so each axis keeps its first nonzero reading
     * independently. For example, a first layout at x 0, y 120 fills only Y[0] with 120, and X[0]
     * waits for a later nonzero reading.
     */
    private void setRSButtonGlowXY(View rs_button_glow) {
        rs_button_glow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rs_button_glow.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                LoggerD.d("X-->" + rs_button_glow.getX() + "Y-->" + rs_button_glow.getY());
                if (rs_button_glow.getX() != 0.0f && RewardSurfacingUtils.X[0] == 0.0f) {
                    RewardSurfacingUtils.X[0] = rs_button_glow.getX();
                }
                if (rs_button_glow.getY() != 0.0f && RewardSurfacingUtils.Y[0] == 0.0f) {
                    RewardSurfacingUtils.Y[0] = rs_button_glow.getY();
                }
            }
        });
    }

    /**
     * Same capture rule for the deck anchor into slot 1, which all three deck sprites use as their
     * origin.
     */
    private void setRSDeckXY(View rs_deck_anim) {
        rs_deck_anim.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rs_deck_anim.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                LoggerD.d("X-->" + rs_deck_anim.getX() + "Y-->" + rs_deck_anim.getY());
                if (rs_deck_anim.getX() != 0.0f && RewardSurfacingUtils.X[1] == 0.0f) {
                    RewardSurfacingUtils.X[1] = rs_deck_anim.getX();
                }
                if (rs_deck_anim.getY() != 0.0f && RewardSurfacingUtils.Y[1] == 0.0f) {
                    RewardSurfacingUtils.Y[1] = rs_deck_anim.getY();
                }
            }
        });
    }

    /**
     * Same capture rule for the full-bar glow anchor into slot 2.
     */
    private void setRSProgressBar100XY(View rs_challenges_bar100_glow) {
        rs_challenges_bar100_glow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rs_challenges_bar100_glow.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                LoggerD.d("X-->" + rs_challenges_bar100_glow.getX() + "Y-->" + rs_challenges_bar100_glow.getY());
                if (rs_challenges_bar100_glow.getX() != 0.0f && RewardSurfacingUtils.X[2] == 0.0f) {
                    RewardSurfacingUtils.X[2] = rs_challenges_bar100_glow.getX();
                }
                if (rs_challenges_bar100_glow.getY() != 0.0f && RewardSurfacingUtils.Y[2] == 0.0f) {
                    RewardSurfacingUtils.Y[2] = rs_challenges_bar100_glow.getY();
                }
            }
        });
    }

    /**
     * Same capture rule for the progress glow anchor into slot 3.
     */
    private void setRSProgressBarXY(View rs_challenges_bar_glow) {
        rs_challenges_bar_glow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rs_challenges_bar_glow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LoggerD.d("X-->" + rs_challenges_bar_glow.getX() + "Y-->" + rs_challenges_bar_glow.getY());
                if (rs_challenges_bar_glow.getX() != 0.0f && RewardSurfacingUtils.X[3] == 0.0f) {
                    RewardSurfacingUtils.X[3] = rs_challenges_bar_glow.getX();
                }
                if (rs_challenges_bar_glow.getY() != 0.0f && RewardSurfacingUtils.Y[3] == 0.0f) {
                    RewardSurfacingUtils.Y[3] = rs_challenges_bar_glow.getY();
                }
            }
        });
    }

    /**
     * Removes the claim-deck sprite if one is held and clears the handle.
     */
    private void closeDeckClaimAnimation(SpriteView rsSpriteView) {
        if (rsCloseDeckClaim != null) {
            rsSpriteView.removeChild(rsCloseDeckClaim);
            rsCloseDeckClaim = null;
        }
    }

    /**
     * Removes deck and button-glow sprites from the views the fields currently hold; the progress,
     * full-bar and conversion sprites are not touched. Null checks cover calls made before any
     * page has been built.
     */
    public void clearAnim() {
        if (rsDeckSpriteView != null) {
            closeDeckStartAnimation(rsDeckSpriteView);
            closeDeckClaimAnimation(rsDeckSpriteView);
        }

        if (rsSpriteView != null) {
            closeButtonGlowAnimation(rsSpriteView);
        }
    }

    /**
     * Picks one of five strings. A diff above 1 uses the days text with diff, and exactly 1 the
     * one-day text. A diff of 0 or below with the deadline still ahead uses the tomorrow text when
     * TimerUtils.getDay differs for the deadline and now, and the time text otherwise. A passed
     * deadline uses the date text and hides the action button.
     */
    private void showExpireText(long diff, long time, AutoResizeTextView challengeExpire, AutoResizeButton rs_btn) {
        // The resolver is fetched from the application controller on each call, and every expiry
        // string is built through StringExUtils with it.
        StringExResolver stringExResolver = BaseApplicationController.instance().appContext().sessionState().backendDataState().stringExResolver();

        if (diff > 0) {
            if (diff != 1)
                challengeExpire.setAutoSizeText(StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_challenge_exp_date), BaseApplicationController.instance().appContext(), stringExResolver, diff) + " ");
            else
                challengeExpire.setAutoSizeText(StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_challenge_exp_one_date), BaseApplicationController.instance().appContext(), stringExResolver, 1L) + " ");
        } else {
            // If diff came out 0 with the deadline at 21:00 today and now at 18:00, the days match
            // and the time text is used. A deadline at 01:00 on the next day gives different days
            // and the tomorrow text.
            if (System.currentTimeMillis() < time) {
                int expireTime = TimerUtils.getDay(time);
                int currentDay = TimerUtils.getDay(System.currentTimeMillis());
                if (expireTime != currentDay) {
                    challengeExpire.setAutoSizeText(StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_challenge_exp_tomorrow), BaseApplicationController.instance().appContext(), stringExResolver, TimerUtils.millisToTime(time)) + " ");
                } else {
                    challengeExpire.setAutoSizeText(StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_challenge_exp_time), BaseApplicationController.instance().appContext(), stringExResolver, TimerUtils.millisToTime(time)) + " ");
                }
            } else {
                challengeExpire.setAutoSizeText(StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_rs_challenge_exp_1), BaseApplicationController.instance().appContext(), stringExResolver, TimerUtils.millisToDate(time)) + " ");
                rs_btn.setVisibility(View.INVISIBLE);
            }
        }
    }
}
