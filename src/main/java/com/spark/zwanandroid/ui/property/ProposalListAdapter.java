/*
 * Binds each ProposalBean to an item_ts_list row: the time and divider are hidden, the proposal
 * text is shown, and the bean's photo paths fill a nested four-column grid run by its own
 * GridImageAdapter. Tapping a thumbnail opens a preview of all the row's photos, starting at the
 * tapped index, through the Activity given to the constructor.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.model.beans.proposal.ProposalBean;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.PictureSelectUtil;

import java.util.ArrayList;
import java.util.List;

public class ProposalListAdapter extends BaseQuickAdapter<ProposalBean, BaseViewHolder> {
    /**
     * Used only to launch the image preview; the grid and its adapter use getContext() instead.
     */
    private final Activity mActivity;

    public ProposalListAdapter(Activity activity, List<ProposalBean> data) {
        super(R.layout.item_ts_list, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProposalBean item) {
        helper.setGone(R.id.tv_time, true)
                .setGone(R.id.viewDivider, true);
        helper.setText(R.id.tv_content, item.getProposalContent());

        RecyclerView recyclerView = helper.findView(R.id.recycler_view);
        if (recyclerView != null && item.getPhotoPaths() != null && item.getPhotoPaths().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            GridImageAdapter adapter = new GridImageAdapter(getContext(), null, false);
            // The preview list is rebuilt at tap time from the same paths in the same order, so
            // the tapped position picks the matching photo. Here each path gets
            // Constants.BASE_URL_SHOW_IMG in front, while the grid below is filled with the bare
            // paths.
            adapter.setOnItemClickListener((v, position) -> {
                ArrayList<LocalMedia> medias = new ArrayList<>();
                for (String path : item.getPhotoPaths()) {
                    //路径压缩替换处理
                    LocalMedia media = new LocalMedia();
                    media.setChooseModel(10);
                    media.setPath(Constants.BASE_URL_SHOW_IMG + path);
                    media.setCompressPath(Constants.BASE_URL_SHOW_IMG + path);
                    medias.add(media);
                }

                PictureSelectUtil.showImagePreview(mActivity, medias, position);

            });
            recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);

            ArrayList<LocalMedia> localMedia_list = new ArrayList<>();
            for (String path : item.getPhotoPaths()) {
                //路径压缩替换处理
                LocalMedia media = new LocalMedia();
                media.setChooseModel(10);
                media.setPath(path);
                media.setCompressPath(path);
                localMedia_list.add(media);
            }

            // The limit equals the photo count, e.g. three paths give a limit of three and three
            // thumbnails.
            adapter.setSelectMax(localMedia_list.size());
            adapter.setList(localMedia_list);
            adapter.notifyDataSetChanged();
        } else {
            // Rows are recycled, so a bean without photos must hide the grid again or it would
            // keep another row's thumbnails.
            recyclerView.setVisibility(View.GONE);
        }

    }
}
