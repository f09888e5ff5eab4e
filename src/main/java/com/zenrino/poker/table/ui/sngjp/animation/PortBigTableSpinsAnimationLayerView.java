/*
 * Plays a portrait slot-machine reveal of a sit-and-go payout. startPortraitAnimation stores the
 * sound player and payout proposal, then startAnimation builds one timeline on an
 * AnimationManager, where each step's start delay is a running sum of earlier gaps and durations.
 * The machine slides up, a prompt scales in and out while the lever drawable runs, two reels roll
 * random amounts with decelerating steps, a third reel lands on the proposal's selected payout,
 * the machine slides down, and a closing message fades in and out. Reel text is drawn as digit
 * images through fillSpinnerData and the SlotImages label lookup, while SceneAnimation loops bulb
 * and glow frames by posting runnables on image views. Many interface methods here are empty or
 * return null, and a global layout listener reports layout passes to the registered listener until
 * the view is detached.
 */
package com.zenrino.poker.table.ui.sngjp.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.utils.BaseRectF;
import com.zenrino.factories.AnimationFactory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.bigtable.IBigTableSngJpAnimationLayerView;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.resources.SoundId;
import com.zenrino.ui.animation.CompositeAnimation;
import com.zenrino.ui.animation.impl.AlphaAnimation;
import com.zenrino.ui.animation.impl.ScaleAnimation;
import com.zenrino.ui.animation.impl.TransitionAnimation;
import com.zenrino.ui.animation.manager.AnimationManager;
import com.zenrino.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PortBigTableSpinsAnimationLayerView extends ConstraintLayout implements IBigTableSngJpAnimationLayerView {

    /**
     * Created anew by each startAnimation call and null before the first one, which is why
     * cancelAnimationManager checks it.
     */
    private AnimationManager animationManager ;
    private ImageView machineTopLayer;

    /**
     * Frame loops created during the timeline: mBulbContiGlow when the lever starts, mGlowFx and
     * mBulbBlink when the winning reel settles. Each is stopped by a later step, so those steps
     * rely on the earlier ones having run.
     */
    SceneAnimation mBulbBlink, mBulbContiGlow, mGlowFx;
    /**
     * Loaded in onFinishInflate and started only once the prompt has scaled away.
     */
    AnimationDrawable leverFxAnimation;
    LinearLayout parentSpinLyt, textSpinnerViewOne, textSpinnerViewTwo,parentSpinLytTwo;
    LinearLayout textSpinnerViewThree;
    View slotMachineLayout;
    ImageView machineBackgrnd;
    TextView finalMessage, letsSpinText;
    AppCompatImageView leverHandleIV;
    ImageView glowFxIV, lightFxIV;
    private PokerSoundPlayer soundPlayer;
    /**
     * When true, every playSound call in the timeline is skipped while the visual steps still run;
     * set through isTIleViewSelected(boolean).
     */
    private boolean isTIleViewSelected;

    /**
     * From here to getPrizeTitleView the interface methods have no effect in this layer: setters
     * do nothing and getters return null.
     */
    @Override
    public void resetAllViews() {

    }

    @Override
    public void inflatePlayerViews(int numberOfSeats) {

    }

    @Override
    public void setupPlayer(int playerIndex, int seatIndex, boolean isCurrentPlayer, String playerName, PokerLong playerId, PokerGameType gameType) {

    }

    @Override
    public Object getPlayerPlateView(int seatIndex) {
        return null;
    }

    @Override
    public Object getPlayerBountyChipView(int seatIndex) {
        return null;
    }

    @Override
    public Object getCountdownView() {
        return null;
    }

    @Override
    public Object getCountdownNumberView() {
        return null;
    }

    @Override
    public Object getCountdownSpinnerView() {
        return null;
    }

    @Override
    public void setSpinnerViewVisible(boolean hideInfiniteSpiner) {

    }

    @Override
    public void setCountdownNumberText(String s) {

    }

    @Override
    public void setCountdownViewVisible(boolean visible) {

    }

    @Override
    public Object getMessageBackgroundView() {
        return null;
    }

    @Override
    public void setMessageContainerVisible(boolean visible) {

    }

    @Override
    public Object getBountyStartMessageView() {
        return null;
    }

    @Override
    public void setBountyStartMessageText(String s, String s1) {

    }

    @Override
    public void setBountyStartMessageViewVisible(boolean visible) {

    }

    @Override
    public Object getBountyFinishMessageView() {
        return null;
    }

    @Override
    public void setBountyFinishedMessageText(String s, String s1) {

    }

    @Override
    public void setBountyFinishedMessageViewVisible(boolean visible) {

    }

    @Override
    public Object getFinalMessageView() {
        return null;
    }

    @Override
    public void setFinalMessageText(String s) {

    }

    @Override
    public void setFinalMessageViewVisible(boolean visible) {

    }

    @Override
    public void setPrizePotText(String s) {

    }

    @Override
    public void setPrizePotTextVisible(boolean visible, boolean releasePotAnimation) {

    }

    @Override
    public Object getBountyChipView() {
        return null;
    }

    @Override
    public void setBountyChipViewVisible(boolean visible) {

    }

    @Override
    public Object getReadyMessageView() {
        return null;
    }

    @Override
    public void setReadyMessageText(String s) {

    }

    @Override
    public void setReadyMessageViewVisible(boolean visible) {

    }

    @Override
    public Object getPayoutSegmentImageView(int segmentIndex) {
        return null;
    }

    @Override
    public Object getPayoutSegmentTextView(int segmentIndex) {
        return null;
    }

    @Override
    public void setPayoutSegmentText(int segmentIndex, String text) {

    }

    @Override
    public void hideAllPayoutSegments() {

    }

    @Override
    public Object getPayoutSummaryMessageView() {
        return null;
    }

    @Override
    public void fillPayoutSummaryMessageWithData(String payoutTitle, String buyInsText, String payoutDescription, List<String> payoutButtonsLabels, List<String> payoutButtonsValues, long yourPayout) {

    }

    @Override
    public void setPayoutSummaryMessageVisible(boolean visible) {

    }

    @Override
    public void preparePayoutSegmentsForAnimation() {

    }

    @Override
    public void setBackgroundMessageViewVisible(boolean visible) {

    }

    @Override
    public void getPrizeTitleView(boolean visible) {

    }

    /**
     * GONE rather than INVISIBLE, so the hidden layer also gives up its layout space.
     */
    @Override
    public void setLayerVisible(Boolean visible) {
        this.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Read by the global layout callback and cleared again in onDetachedFromWindow.
     */
    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    IBigTableSngJpAnimationLayerView.Listener listener;

    /**
     * Fires after each global layout pass while registered, so the listener hears about every
     * relayout of this layer, not only the first one.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (listener != null) {
                listener.onViewLayout(PortBigTableSpinsAnimationLayerView.this);
            }
        }
    };
    /**
     * Supplies the payout options, the selected index and the formatter for reel labels;
     * startAnimation reads it while building the timeline, so it must be set before that call.
     */
    private TableActionSngJpPayoutAnimationProposal activeProposal;

    @Override
    public void startPortraitAnimation(String userName,
                                       long delay,
                                       TableActionSngJpPayoutAnimationProposal proposal,
                                       PokerSoundPlayer soundPlayer) {
        // Both fields must be stored before startAnimation runs, because building the timeline
        // reads the proposal and the step listeners play sounds through this player.
        this.soundPlayer = soundPlayer;
        activeProposal = proposal;
        startAnimation(delay);
    }

    @Override
    public void cancelAnimationManager() {
        // Null until the first startAnimation call has built a manager.
        if (animationManager != null) {
            animationManager.cancelAnimation();
        }
    }

    @Override
    public void playUltraAnimation(boolean isUltra) {
        // Swaps both the top layer and the background image; relies on initViews having looked up
        // both views during inflation.
        if (isUltra) {
            machineTopLayer.setImageResource(R.drawable.machine_android_ultra);
            machineBackgrnd.setImageResource(R.drawable.machine_android_ultra_bg);
        } else {
            machineTopLayer.setImageResource(R.drawable.machine_android);
            machineBackgrnd.setImageResource(R.drawable.machine_android_bg);
        }
    }

    public PortBigTableSpinsAnimationLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();

        // The cast holds only if the lever_handle resource is an animation-list; the drawable is
        // attached now but started later, in the lever step of the timeline.
        leverFxAnimation = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(),
                R.drawable.lever_handle,null);
        leverHandleIV.setImageDrawable(leverFxAnimation);
        // Paired with the removal in onDetachedFromWindow; layout passes before a listener is set
        // are ignored by the null check.
        getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);
    }

    /**
     * Copies a typed-array resource into a list of drawable ids for SceneAnimation frames; entries
     * that are not resources become -1. The array is recycled only after copying, since a
     * TypedArray must not be read after recycle.
     */
    private List<Integer> getAnimationList(int arrayId){
        TypedArray sequence= getContext().getResources().obtainTypedArray(arrayId);
        List<Integer> animationList=new ArrayList<>();
        if (sequence != null) {
            for (int i = 0; i < sequence.length(); i++)
                animationList.add(sequence.getResourceId(i, -1));
            sequence.recycle();
        }
        return animationList;
    }

    private void initViews() {
        parentSpinLyt= (LinearLayout) findViewById(R.id.spin_item_ptm);
        textSpinnerViewOne = findViewById(R.id.spin_view_one);
        textSpinnerViewTwo = findViewById(R.id.spin_view_two);
        slotMachineLayout = findViewById(R.id.slot_machine_layout);
        leverHandleIV = findViewById(R.id.lewer_handle_iv);
        glowFxIV = findViewById(R.id.glowfx_iv);
        lightFxIV = findViewById(R.id.light_glow_iv);
        letsSpinText = findViewById(R.id.lets_spin_text);
        // The prompt text is two string resources joined with no separator.
        letsSpinText.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lets_spin_text)
                + ResourcesManager.getString(RR_basepokerapp.string.exclamatory));
        finalMessage = findViewById(R.id.final_message);
        machineBackgrnd = findViewById(R.id.machine_bckgrnd);
        machineTopLayer=findViewById(R.id.machine_iv);
        parentSpinLytTwo = findViewById(R.id.spin_item_ptm_two);
        textSpinnerViewThree = findViewById(R.id.spin_view_three);
        // Row 4 of the third reel starts hidden; the reveal step makes it visible again when that
        // step starts.
        if (textSpinnerViewThree.getChildCount() >= 4) {
            textSpinnerViewThree.getChildAt(4).setVisibility(INVISIBLE);
        }
    }

    /**
     * Builds the whole timeline and starts it after delay. Each step is queued with an absolute
     * start delay taken from cumulativeOffset, so changing one step's duration or gap shifts every
     * later step. View positions are measured now, while the timeline is built, not when each step
     * runs.
     */
    public void startAnimation(long delay) {
        // Stays hidden until the first step starts and its listener shows the layer.
        setVisibility(GONE);
        animationManager = AnimationManager.nativeManager();
        //Overshoot Interpolator
        final Animation overShootInterPolator = AnimationUtils.loadAnimation(getContext(),
                R.anim.overshoot_interpolator);
        // Each of the three view animations below cancels itself in its end callback.
        overShootInterPolator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        final Animation anticipateInterPolator = AnimationUtils.loadAnimation(getContext(),
                R.anim.anticipate_interpolator);
        anticipateInterPolator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        final Animation antiOvershootInterPolator = AnimationUtils.loadAnimation(getContext(),
                R.anim.anti_overshoot_interpolator);
        antiOvershootInterPolator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        com.zenrino.ui.animation.Animation anim = null;
        // We will set the End offset for each and the cumulative offset will keep increasing
        long cumulativeOffset = 0;
        long offset = 0;

        //Action Step 1:- Slot Machine slides up from bottom
        CompositeAnimation animSpinUpMachineFromBottom = new CompositeAnimation();

        float viewHeight,x , y;
        BaseRectF rect = NativeUtilityFactory.instance().rectOfView(PortBigTableSpinsAnimationLayerView.this);
        viewHeight = rect.height();
        x = rect.left();
        y = rect.bottom();

        // Moves the layer between its bottom and top coordinates, one layer height apart, over 400
        // ms.
        anim = AnimationFactory.instance().transitionAnimation(PortBigTableSpinsAnimationLayerView.this, x, y, x + 0 , y - viewHeight);
        ((TransitionAnimation) anim).setDuration(400);
        animSpinUpMachineFromBottom.addAnimation(anim);
        offset = 0;
        cumulativeOffset += offset;
        animSpinUpMachineFromBottom.setStartDelay(offset);

        animSpinUpMachineFromBottom.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            @Override
            public void onStart(com.zenrino.ui.animation.Animation animation) {
                if (!isTIleViewSelected) {
                    soundPlayer.playSound("audio_1");
                }
                setVisibility(VISIBLE);
            }

            @Override
            public void onComplete(boolean isFinishedWithStop, com.zenrino.ui.animation.Animation animation) {
                // Resolves to View.startAnimation(Animation), not this class's
                // startAnimation(long), because of the argument type; the overshoot view animation
                // plays on the layer once it has slid up.
                startAnimation(overShootInterPolator);
            }
        });

        animationManager.addAnimation(animSpinUpMachineFromBottom);

        //Action Step 2:- Scale in Lets Spin
        offset = 200 + animSpinUpMachineFromBottom.getDuration();
        // If the slide-up composite reports its 400 ms child, the prompt starts at 0 + 200 + 400 =
        // 600 ms into the timeline.
        cumulativeOffset += offset;
        // Grows the prompt from zero size to full size.
        anim = AnimationFactory.instance().scaleAnimation(letsSpinText, 0, 0, 1f, 1f);
        ((ScaleAnimation) anim).setDuration(200);
        anim.setStartDelay(cumulativeOffset);
        anim.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            public void onStart(com.zenrino.ui.animation.Animation animation) {
                if (!isTIleViewSelected) {
                    soundPlayer.playSound("audio_2");
                }
                // Clears any translation left on the layer before the prompt shows.
                setTranslationX(0);
                setTranslationY(0);
                letsSpinText.setVisibility(VISIBLE);
            }
        });

        animationManager.addAnimation(anim);

        //Action Step 3: Machine handle movement
        offset = 600 + anim.getDuration();
        // A 600 ms hold plus the 200 ms scale-in, so with the numbers above the prompt starts
        // shrinking at 1400 ms.
        cumulativeOffset += offset;
        anim = AnimationFactory.instance().scaleAnimation(letsSpinText, 1f, 1f, 0, 0);
        anim.setStartDelay(cumulativeOffset);
        ((ScaleAnimation) anim).setDuration(200);
        anim.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            public void onStart(com.zenrino.ui.animation.Animation animation) {
                setTranslationX(0);
                setTranslationY(0);
            }

            @Override
            public void onComplete(boolean isFinishedWithStop, com.zenrino.ui.animation.Animation animation) {
                letsSpinText.setVisibility(INVISIBLE);
                // Starts the continuous bulb loop at 16 ms per frame; the reveal step stops it, so
                // this step must complete before the reveal completes.
                mBulbContiGlow = new SceneAnimation(lightFxIV, getAnimationList(R.array.bulb_glow_cont), 16);
                if (!isTIleViewSelected) {
                    soundPlayer.playSound("audio_3");
                }
                leverFxAnimation.start();
            }
        });

        animationManager.addAnimation(anim);

        //Action Step 4: Number Spinners run with random amounts
        offset = 300 + anim.getDuration();
        // A 300 ms gap after the 200 ms scale-out, so with the numbers above the reels start at
        // 1900 ms.
        cumulativeOffset += offset;
        // Payout options as a list; it is shuffled below before filler labels for the third reel
        // are drawn from it.
        final List<Integer> segments = ArrayUtils.toList(activeProposal.getPayoutOption());
        final CompositeAnimation spinnerAnimation = new CompositeAnimation();
        long duration = 0;
        Random mRandom = new Random();
        // Queues 80 steps for each of the two upper reels. Step i starts at 3000 * (i/80)^2 ms and
        // lasts 25 + 125 * (i/80)^2 ms, so steps grow longer and further apart: step 40 starts at
        // 750 ms and lasts 56 ms, step 79 starts at 2925 ms and lasts 146 ms.
        for (int i = 0; i < 80; i++) {
            duration = calculateDeceleratedAnimationStartTime(3000, 80, i);
            final int finalI = i;
            final Random finalMRandom = mRandom;
            long durations = calculateDeceleratedAnimationDuration(80, finalI, 25, 150);
            // Each step moves the reel down by its own height from the position measured here.
            rect = NativeUtilityFactory.instance().rectOfView(textSpinnerViewOne);
            viewHeight = rect.height();
            x = rect.left();
            y = rect.top();

            anim = AnimationFactory.instance().transitionAnimation(textSpinnerViewOne, x, y, x + 0, y + viewHeight);
            ((TransitionAnimation) anim).setDuration(durations);
            anim.setStartDelay(duration);
            anim.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
                @Override
                public void onStart(com.zenrino.ui.animation.Animation animation) {
                    // The first reel gets a new random amount from $0 to $9999 when each step
                    // starts, and the second reel gets another one when the step completes.
                    fillSpinnerData(textSpinnerViewOne, "$" +String.valueOf(finalMRandom.nextInt(10000)));
                }

                public void onComplete(boolean isFinishedWithStop, com.zenrino.ui.animation.Animation animation) {
                    fillSpinnerData(textSpinnerViewTwo, "$" + String.valueOf(finalMRandom.nextInt(10000)));
                }
            });
            spinnerAnimation.addAnimation(anim);

            rect = NativeUtilityFactory.instance().rectOfView(textSpinnerViewTwo);
            viewHeight = rect.height();
            x = rect.left();
            y = rect.top();

            // Same start and duration as the first reel's step, but with no listener; its digits
            // are refilled by the first reel's completion callback.
            anim = AnimationFactory.instance().transitionAnimation(textSpinnerViewTwo, x, y, x + 0, y + viewHeight);
            ((TransitionAnimation) anim).setDuration(durations);
            anim.setStartDelay(duration);
            spinnerAnimation.addAnimation(anim);
            mRandom = finalMRandom;
        }

        spinnerAnimation.setStartDelay(cumulativeOffset);
        spinnerAnimation.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            @Override
            public void onStart(com.zenrino.ui.animation.Animation animation) {
                if (!isTIleViewSelected) {
                    soundPlayer.playSound("audio_4");
                }
            }
        });
        animationManager.addAnimation(spinnerAnimation);

        //Action Step 5:Number Spinner Reveal the exact value(reveal below amount)
        offset = spinnerAnimation.getDuration();
        // The reveal starts right after the reel composite, with no extra gap.
        cumulativeOffset += offset;

        // Ten filler labels, each a randomly picked payout option run through the proposal's
        // formatter, so the same payout can appear more than once.
        String[] firstSetLabels=new String[10];
        Collections.shuffle(segments);
        for(int i=0;i<10;i++){
            firstSetLabels[i]=activeProposal.getFormatter().formatSpinsAnimation
                    (segments.get(mRandom.nextInt(segments.size())),true);
        }
        // The winning value is the payout option at the proposal's selected index, and it is the
        // label the third reel ends on.
        int selectedSegment = activeProposal.getPayoutOption()[activeProposal.getSelectedPayoutOptionIndex()];
        String winingLabel = activeProposal.getFormatter().formatSpinsAnimation(selectedSegment,true);


        final CompositeAnimation finalSpinnerAnimation = new CompositeAnimation();
        String valueArray[] = firstSetLabels;

        // Two passes of the third reel: pass 0 starts at 0 ms and pass 1 at 3000 * (1/2)^2 = 750
        // ms within the composite. The minimum and normal durations are both 1500 ms, so each pass
        // lasts 1500 ms.
        for (int i = 0; i < 2; i++) {
            if(i==0||i%2==0){Collections.shuffle(segments);}
            final int finalI1 = i;
            duration = calculateDeceleratedAnimationStartTime(3000, 2, finalI1);
            long durations = calculateDeceleratedAnimationDuration(2, i, 1500,1500);

            rect = NativeUtilityFactory.instance().rectOfView(textSpinnerViewThree);
            BaseRectF firstChild = NativeUtilityFactory.instance().rectOfView(textSpinnerViewThree.getChildAt(0));
            // The travel distance is the reel height less one row; for example, a 200 px reel with
            // a 40 px first row moves 160 px.
            viewHeight = rect.height() - firstChild.height();
            x = rect.left();
            y = rect.top();
            LinearLayout parent = (LinearLayout) textSpinnerViewThree.getChildAt(0);
            // Rows are filled while the timeline is built: row 0 with the winning label and rows 1
            // to 4 with the first four filler labels. Both passes write the same labels, since
            // valueArray does not change between them.
            fillSpinnerData(parent,winingLabel);
            parent = (LinearLayout) textSpinnerViewThree.getChildAt(1);
            fillSpinnerData(parent,valueArray[0]);
            parent = (LinearLayout) textSpinnerViewThree.getChildAt(2);
            fillSpinnerData(parent,valueArray[1]);
            parent = (LinearLayout) textSpinnerViewThree.getChildAt(3);
            fillSpinnerData(parent,valueArray[2]);
            parent = (LinearLayout) textSpinnerViewThree.getChildAt(4);
            fillSpinnerData(parent,valueArray[3]);

            anim = AnimationFactory.instance().transitionAnimation(textSpinnerViewThree, x, y, x + 0, y + viewHeight);
            ((TransitionAnimation) anim).setDuration(durations);
            anim.setStartDelay(duration);
            anim.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
                @Override
                public void onStart(com.zenrino.ui.animation.Animation animation) {
                    // When pass 1 starts, rows 4 down to 1 get filler labels 7 down to 4, so the
                    // reel shows new amounts on its second travel while row 0 keeps the winning
                    // label.
                    if(finalI1==1){
                    LinearLayout parent = (LinearLayout) textSpinnerViewThree.getChildAt(4);
                    fillSpinnerData(parent,valueArray[7]);
                     parent = (LinearLayout) textSpinnerViewThree.getChildAt(3);
                    fillSpinnerData(parent,valueArray[6]);
                 parent = (LinearLayout) textSpinnerViewThree.getChildAt(2);
                    fillSpinnerData(parent,valueArray[5]);
                 parent = (LinearLayout) textSpinnerViewThree.getChildAt(1);
                    fillSpinnerData(parent,valueArray[4]);

                }}

                @Override
                public void onComplete(boolean isFinishedWithStop, com.zenrino.ui.animation.Animation animation) {

                }
            });
            finalSpinnerAnimation.addAnimation(anim);
        }
        finalSpinnerAnimation.setStartDelay(cumulativeOffset);
        finalSpinnerAnimation.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            @Override
            public void onStart(com.zenrino.ui.animation.Animation animation) {
                // Shows row 4, hidden in initViews, and hides the two upper reels so only the
                // third reel is on screen.
                textSpinnerViewThree.getChildAt(4).setVisibility(VISIBLE);
                textSpinnerViewOne.setVisibility(INVISIBLE);
                textSpinnerViewTwo.setVisibility(INVISIBLE);
            }

            @Override
            public void onComplete(boolean isFinishedWithStop, com.zenrino.ui.animation.Animation animation) {
                textSpinnerViewOne.setVisibility(INVISIBLE);
                textSpinnerViewTwo.setVisibility(INVISIBLE);
                if (!isTIleViewSelected) {
                    soundPlayer.playSound("audio_5");
                }
                mGlowFx = new SceneAnimation(glowFxIV, getAnimationList(R.array.glowfx), 16);
                // Replaces the continuous bulb loop with a slower blink at 160 ms per frame on the
                // same image view, while the glow loop starts at 16 ms per frame.
                mBulbContiGlow.removeCallBack();
                mBulbBlink = new SceneAnimation(lightFxIV, getAnimationList(R.array.bulb_blink), 160);
                LinearLayout parent = (LinearLayout) textSpinnerViewThree.getChildAt(4);
                // Row 4 is overwritten with the winning label once the reel stops.
                fillSpinnerData(parent,winingLabel);
                textSpinnerViewThree.getChildAt(4).setVisibility(VISIBLE);
            }
        });
        animationManager.addAnimation(finalSpinnerAnimation);


        //Action Step 6. Slot Machine slides down
        offset = 1800 + finalSpinnerAnimation.getDuration();
        // Holds the result on screen for 1800 ms after the reveal composite before the machine
        // leaves.
        cumulativeOffset += offset;
        final CompositeAnimation animSpinDownMachineToBottom = new CompositeAnimation();
        rect = NativeUtilityFactory.instance().rectOfView(slotMachineLayout);
        viewHeight = rect.height();
        x = rect.left();
        y = rect.top();

        // Moves the machine layout down by its own height from its measured top.
        anim = AnimationFactory.instance().transitionAnimation(slotMachineLayout, x, y, x + 0, y + viewHeight);
        ((TransitionAnimation) anim).setDuration(400);

        animSpinDownMachineToBottom.addAnimation(anim);

        animSpinDownMachineToBottom.setStartDelay(cumulativeOffset);

        animSpinDownMachineToBottom.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            @Override
            public void onStart(com.zenrino.ui.animation.Animation animation) {
                if (!isTIleViewSelected) {
                    soundPlayer.playSound("audio_6");
                }
                // The anticipate view animation plays on the machine layout at the same time as
                // the slide.
                slotMachineLayout.startAnimation(anticipateInterPolator);
            }

            @Override
            public void onComplete(boolean isFinishedWithStop, com.zenrino.ui.animation.Animation animation) {
                // Stops the glow and blink loops created when the reveal completed, then hides the
                // machine and its background.
                mGlowFx.removeCallBack();
                mBulbBlink.removeCallBack();
                machineBackgrnd.setVisibility(INVISIBLE);
                slotMachineLayout.setVisibility(INVISIBLE);
            }
        });
        animationManager.addAnimation(animSpinDownMachineToBottom);

        offset = 300 + animSpinDownMachineToBottom.getDuration();
        // The message appears 300 ms after the slide-down ends.
        cumulativeOffset += offset;
        final com.zenrino.ui.animation.Animation animAppearMessage = getAppearAnimationForMessageView(finalMessage, 200);
        animAppearMessage.setStartDelay(cumulativeOffset);
        animAppearMessage.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            public void onStart(com.zenrino.ui.animation.Animation anim) {
                // Shows the layer again before the starting text appears.
                setVisibility(VISIBLE);
                finalMessage.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_game_starting_text));
                finalMessage.setVisibility(VISIBLE);
            }


        });

        animationManager.addAnimation(animAppearMessage);


        offset = 1200 + animAppearMessage.getDuration();
        // The message stays up for 1200 ms after its 200 ms appear animation, then fades out.
        cumulativeOffset += offset;
        com.zenrino.ui.animation.Animation disappearAnimationForMessageView = getDisappearAnimationForMessageView(finalMessage, 200);
        disappearAnimationForMessageView.setStartDelay(cumulativeOffset);
        disappearAnimationForMessageView.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            @Override
            public void onComplete(boolean isFinishedWithStop, com.zenrino.ui.animation.Animation animation) {
                finalMessage.setVisibility(GONE);
            }
        });
        animationManager.addAnimation(disappearAnimationForMessageView);

        // Runs when the manager reports the whole timeline complete: it unloads the spin sound
        // set, hides the layer and cancels the manager.
        animationManager.setListener(new com.zenrino.ui.animation.Animation.ListenerAdapter() {
            public void onComplete(boolean isFinishedWithStop, com.zenrino.ui.animation.Animation animation) {
                soundPlayer.unloadSounds(SoundId.spin_sounds);
                setVisibility(GONE);
                animationManager.cancelAnimation();
            }
        });
        animationManager.startAnimation(delay);
    }
    /**
     * Slides the view down by a quarter of its height into its measured top while fading it from
     * transparent to opaque, both over the same duration. For a 120 px view the drift is 30 px,
     * from top - 30 to top.
     */
    private CompositeAnimation getAppearAnimationForMessageView(Object messageView, long duration) {
        CompositeAnimation compositeAnimation = new CompositeAnimation();
        // first we decide the height of the title
        BaseRectF rect = NativeUtilityFactory.instance().rectOfView(messageView);
        float viewHeight, x, y;
        //we take height of the title animation is to height divide by 4
        viewHeight = rect.height() / 4;
        x = rect.left();
        y = rect.top() - viewHeight;

        TransitionAnimation messageViewTransitionAnimation = AnimationFactory.instance()
                .transitionAnimation(messageView, x, y, x + 0, y + viewHeight);
        messageViewTransitionAnimation.setDuration(duration);
        compositeAnimation.addAnimation(messageViewTransitionAnimation);

        AlphaAnimation messageViewAlphaAnimation = AnimationFactory.instance()
                .alphaAnimation(messageView, 0f, 1f);
        messageViewAlphaAnimation.setDuration(duration);
        compositeAnimation.addAnimation(messageViewAlphaAnimation);

        return compositeAnimation;
    }

    /**
     * Mirror of the appear animation: drifts a quarter height down from the measured top while
     * fading out, so a 120 px view ends 30 px lower.
     */
    private CompositeAnimation getDisappearAnimationForMessageView(Object messageView, long duration) {
        CompositeAnimation compositeAnimation = new CompositeAnimation();
        // first we decide the height of the title
        BaseRectF rect = NativeUtilityFactory.instance().rectOfView(messageView);
        float viewHeight, x, y;
        //we take height of the title animation is to height divide by 4
        viewHeight = rect.height() / 4;
        x = rect.left();
        y = rect.top();
        TransitionAnimation messageViewTransitionAnimation = AnimationFactory.instance()
                .transitionAnimation(messageView, x, y, x + 0, y + viewHeight);
        messageViewTransitionAnimation.setDuration(duration);
        compositeAnimation.addAnimation(messageViewTransitionAnimation);

        AlphaAnimation messageViewAlphaAnimation = AnimationFactory.instance()
                .alphaAnimation(messageView, 1f, 0f);
        messageViewAlphaAnimation.setDuration(duration);
        compositeAnimation.addAnimation(messageViewAlphaAnimation);

        return compositeAnimation;
    }

    /**
     * Returns the start delay of the spinner step at the given index, decelerated over the total duration.
     */
    private long calculateDeceleratedAnimationStartTime(long totalDuration, int totalSegmentsCount, int index) {
        // For example, a total of 3000 ms, 80 steps and index 20 gives 3000 * 0.0625 = 187 ms
        // after the cast to long.
        return (long) (totalDuration * getDecelerateInterpolation((float) index / (float) totalSegmentsCount));
    }

    /**
     * Interpolates between the minimum and normal duration on the same squared curve, so index 0
     * gets the minimum; for example, 80 steps with 25 and 150 ms at index 20 gives 25 + 125 *
     * 0.0625 = 32 ms.
     */
    private long calculateDeceleratedAnimationDuration(int totalSegmentsCount, int index, long minPossibleAnimationDuration, long normalPossibleAnimationDuration) {
        return (long) (minPossibleAnimationDuration + (normalPossibleAnimationDuration - minPossibleAnimationDuration) * getDecelerateInterpolation((float) index / (float) totalSegmentsCount));
    }

    /**
     * Writes an amount string into the first seven ImageView children of a reel row. Each
     * character becomes one label, except that a digit followed by '.' or ',' becomes a "d." label
     * and the digit after the separator a ".d" label, with the separator itself skipped. For
     * "$12.50" the labels are $, 1, 2., .5, 0.
     */
    private void fillSpinnerData(LinearLayout parentLinearLayout, String currencyValue) {

        char[] digits = currencyValue.toCharArray();
        final int length = digits.length;

        List<String> digitList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            if (i + 1 < length && (digits[i + 1] == '.' || digits[i + 1] == ',') ) {
                digitList.add(digits[i] + ".");
                digitList.add("." + digits[i + 2]);
                i=i+2;
            } else {
                digitList.add(String.valueOf(digits[i]));
            }
        }

        // Only the first seven labels are drawn, and a label with no SlotImages entry leaves that
        // slot's image as it was.
        for (int i = 0; i < digitList.size() && i < 7; i++) {
            SlotImages slotImages = SlotImages.valueOfLabel(digitList.get(i));
            if (slotImages != null) {
                ((ImageView) parentLinearLayout.getChildAt(i)).setImageResource(slotImages.resId);
            }
        }

        final int size = digitList.size();
        // Slots past the last label are filled from index 6 downward with the poker symbol; with
        // the five labels of "$12.50", slots 6 and 5 get it.
        int numberOfEmptyParents = 7 - size;
        if (size < 7) {
            int len = 6;

            while (len >= 0 && numberOfEmptyParents != 0) {
                ((ImageView) parentLinearLayout.getChildAt(len)).setImageResource(SlotImages.pokerSymbol.resId);
                len--;
                numberOfEmptyParents--;
            }
        }

    }


    //Add interpolators below
    private double getDecelerateInterpolation(float input) {
        // Squares the input, so a value in 0..1 rises slowly at first and faster near 1; 0.5 maps
        // to 0.25.
        return Math.pow(input, 2);
    }

    public void isTIleViewSelected(boolean isTIleViewSelected) {
        this.isTIleViewSelected = isTIleViewSelected;
    }

    /**
     * Maps each reel label to its drawable: plain digits, "d." labels for a digit before a
     * separator, ".d" labels for the digit after it, and symbol and suffix labels for currency
     * signs, M and K.
     */
    enum SlotImages {


        zero(R.drawable.zero, "0"),
        one(R.drawable.one, "1"),
        two(R.drawable.two, "2"),
        three(R.drawable.three, "3"),
        four(R.drawable.four, "4"),
        five(R.drawable.five, "5"),
        six(R.drawable.six, "6"),
        seven(R.drawable.seven, "7"),
        eight(R.drawable.eight, "8"),
        nine(R.drawable.nine, "9"),

        zeroLeft(R.drawable.zero_left, ".0"),
        oneLeft(R.drawable.one_left, ".1"),
        twoLeft(R.drawable.two_left, ".2"),
        threeLeft(R.drawable.three_left, ".3"),
        fourLeft(R.drawable.four_left, ".4"),
        fiveLeft(R.drawable.five_left, ".5"),
        sixLeft(R.drawable.six_left, ".6"),
        sevenLeft(R.drawable.seven_left, ".7"),
        eightLeft(R.drawable.eight_left, ".8"),
        nineLeft(R.drawable.nine_left, ".9"),

        zeroRight(R.drawable.zero_right, "0."),
        oneRight(R.drawable.one_right, "1."),
        twoRight(R.drawable.two_right, "2."),
        threeRight(R.drawable.three_right, "3."),
        fourRight(R.drawable.four_right, "4."),
        fiveRight(R.drawable.five_right, "5."),
        sixRight(R.drawable.six_right, "6."),
        sevenRight(R.drawable.seven_right, "7."),
        eightRight(R.drawable.eight_right, "8."),
        nineRight(R.drawable.nine_right, "9."),

        dollar(R.drawable.dollar, "$"),
        euro(R.drawable.dollar, "€"),
        pokerSymbol(R.drawable.poker_symbol, "<>"),
        million(R.drawable.million_m, "M"),
        thousand(R.drawable.thousand_k, "K");

        public final int resId;
        public final String label;

        SlotImages(int resId, String label) {
            this.resId = resId;
            this.label = label;
        }

        /**
         * Filled once when the enum class initialises; the labels are distinct, so each key maps
         * to exactly one constant.
         */
        private static final Map<String, SlotImages> BY_LABEL =
                new HashMap<>();
        static {
            for (SlotImages e: values()) {
                BY_LABEL.put(e.label, e);
            }
        }
        /**
         * Returns null for any label with no entry, such as a space or a sign not listed here;
         * fillSpinnerData skips those slots.
         */
        public static SlotImages valueOfLabel(String label) {
            return BY_LABEL.get((label));
        }
    }

    // Frame-by-frame animation on an ImageView, driven by posted runnables
    protected static class SceneAnimation {

        /**
         * Per-frame delays used by the array constructor, indexed by the frame about to be shown.
         */
        private int[] mDurations;
        private int mDuration;
        private List<Integer> mFrameRess;
        private int mLastFrameNo;
        /**
         * When positive, replaces the delay before the last frame, giving a pause at the end of
         * each loop; zero in the constructors that don't take it.
         */
        private long mBreakDelay;
        private ImageView mImageView;

        /**
         * Shows frame 0 at once and schedules frame 1, so the list needs at least two frames;
         * after that the loop keeps itself going by posting one runnable per frame on the image
         * view.
         */
        public SceneAnimation(ImageView pView, List<Integer> framesRes, int[] durations) {
            mImageView = pView;
            mFrameRess = framesRes;
            mDurations = durations;
            mLastFrameNo = framesRes.size() - 1;
            mImageView.setImageResource(mFrameRess.get(0));
            play(1);
        }

        /**
         * Same loop as above with one fixed delay for every frame.
         */
        public SceneAnimation(ImageView pView, List<Integer> framesRes, int duration) {
            mImageView = pView;
            mFrameRess = framesRes;
            mDuration = duration;
            mLastFrameNo = framesRes.size() - 1;
            mImageView.setImageResource(mFrameRess.get(0));
            playConstant(1);
        }

        public SceneAnimation(ImageView pView, List<Integer> framesRes, int duration, long breakDelay) {
            mImageView = pView;
            mFrameRess = framesRes;
            mDuration = duration;
            mLastFrameNo = framesRes.size() - 1;
            mBreakDelay = breakDelay;
            mImageView.setImageResource(mFrameRess.get(0));
            playConstant(1);
        }

        Runnable playRunnable;
        Runnable playConstantRunnable;

        /**
         * Each run posts a new runnable and stores it in playConstantRunnable, so removing the
         * stored one cancels the single pending step and ends the constant-rate loop.
         */
        public void removeCallBack() {
            if (playConstantRunnable != null)
                mImageView.removeCallbacks(playConstantRunnable);
        }


        /**
         * Shows frame pFrameNo after mDurations[pFrameNo] ms, then schedules the next frame,
         * wrapping from the last frame back to 0.
         */
        private void play(int pFrameNo) {
            playRunnable = new Runnable() {

                @Override
                public void run() {
                    mImageView.setImageResource(mFrameRess.get(pFrameNo));
                    if (pFrameNo == mLastFrameNo)
                        SceneAnimation.this.play(0);
                    else
                        SceneAnimation.this.play(pFrameNo + 1);
                }
            };

            mImageView.postDelayed(playRunnable, mDurations[pFrameNo]);
        }

        private void playConstant(int pFrameNo) {
            playConstantRunnable = new Runnable() {

                @Override
                public void run() {
                    mImageView.setImageResource(mFrameRess.get(pFrameNo));
                    if (pFrameNo == mLastFrameNo)
                        SceneAnimation.this.playConstant(0);
                    else
                        SceneAnimation.this.playConstant(pFrameNo + 1);
                }
            };

            // With 16 ms frames, five frames and a 500 ms break, frames 1 to 3 follow 16 ms apart
            // and frame 4 waits 500 ms; the pause comes before the last frame is shown, and frame
            // 0 then follows after 16 ms.
            mImageView.postDelayed(playConstantRunnable, (pFrameNo == mLastFrameNo && mBreakDelay > 0) ? mBreakDelay : mDuration);
        }
    }
    /**
     * Drops the listener and unregisters the layout callback added in onFinishInflate, so no
     * layout events reach the caller after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        listener = null;
        getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
    }
}
