/*
 * Lists communities with a check icon that marks the one held in select. Callers change the mark
 * through setSelect, which redraws every row.
 */
package com.spark.zwanandroid.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.CommunityBean;

public class CommunitySelectAdapter extends BaseQuickAdapter<CommunityBean, BaseViewHolder> {

    /**
     * Currently chosen community. Rows compare against it by id rather than by object identity, so
     * an equal-id copy from a fresh list still shows as checked.
     */
    private CommunityBean select;

    public CommunitySelectAdapter() {
        super(R.layout.item_community_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_select, select != null && item.getId().equals(select.getId()) ?
                        R.mipmap.login_check_box_sel : R.mipmap.login_checkbox);
    }

    public CommunityBean getSelect() {
        return select;
    }

    public void setSelect(CommunityBean select) {
        this.select = select;
        // A full refresh is needed because both the previously checked row and the newly checked
        // row must be rebound.
        notifyDataSetChanged();
    }
}
