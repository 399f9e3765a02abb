/*
 * Shows picked local media as a grid of thumbnails. Glide loads each item's compressed file path
 * into the fiv image view of a gv_filter_image cell.
 */
package com.spark.zwanandroid.ui.common

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.spark.zwanandroid.R

class CommonPictureGridAdapter(data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.gv_filter_image, data){
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        // Center-crops the image to fill the cell and shows the f6 color until the image arrives.
        // Both the source and the transformed result are cached on disk.
        Glide.with(context)
            .load(item.compressPath)
            .centerCrop()
            .placeholder(R.color.app_color_f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView<ImageView>(R.id.fiv))
    }
}
