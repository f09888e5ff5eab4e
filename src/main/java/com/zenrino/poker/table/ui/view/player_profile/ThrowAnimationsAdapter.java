/*
 * Feeds the throw-animation grid. Each cell shows an icon and a cost, and is clickable only when
 * the feature is enabled, the stored diamond balance covers the cost, and no freeze timer is
 * running. A click reports the animation id to the SelectionListener. When a freeze time is
 * configured, the click also disables every cell until a Handler callback clears the freeze. Each
 * state change rebinds the whole list with notifyDataSetChanged.
 */
package com.zenrino.poker.table.ui.view.player_profile;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.droid.lib.R;

import java.lang.ref.WeakReference;

public class ThrowAnimationsAdapter extends RecyclerView.Adapter<ThrowAnimationsAdapter.ThrowAnimationViewHolder> implements View.OnClickListener {
    private WeakReference<Context> contextWeakReference;
    private ThrowAnimation[] throwAnimations;
    private long diamondBalance;
    private boolean mIsFeatureEnabled;
    private SelectionListener selectionListener;
    /**
     * Freeze length in milliseconds from the app config; -1 means no config was available, and
     * clicks then never freeze the grid.
     */
    int freezeDuration = -1;
    private boolean mIsAnimationTimerActive = false;
    Handler handler;

    public ThrowAnimationsAdapter(WeakReference<Context> contextWeakReference, SelectionListener selectionListener, ThrowAnimation[] throwAnimations) {
        this.contextWeakReference = contextWeakReference;
        this.throwAnimations = throwAnimations;
        this.selectionListener = selectionListener;
        if (BaseApplicationController.instance().appContext() != null) {
            if (BaseApplicationController.instance().appContext().appConfig() != null)
                freezeDuration = BaseApplicationController.instance().appContext().appConfig().getThrowanimationFreezetime();
        }
    }


    @Override
    public ThrowAnimationViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The context is held weakly; if it has been collected, no view is inflated.
        if (contextWeakReference.get() != null) {
            View view = LayoutInflater.from(contextWeakReference.get()).inflate(R.layout.port_throw_animation_item, viewGroup, false);
            return new ThrowAnimationViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ThrowAnimationViewHolder throwAnimationViewHolder, int position) {
        ThrowAnimation throwAnimation = throwAnimations[position];
        // The id travels on the item view's tag and is read back in onClick.
        throwAnimationViewHolder.itemView.setTag(throwAnimation.id);
        throwAnimationViewHolder.animationCostTV.setText(String.valueOf(throwAnimation.cost));
        throwAnimationViewHolder.throwAnimationIV.setImageResource(throwAnimation.icon);
        // Example: with a balance of 0, every cell (cost 1) is disabled; with a balance of 5, the
        // feature enabled and no timer, all cells are clickable. Removing the listener, not just
        // disabling the icon, is what blocks the click.
        if (!mIsFeatureEnabled || throwAnimation.cost >diamondBalance||mIsAnimationTimerActive) {
            throwAnimationViewHolder.throwAnimationIV.setEnabled(false);
            throwAnimationViewHolder.itemView.setOnClickListener(null);
        } else {
            throwAnimationViewHolder.itemView.setOnClickListener(this);
            throwAnimationViewHolder.throwAnimationIV.setEnabled(true);
        }
    }


    @Override
    public int getItemCount() {
        return throwAnimations.length;
    }

    public void notifyItemState(boolean featureEnabled){
        this.mIsFeatureEnabled = featureEnabled;
        notifyDataSetChanged();
    }

    public void setDiamondBalance(long diamondBalance){
        this.diamondBalance = diamondBalance;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if(selectionListener != null){
            // Only clickable cells reach here, and each has its id tag set in onBindViewHolder.
            selectionListener.onThrowAnimationSelected((int)view.getTag());
            initiateTimer();
        }
    }

    private void initiateTimer() {
        if(freezeDuration!=-1) {
            updateTimerState(true);
            // Created on first use on the clicking thread, which is the main thread, so
            // timerRunnable runs there too.
            if (handler == null)
                handler = new Handler();
            // For example, a freezeDuration of 3000 keeps all cells disabled for three seconds
            // after a pick.
            handler.postDelayed(timerRunnable, freezeDuration);
        }
    }
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            updateTimerState(false);
        }
    };
    private void updateTimerState(boolean isActive) {
        mIsAnimationTimerActive = isActive;
        notifyDataSetChanged();
    }


    public interface SelectionListener {
        void onThrowAnimationSelected(int id);
    }



    static class ThrowAnimationViewHolder extends RecyclerView.ViewHolder {
        ImageView throwAnimationIV;
        TextView animationCostTV;

        ThrowAnimationViewHolder(View view) {
            super(view);
            throwAnimationIV = view.findViewById(R.id.port_throw_animation_item_iv);
            animationCostTV = view.findViewById(R.id.port_throw_animation_item_value_tv);
        }

    }

    /**
     * Removes any pending unfreeze callback when the view is detached.
     */
    public void onDettach(){
        if(handler!=null){
            handler.removeCallbacks(timerRunnable);
            timerRunnable = null;
        }
    }
}
