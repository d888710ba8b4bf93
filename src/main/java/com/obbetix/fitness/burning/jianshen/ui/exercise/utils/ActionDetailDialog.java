/*
 * Shows one exercise in a bottom sheet with a muted video, a formatted title and its description,
 * and reports show, dismiss and exit events to a DialogListener. The caller must pass the
 * ActionEntity through setActionEntity before the view is created, because initViews reads it only
 * once. The video follows the fragment lifecycle: it starts in onResume, pauses in onPause, and is
 * released in onDestroy or through release().
 */
package com.obbetix.fitness.burning.jianshen.ui.exercise.utils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.envelope.app.i4.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obbetix.fitness.burning.jianshen.entity.ActionEntity;
import com.obbetix.fitness.burning.jianshen.utils.ActionTitleFormatter;

/**
 * 类描述:显示动作细节
 */

public class ActionDetailDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-sheet theme before the dialog is built, since setStyle only affects
        // dialogs created after it is called.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_action_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        // The video view is kept in a field because onResume, onPause, onDestroy and release() all
        // use it after setup.
        videoView = view.findViewById(R.id.bottom_sheet_video_view);
        TextView actionTitle = view.findViewById(R.id.bottom_sheet_action_title_text);
        TextView actionDescrip = view.findViewById(R.id.bottom_sheet_action_des_text);
        Button exitBtn = view.findViewById(R.id.bottom_sheet_exit_btn);
        exitBtn.setOnClickListener(this);
        // Without an entity the views stay as inflated. The title string also serves as the video
        // name, which FitnessVideoView.setVideoPath turns into a raw resource.
        if (actionEntity != null) {
            videoView.setVideoPath(actionEntity.getTitle());
            actionTitle.setText(ActionTitleFormatter.getActionTitle(actionEntity));
            actionDescrip.setText(actionEntity.getDescription());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener hears about the show before playback starts, and returning from a pause
        // restarts the video here.
        if (listener != null) {
            listener.onBottomSheetDialogShow();
        }

        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.release();

    }

    public void setBottomSheetInterface(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onBottomSheetDialogDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_sheet_exit_btn) {
            // Dismissing the sheet also leads to onDismiss, so an exit tap produces the dismiss
            // callback as well as the exit callback.
            dismiss();
            if (listener != null) {
                listener.onBottomSheetDialogExit();
            }
        }
    }

    public void setActionEntity(ActionEntity actionEntity) {
        this.actionEntity = actionEntity;
    }

    public void release() {
        // Lets the owner close the sheet and free the player without waiting for onDestroy; the
        // null check covers a dialog whose view was never created.
        dismiss();
        if (videoView != null) {
            videoView.release();
        }
    }

    ActionDetailDialog.DialogListener listener;
    FitnessVideoView videoView;

    ActionEntity actionEntity;

    /**
     * Callbacks for the owning screen; all three are optional because each call site checks
     * listener for null.
     */
    public interface DialogListener {
        void onBottomSheetDialogShow();

        void onBottomSheetDialogDismiss();

        void onBottomSheetDialogExit();
    }
}
