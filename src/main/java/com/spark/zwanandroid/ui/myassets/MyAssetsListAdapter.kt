/*
 * Builds one card per asset contract showing the contract id, asset name, validity range and a
 * status label. The label comes from mapping the numeric status through generateStatus.
 */
package com.spark.zwanandroid.ui.myassets

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.spark.zwanandroid.R
import com.spark.zwanandroid.model.beans.myassets.MyAssetsListItemRespKTBean

class MyAssetsListAdapter(data: MutableList<MyAssetsListItemRespKTBean>) :
    BaseQuickAdapter<MyAssetsListItemRespKTBean, BaseViewHolder>(R.layout.item_my_assets,data){
    override fun convert(holder: BaseViewHolder, item: MyAssetsListItemRespKTBean) {
        // Validity reads as unknown only when both times are null. Otherwise each side keeps its
        // first ten characters, so a null side prints blank, and a non-null time must be at least
        // ten characters long or substring throws.
        holder.setText(R.id.tvNo,"合同编号：${item.id}")
            .setText(R.id.tvName,"资产名称：${item.bizAssets?.name?:""}")
            .setText(R.id.tvTime,
                if (item.startTime==null&&item.endTime==null){
                    "有效期：未知"
                }else{
                    "有效期：${item.startTime?.substring(0,10)?:""} ~ ${item.endTime?.substring(0,10)?:""}"
                })
            .setText(R.id.tvStatus,"状态：${generateStatus(item.status)}")
    }


    /**
     * Several codes share a label: 0, 3, 10, 11, 20 and 80 all read as under review, as do null
     * and any unlisted value. 1 and 21 read as approved, 2, 22 and 81 as rejected, 12 as awaiting
     * payment and 23 as withdrawn.
     */
    private fun generateStatus(status:Int?):String{
        when(status){
            0 -> return "审核中"
            1 -> return "审核通过"
            2 -> return "审核未通过"
            3 -> return "审核中"
            10 -> return "审核中"
            11 -> return "审核中"
            12 -> return "待缴费"
            20 -> return "审核中"
            21 -> return "审核通过"
            22 -> return "审核未通过"
            23 -> return "已退伙"
            80 -> return "审核中"
            81 ->return "审核未通过"
            else -> return "审核中"
        }
    }
}
