/*
 * Shows a list of car contracts in a dialog and reports the one tapped back to the hosting
 * AddCarActivity. newInstance stores the list in the fragment arguments, so it survives
 * recreation. onViewCreated reads the list back, sets the title and binds the adapter. onStart
 * sizes the dialog window to 85% of the screen width with a transparent background.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.car.CarContractRespBean;

import java.util.ArrayList;

public class CarContractSelectDialogFragment extends DialogFragment {
    private static final String KEY_LIST = "keyList";
    /**
     * Replaced in onViewCreated by the list from the arguments; requireArguments throws if the
     * fragment was created without newInstance.
     */
    private ArrayList<CarContractRespBean> mList = new ArrayList<>();
    private RecyclerView rv;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment after a
     * restore, and the list then comes back from the saved arguments.
     */
    public CarContractSelectDialogFragment() {
    }

    public static CarContractSelectDialogFragment newInstance(ArrayList<CarContractRespBean> list) {
        CarContractSelectDialogFragment frag = new CarContractSelectDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_LIST, list);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_home_bj_doors, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window sizing needs the host's display metrics, so nothing is done while the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            if (window != null) {
                // For a screen 1080 px wide the dialog becomes (int)(1080 × 0.85) = 918 px wide,
                // with height following its content. The default window background is replaced by
                // a transparent one.
                window.setLayout(((int) (dm.widthPixels * 0.85)), WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = requireArguments().getParcelableArrayList(KEY_LIST);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("请选择合同");
        rv = view.findViewById(R.id.rv);
        loadData();
    }

    /**
     * Must run after rv is found in onViewCreated.
     */
    private void loadData() {
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        CarContractSelectAdapter adapter = new CarContractSelectAdapter(mList);
        // The cast requires the host to be AddCarActivity, and any other host throws
        // ClassCastException. The tapped contract's id is passed on, but the dialog is not
        // dismissed here.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                ((AddCarActivity) requireActivity()).onCarContractSelected(adapter.getItem(position).getId()));
        rv.setAdapter(adapter);
    }
}
