/*
 * Draws renovation options as toggle chips. Each item's selected flag picks either white text on
 * the selected background or Grey700 text on the unselected background.
 */
package com.spark.zwanandroid.ui.owner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.spark.zwanandroid.R
import com.spark.zwanandroid.model.beans.renovation.SelectRenovationTypeRe

class RenovationContentAdapter(data: MutableList<SelectRenovationTypeRe>) :
    BaseQuickAdapter<SelectRenovationTypeRe, BaseViewHolder>(R.layout.item_renovation_content,data){
    /**
     * Only reads selected and never changes it, so a row changes style only when it is bound again
     * after the flag changes.
     */
    override fun convert(holder: BaseViewHolder, item: SelectRenovationTypeRe) {
        holder.setText(R.id.tv,item.optionName)
            .setTextColorRes(R.id.tv,if (item.selected) R.color.white else R.color.Grey700)
            .setBackgroundResource(R.id.tv,if (item.selected) R.drawable.bg_item_renovation_content_selected else R.drawable.bg_item_renovation_content_unselected)

    }
}
