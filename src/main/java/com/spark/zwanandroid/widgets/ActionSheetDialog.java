/*
 * Builds a dialog anchored to the bottom of the screen, holding tappable text rows and a cancel
 * row. builder() must run first, because it inflates the layout and creates the Dialog that
 * setCancelable, setCanceledOnTouchOutside and show all use. addSheetItem only records rows in a
 * list. show() rebuilds the row views from that list each time it is called. Both the row handlers
 * and the cancel handler dismiss the dialog before they call their listener.
 */
package com.spark.zwanandroid.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spark.zwanandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a cancel row. Build it with builder(), add rows with addSheetItem,
 * then show(). A tapped row closes the sheet and gets its 1-based index; the cancel row closes the
 * sheet and calls the listener given to setOnClickListener.
 */
public class ActionSheetDialog {
    private final Context context;
    /**
     * Created in builder() and null until then, so the setters and show() need builder() to have
     * run first.
     */
    private Dialog dialog;
    private LinearLayout llSheetItems;
    /**
     * Rows in the order they were added; a row's position here plus one is the index its listener
     * receives.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();
    private View.OnClickListener onCancelClickListener;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        llSheetItems = view.findViewById(R.id.ll_sheet_items);
        // The cancel listener is read at tap time, not at build time, so setOnClickListener can be
        // called before or after builder().
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(v);
            }
        });
        dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity, full width and wrapped height make the dialog sit as a sheet along
            // the bottom edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * Listener for the cancel row.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        this.onCancelClickListener = listener;
    }

    public void show() {
        // Clearing first stops repeated show() calls from adding the rows twice.
        llSheetItems.removeAllViews();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Indexes are 1-based: the first row added reports 1.
            final int index = i + 1;
            final SheetItem item = sheetItemList.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            // The enum holds a #RRGGBB string, which Color.parseColor turns into a color int.
            textView.setTextColor(Color.parseColor(item.color.getName()));
            // Each row is 48 dp tall, converted with the density; e.g. 144 px at density 3.
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            textView.setOnClickListener(v -> {
                // The sheet closes before the row's listener runs; a row with a null listener only
                // closes the sheet.
                dialog.dismiss();
                if (item.itemClickListener != null) {
                    item.itemClickListener.onClick(index);
                }
            });
            llSheetItems.addView(textView);
        }
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final OnSheetItemClickListener itemClickListener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        /**
         * Each constant carries the hex color string its rows are drawn in.
         */
        Blue("#1E88E5"), Red("#E53935");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
