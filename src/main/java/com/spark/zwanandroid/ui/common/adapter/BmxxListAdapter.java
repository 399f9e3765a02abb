/*
 * Renders each BmxxEntity as a row with name, address and phone labels, and exposes the call
 * button as a child click target that is hidden when there is no phone number.
 */
package com.spark.zwanandroid.ui.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.ui.common.bean.BmxxEntity;

public class BmxxListAdapter extends BaseQuickAdapter<BmxxEntity, BaseViewHolder> {

    public BmxxListAdapter() {
        super(R.layout.item_bmxx_list);
        // Registering tv_call lets a child-click listener set on this adapter receive taps on the
        // call button separately from whole-row clicks.
        addChildClickViewIds(R.id.tv_call);
    }

    @Override
    protected void convert(BaseViewHolder helper, BmxxEntity item) {
        helper.setText(R.id.tv_name, "名称：" + item.getConvenientPlace())
                .setText(R.id.tv_address, "地址：" + item.getAdress())
                .setText(R.id.tv_tel, "电话：" + item.getPhoneNum())
                .setGone(R.id.tv_call, TextUtils.isEmpty(item.getPhoneNum()));
    }
}
