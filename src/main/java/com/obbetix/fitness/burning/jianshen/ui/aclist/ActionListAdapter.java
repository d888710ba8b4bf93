/*
 * Binds a list of ActionEntity to rows that each play the action's video, show its formatted name
 * and show either a repetition count or a duration. A tap on a row is passed to the registered
 * ItemClickListener as the row position. The list is held by reference, so the rows follow
 * whatever list the caller passed in.
 */
package com.obbetix.fitness.burning.jianshen.ui.aclist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.ui.exercise.utils.FitnessVideoView;
import com.obbetix.fitness.burning.jianshen.utils.DateTimeUtils;

import java.util.ArrayList;

public class ActionListAdapter extends RecyclerView.Adapter<ActionListAdapter.ActionViewHolder> {

    public Context context;
    public ArrayList<ActionEntity> actionList;
    /**
     * Stays null until setAcListItemListener is called, and taps are ignored until then.
     */
    ItemClickListener itemClickListener;


    public ActionListAdapter(Context context, ArrayList<ActionEntity> actionList) {
        this.context = context;
        this.actionList = actionList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an error.
        if (actionList != null) {
            return actionList.size();
        }
        return 0;
    }

    public void setAcListItemListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {

        ActionEntity actionEntity = actionList.get(position);
        String title = actionEntity.getTitle();
        // The title doubles as the video path. When it is empty, both the video and the title text
        // are left untouched for this row.
        if (!TextUtils.isEmpty(title)) {
            holder.videoView.setVideoPath(title);
            holder.videoView.start();
            holder.titleView.setText(DateTimeUtils.formatActionNameByTitle(actionEntity.getVoiceText()));
        }

        // an action time of -1 marks a repetition-based action
        if (actionEntity.getActionTime() == -1) {
            holder.durationView.setText("X" + actionEntity.getNumberTime());
        } else {
            // The action time is multiplied by 1000 before formatting, for example 30 becomes
            // 30000.
            holder.durationView.setText(DateTimeUtils.formatActionTime(actionEntity.getActionTime() * 1000));
        }

        // The listener keeps the position from bind time, so it points to the row as it was when
        // last bound.
        holder.itemView.setOnClickListener((v) -> {
            notifyItemClick(position, v);
        });
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recy_actionlist, viewGroup, false);
        ActionViewHolder viewHolder = new ActionViewHolder(view);
        return viewHolder;
    }

    class ActionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, durationView;
        /**
         * Keeps its own copy of the row view, which the binder uses for the click listener.
         */
        private View itemView;
        private FitnessVideoView videoView;

        public ActionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.tv_title_acitem);
            durationView = (TextView) this.itemView.findViewById(R.id.tv_num_acitem);
            videoView = (FitnessVideoView) this.itemView.findViewById(R.id.action_list_video);
        }
    }


    private void notifyItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
