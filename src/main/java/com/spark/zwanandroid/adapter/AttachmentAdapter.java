/*
 * Binds FileInfo items to item_attachment rows through BaseQuickAdapter. An item of type 0 shows
 * only the add icon. Any other type shows its image thumbnail through GlideUtil, and shows a
 * delete icon only while the delete flag is on. The delete icon is registered as a child click
 * view, so the owner's child click listener receives its taps.
 */
package com.spark.zwanandroid.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.glide.GlideUtil;
import com.spark.zwanandroid.model.beans.FileInfo;

import java.util.List;

public class AttachmentAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {

    private boolean delete;

    public AttachmentAdapter(List<FileInfo> data, boolean delete) {
        super(R.layout.item_attachment, data);
        this.delete = delete;
        // 这里添加要响应点击事件的ViewId
        addChildClickViewIds(R.id.ivDelete);
    }

    /**
     * Redraws every row, because convert reads this flag again for each row when it sets the
     * delete icon's visibility.
     */
    public void setDelete(boolean delete) {
        this.delete = delete;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FileInfo fileInfo) {
        ImageView add = baseViewHolder.getView(R.id.ivAdd);
        RelativeLayout content = baseViewHolder.getView(R.id.rlContent);
        ImageView picture = baseViewHolder.getView(R.id.ivPicture);
        ImageView delete = baseViewHolder.getView(R.id.ivDelete);

        // Both branches set every view's visibility because rows are recycled, so a view hidden
        // for one item must be shown again for the next.
        if (fileInfo.getType() == 0) {
            add.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        } else {
            if (this.delete) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }

            add.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);

            GlideUtil.showImageRadius(Utils.getApp(), picture, fileInfo.getFilePath(), 10);
        }
    }

}
