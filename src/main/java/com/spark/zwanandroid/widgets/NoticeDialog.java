/*
 * Shows one notice in a dialog that uses the shared dialog style. The title and text passed to the
 * constructor are filled in during onCreate. The confirm button closes the dialog and opens
 * WebActivity with the same title and the url. The cancel button only closes the dialog. The
 * activity is kept because WebActivity is started from it.
 */
package com.spark.zwanandroid.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.ui.common.WebActivity;

/**
 * Popup for one community notice: its title and text, a button that opens the notice's detail
 * page and a close button.
 */
public class NoticeDialog extends Dialog {
    private final Activity activity;
    private final String title;
    private final String content;
    private final String url;

    public NoticeDialog(Activity activity, String title, String content, String url) {
        super(activity, R.style.MyDialogStyle);
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvContent)).setText(content);
        findViewById(R.id.btnSure).setOnClickListener(v -> {
            dismiss();
            WebActivity.goToPage(activity, title, url);
        });
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
