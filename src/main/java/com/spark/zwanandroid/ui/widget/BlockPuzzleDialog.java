/*
 * Runs the check as a SeekBar inside a dialog styled by MyDialogStyle; onCreate sets the layout
 * and attaches the listener. Only the release of the thumb is acted on. Success is reported as the
 * text "true" through OnResultsListener after the dialog is dismissed. A failed slide resets the
 * bar and shows a retry hint, and the dialog stays open. The listener is read at release time, so
 * setOnResultsListener may be called before or after show.
 */
package com.spark.zwanandroid.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.spark.zwanandroid.R;

/**
 * Slide-to-verify check: the user drags the block to the right end. Releasing it there reports
 * the check as passed and closes the dialog; releasing it anywhere else sends the block back.
 */
public class BlockPuzzleDialog extends Dialog {
    private OnResultsListener onResultsListener;

    public BlockPuzzleDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }

    public void setOnResultsListener(OnResultsListener onResultsListener) {
        this.onResultsListener = onResultsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_block_puzzle);
        TextView tvTip = findViewById(R.id.tvTip);
        SeekBar sbPuzzle = findViewById(R.id.sb_puzzle);
        sbPuzzle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a release at exactly the maximum passes. With a max of 100, stopping at 99
                // resets the bar to 0.
                if (seekBar.getProgress() < seekBar.getMax()) {
                    seekBar.setProgress(0);
                    tvTip.setText("验证失败，请拖动滑块到最右边");
                    return;
                }
                // The dialog is dismissed before the listener runs, so the listener can move on to
                // another screen or dialog.
                dismiss();
                if (onResultsListener != null) {
                    onResultsListener.onResultsClick("true");
                }
            }
        });
    }

    public interface OnResultsListener {
        void onResultsClick(String validate);
    }
}
