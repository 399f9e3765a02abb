/*
 * Lists members with a checkbox icon that reflects each member's select flag. Tapping a row flips
 * the flag, posts the member on the default EventBus with code 104, and redraws the whole list.
 */
package com.spark.zwanandroid.ui.property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.MemberEntity;
import com.spark.zwanandroid.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class MemberSelectAdapter extends BaseQuickAdapter<MemberEntity, BaseViewHolder> {
    public MemberSelectAdapter() {
        super(R.layout.adapter_select_member);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberEntity item) {
        holder.setText(R.id.tv_type, item.getName());
        holder.setImageResource(R.id.iv_box, item.isSelect()?R.mipmap.login_check_box_sel:R.mipmap.login_checkbox);

        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            // The entity is changed in place, so the flag survives rebinding and the event
            // receiver sees the new state.
            item.setSelect(!item.isSelect());
            EventBus.getDefault().post(new MessageEvent<MemberEntity, Object, Object>(104,item));

            notifyDataSetChanged();
        });

    }
}
