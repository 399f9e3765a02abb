/*
 * Binds each SaveComplaintsReq row: it sets the creation time and content text, and shows a nested
 * five-column image grid when the record has picture paths, hiding the grid otherwise.
 */
package com.spark.zwanandroid.ui.common;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.SaveComplaintsReq;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TsAdapter extends BaseQuickAdapter<SaveComplaintsReq, BaseViewHolder> {
    public TsAdapter(int layoutResId, List<SaveComplaintsReq> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SaveComplaintsReq item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getComplaintsContent());
        RecyclerView recyclerView = helper.findView(R.id.recycler_view);
        // A null path list and an empty one both count as no pictures. The grid must then be set
        // to GONE, because a recycled holder may still show an earlier row's images.
        if (item.getPicturePath() != null && item.getPicturePath().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new GridImageAdapter and layout manager are created on every bind, so a recycled
            // holder carries no image state over from its previous row.
            GridImageAdapter adapter = new GridImageAdapter(getContext(), null, false);
            recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            List<LocalMedia> localMediaList = new ArrayList<>();
            for (String picturePath : item.getPicturePath()) {
                LocalMedia media = new LocalMedia();
                media.setChooseModel(10);
                media.setPath(picturePath);
                media.setCompressPath(picturePath);
                localMediaList.add(media);
            }
            // The grid's maximum is set to the picture count before the list is handed over; for
            // example, three paths give a maximum of 3.
            adapter.setSelectMax(localMediaList.size());
            adapter.setList(localMediaList);
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
        }


    }
}
