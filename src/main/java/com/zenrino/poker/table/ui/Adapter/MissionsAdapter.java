/*
 * Shows the visible missions in a RecyclerView, each row with its description and an icon for open
 * or completed. The constructor keeps only the missions that are not hidden.
 * setUpdatedMissionsList scrolls to the last mission flagged for animation. Binding a completed,
 * flagged mission schedules a one-time scale animation on the main thread, and that animation
 * clears the flag.
 */
package com.zenrino.poker.table.ui.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.poker.common.rewardSurfacing.vo.RewardSurfacingMissionVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.view.AutoResizeTextView;

import java.util.ArrayList;

/**
 * Adapter for the list of missions that are not hidden.
 */

public class MissionsAdapter extends RecyclerView.Adapter<MissionsAdapter.ViewHolder> {

    /**
     * The adapter's own list holds only non-hidden missions in input order, so later adds or
     * removes on the caller's list are not seen here.
     */
    private ArrayList<RewardSurfacingMissionVo> missionsList = new ArrayList<>();
    private Context context;
    /**
     * Holds the index last chosen by setUpdatedMissionsList and is reset to 0 whenever a posted
     * animation callback runs.
     */
    private int scrollToPosition = 0;
    /**
     * Bound to the main looper, so the delayed animation callbacks run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    public MissionsAdapter(Context context, ArrayList<RewardSurfacingMissionVo> missionsList) {
        for (int i = 0; i < missionsList.size(); i++) {
            if (!missionsList.get(i).isHidden()) {
                this.missionsList.add(missionsList.get(i));
            }
        }
        this.context = context;
    }

    /**
     * Scrolls to the highest index whose mission is flagged for animation; for example, flags at 1
     * and 3 give position 3. With no flagged mission the previous value is kept, which is 0 unless
     * an earlier scan found one and no animation has run since.
     */
    public void setUpdatedMissionsList(LinearLayoutManager linearLayout) {
        for (int i = 0; i < missionsList.size(); i++) {
            if (missionsList.get(i).isAnim()) {
                scrollToPosition = i;
            }
        }
        linearLayout.scrollToPositionWithOffset(scrollToPosition, 0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.port_rewards_missions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardSurfacingMissionVo mission = missionsList.get(position);
        holder.tvMissionDescription.setText(mission.getDesc());
        Drawable typeDrawable;

        if (mission.isStatus()) {
            typeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_rs_mission_completed);
        } else {
            typeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_rs_mission_open);
        }
        holder.ivMissionStatus.setImageDrawable(typeDrawable);
        // Only completed missions flagged for animation get the effect, and the flag is cleared
        // once it plays, so rebinding the row later does not replay it.
        if (mission.isStatus() && mission.isAnim()) {
            TextAnimation(position, holder);
        }
    }

    @Override
    public int getItemCount() {
        return missionsList.size();
    }

    private void TextAnimation(int position, ViewHolder holder) {
        // After 800 ms the holder may have been recycled for another mission, so the animation
        // runs only if it is still bound to the same position.
        handler.postDelayed(() -> {
            if (holder != null && holder.getAdapterPosition() == position) {
                Animation scaleAnimation =
                        AnimationUtils.loadAnimation(context, R.anim.missiondetailsanim);
                holder.tvMissionDescription.startAnimation(scaleAnimation);
                holder.ivMissionStatus.startAnimation(scaleAnimation);
                missionsList.get(position).setAnim(false);
            }
            scrollToPosition = 0;
        }, 800);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AutoResizeTextView tvMissionDescription;
        private ImageView ivMissionStatus;
        private View mission_adapter_root_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMissionDescription = itemView.findViewById(R.id.tv_mission_description);
            ivMissionStatus = itemView.findViewById(R.id.iv_mission_status);
            mission_adapter_root_ll = itemView.findViewById(R.id.mission_adapter_root_ll);
        }
    }
}
