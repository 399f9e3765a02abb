/*
 * Lists UserPermission items by name, each with a checkbox icon that shows whether the item is in
 * a selection list supplied from outside.
 */
package com.spark.zwanandroid.ui.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.UserPermission;

import java.util.ArrayList;
import java.util.List;

public class UserPermissionAdapter extends BaseQuickAdapter<UserPermission, BaseViewHolder> {


    /**
     * Starts empty, so every row shows the unchecked icon until setSelect is called.
     */
    private List<UserPermission> select = new ArrayList<>();

    public UserPermissionAdapter(List<UserPermission> data) {
        super(R.layout.item_user_permission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPermission item) {
        // contains compares with equals, so the checked state depends on how UserPermission
        // defines equality.
        helper.setText(R.id.tv_name, item.getName()).setImageResource(R.id.iv_select, select.contains(item) ? R.mipmap.login_check_box_sel : R.mipmap.login_checkbox);
    }

    public void setSelect(List<UserPermission> select) {
        // Keeps the caller's list rather than copying it, so later changes to that list appear on
        // the next redraw.
        this.select = select;
        notifyDataSetChanged();
    }
}
