/*
 * Fills each row of the member list from an OwnerMember, showing the name, the creation time and
 * the phone number, each under its own label.
 */
package com.spark.zwanandroid.ui.owner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.OwnerMember;

public class MemberListAdapter  extends BaseQuickAdapter<OwnerMember, BaseViewHolder> {

    public MemberListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerMember item) {
        // Java string joining turns a null creation time or phone into the text "null" after its
        // label.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_yqsj, "创建时间：" + item.getCreateTime())
                .setText(R.id.tv_sjh, "手机号：" + item.getTelephone());
    }
}
