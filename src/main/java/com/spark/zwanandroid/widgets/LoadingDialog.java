/*
 * A DialogFragment whose view is the loading layout, with the progress bar bound through
 * ButterKnife. newInstance only constructs it. The binding is created in onCreateView and released
 * in onDestroyView, so mProgressbar is usable only while the view exists.
 */
package com.spark.zwanandroid.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.spark.zwanandroid.R;

/**
 * Spinner shown while a request runs; the screen that showed it dismisses it.
 */
public class LoadingDialog extends DialogFragment {

    @BindView(R.id.pb_dialog_loading)
    ContentLoadingProgressBar mProgressbar;

    private Unbinder unbinder;

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        // The Unbinder is kept so the bound view can be released when the view is destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding clears the bound field so the fragment stops holding the destroyed view;
            // setting the unbinder to null prevents a second unbind.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
