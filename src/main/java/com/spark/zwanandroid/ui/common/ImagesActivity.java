/*
 * A full-screen gallery that pages through a list of ImageAttr passed in the starting intent,
 * beginning at a given index and showing a position counter. initEvent reads the list and the
 * index. A missing or empty list closes the screen at once, and an index past the end falls back
 * to the first image. The page-change listener keeps curPosition and the counter in step with
 * swipes.
 */
package com.spark.zwanandroid.ui.common;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.ImageAttr;
import com.spark.zwanandroid.mvp.contract.ImagesContract;
import com.spark.zwanandroid.mvp.presenter.ImagesPresenter;
import com.spark.zwanandroid.ui.common.adapter.ImagesAdapter;
import com.spark.zwanandroid.ui.widget.FixedViewPager;

import java.util.List;

public class ImagesActivity extends BaseActivity<ImagesPresenter> implements ImagesContract.View {

    /**
     * Intent keys: the image list is read as a Serializable extra and the start index as an int
     * extra that defaults to 0.
     */
    public static final String INTENT_IMAGE_ATTR = "image_attr";
    public static final String INTENT_CUR_POSITION = "cur_position";

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.viewPager)
    FixedViewPager viewPager;
    @BindView(R.id.tvTip)
    TextView tvTip;

    private int curPosition;
    private List<ImageAttr> imageAttrs;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("图片查看");
        findViewById(R.id.title_bar_back).setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_images;
    }

    @Override
    protected void initEvent() {
        imageAttrs = (List<ImageAttr>) getIntent().getSerializableExtra(INTENT_IMAGE_ATTR);
        Intent intent = getIntent();
        curPosition = intent.getIntExtra(INTENT_CUR_POSITION, 0);
        if (imageAttrs == null || imageAttrs.size() == 0) {
            finish();
            return;
        }
        // For example, with five images and a requested index of 7, 7 is greater than 4, so paging
        // starts at 0.
        if (curPosition > imageAttrs.size() - 1) {
            curPosition = 0;
        }
        // The counter is one-based: it is formatted with curPosition + 1 and the total, so index 2
        // of 5 is passed as 3 and 5.
        tvTip.setText(String.format(getString(R.string.str_image_index), curPosition + 1, imageAttrs.size()));
        // INVISIBLE rather than GONE keeps the counter's space in the layout when there is only
        // one image.
        tvTip.setVisibility(imageAttrs.size() <= 1 ? View.INVISIBLE : View.VISIBLE);
        viewPager.setAdapter(new ImagesAdapter(this, imageAttrs));
        viewPager.setCurrentItem(curPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                tvTip.setText(String.format(getString(R.string.str_image_index), curPosition + 1, imageAttrs.size()));
            }
        });
    }
}
