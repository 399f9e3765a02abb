package com.spark.zwanandroid.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.king.zxing.util.CodeUtils;
import com.spark.zwanandroid.R;

/**
 * Shows the door-access code the server issued for this user as a QR image, to be held to the
 * door's reader. The text itself travels in the arguments. Instead, "门禁列表" opens a door of the
 * list remotely (HomeActivity.openDoorList) and "蓝牙开门" opens a nearby door over BLE
 * (HomeActivity.openDoorBle).
 */
public class HomeDoorQrcodeFragment extends DialogFragment {
    private static final String KEY_QRCODE = "qrcodeUrl";

    public HomeDoorQrcodeFragment() {
    }

    public static HomeDoorQrcodeFragment newInstance(String qrcodeUrl) {
        HomeDoorQrcodeFragment frag = new HomeDoorQrcodeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_QRCODE, qrcodeUrl);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_door_qrcode, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String qrcode = requireArguments().getString(KEY_QRCODE);
        ImageView ivCode = view.findViewById(R.id.ivCode);
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        if (qrcode != null && !qrcode.isEmpty()) {
            ivCode.setImageBitmap(CodeUtils.createQRCode(qrcode, size));
        }
        view.findViewById(R.id.tv_doors).setOnClickListener(v -> ((HomeActivity) requireActivity()).openDoorList());
        view.findViewById(R.id.tv_ble).setOnClickListener(v -> ((HomeActivity) requireActivity()).openDoorBle());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
