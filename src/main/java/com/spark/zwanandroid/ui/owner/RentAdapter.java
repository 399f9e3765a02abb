package com.spark.zwanandroid.ui.owner;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.Rent;

/**
 * Editable tenant rows of a lease: name and phone are typed straight into the row's Rent. The
 * delete icon shows only when isDelete(true) was set; its taps reach the owner as child clicks on
 * iv_del.
 */
public class RentAdapter extends BaseQuickAdapter<Rent, BaseViewHolder> {
    private boolean isDelete = false;

    public RentAdapter() {
        super(R.layout.item_rent_edit);
    }

    public void isDelete(boolean isDelete) {
        this.isDelete = isDelete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Rent item) {
        holder.setGone(R.id.iv_del, !isDelete);
        bindText(holder.getView(R.id.et_name), item.getName(), new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setName(s.toString().trim());
            }
        });
        bindText(holder.getView(R.id.et_phone_number), item.getPhone(), new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPhone(s.toString().trim());
            }
        });
    }

    /**
     * A recycled row still carries the watcher of the Rent it showed before, so that one is
     * removed before the text is set and this row's watcher is added.
     */
    private void bindText(EditText editText, String text, Watcher watcher) {
        Object old = editText.getTag(R.id.et_name);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setText(text);
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_name, watcher);
    }

    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
