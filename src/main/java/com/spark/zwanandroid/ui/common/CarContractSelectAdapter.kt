/*
 * Renders car contracts as one-line labels in the shared door-row layout. The label prefix is
 * picked from the contract's use nature, and the parking space code and site code are appended
 * after it.
 */
package com.spark.zwanandroid.ui.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.spark.zwanandroid.R
import com.spark.zwanandroid.model.beans.car.CarContractRespBean

class CarContractSelectAdapter(data: ArrayList<CarContractRespBean>) :
    BaseQuickAdapter<CarContractRespBean, BaseViewHolder>(R.layout.item_home_bj_door,data){
    override fun convert(holder: BaseViewHolder, item: CarContractRespBean) {
        // Codes "1" and "2" each have their own prefix. Null clears the text. Every other value,
        // including unknown codes, gets the third prefix, followed by both the space and the site
        // codes joined with a hyphen.
        when(item.useNature){
            null->{
                holder.setText(R.id.tv,null)
            }
            "1"->{
                holder.setText(R.id.tv,"月租车：${item.parkSpace?.code}-${item.parkSite?.code}")
            }
            "2"->{
                holder.setText(R.id.tv,"储值车：${item.parkSpace?.code}")
            }
            else->{
                holder.setText(R.id.tv,"产权车：${item.parkSpace?.code}-${item.parkSite?.code}")
            }
        }

    }
}
