/*
 * Lists cost items, each with an editable amount, and writes every edit back into the bean at that
 * row, so the adapter's data holds the entered amounts. The delete icon is registered as a child
 * click view, so its taps go to the adapter's child click listener and are not handled in this
 * file.
 */
package com.spark.zwanandroid.ui.property.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostItemBean;

public class RepairAmountAdapter extends BaseQuickAdapter<RepairPayCostItemBean, BaseViewHolder> {
    public RepairAmountAdapter() {
        super(R.layout.item_repair_amount);
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairPayCostItemBean item) {
        EditText etAmount = holder.getView(R.id.etAmount);
        // The watcher from the view's previous bind is stored as a tag and removed before the text
        // is set; otherwise setting text on a recycled view would fire it into the old position,
        // and watchers would pile up.
        Object oldWatcher = etAmount.getTag(R.id.etAmount);
        if (oldWatcher instanceof TextWatcher) {
            etAmount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText(R.id.tvName, item.getCostItemName())
                .setText(R.id.etAmount,item.getAmount() == null ? "" : String.valueOf(item.getAmount()));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Float amount;
                try {
                    // Empty or unparsable text stores null: "12.5" stores 12.5, while "-" or "."
                    // throws and stores null.
                    amount = TextUtils.isEmpty(s.toString()) ? null : Float.parseFloat(s.toString());
                } catch (NumberFormatException e) {
                    amount = null;
                }
                // The bean is looked up by the holder's position at edit time, not captured at
                // bind time, so the write goes to the row that is showing now.
                getItem(holder.getAdapterPosition()).setAmount(amount);
            }
        };
        etAmount.addTextChangedListener(watcher);
        etAmount.setTag(R.id.etAmount, watcher);
    }
}
