/*
 * Binds a list of door beans into a RecyclerView. Each bean gets one item_home_bj_door row, which
 * shows only the door name in its tv view.
 */
package com.spark.zwanandroid.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.spark.zwanandroid.R
import com.spark.zwanandroid.model.beans.door.CommonDoorKTBean

class HomeBJDoorsListAdapter(data: ArrayList<CommonDoorKTBean>) :
    BaseQuickAdapter<CommonDoorKTBean, BaseViewHolder>(R.layout.item_home_bj_door,data){
    override fun convert(holder: BaseViewHolder, item: CommonDoorKTBean) {
        holder.setText(R.id.tv,item.doorName)
    }
}
