/*
 * Lists plain strings in the same chip layout as RenovationContentAdapter. There is no selected
 * flag here, so every row is drawn in the selected style.
 */
package com.spark.zwanandroid.ui.owner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.spark.zwanandroid.R

class RenovationContentShowAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_renovation_content,data){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv,item)
            .setTextColorRes(R.id.tv,R.color.white)
            .setBackgroundResource(R.id.tv, R.drawable.bg_item_renovation_content_selected)

    }
}
