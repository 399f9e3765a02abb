/*
 * Shows the user's own matters in three swipeable tabs and lets the user start a new matter or
 * scan a QR code. initEvent fills mProjectTreeData with the three tab entries, and only then
 * builds the pager adapter, which creates each tab's fragment on first request and caches it in
 * fragmentSparseArray. The tab listener records the current tab in type. onClick reads type to
 * choose which add screen to open and which permission to check. The scan button starts
 * QrCodeActivity for a result, and onActivityResult parses the returned text as JSON and opens
 * AddSmBxActivity only for a code from the user's own community with a recognised type.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.beans.NoticeTreeData;
import com.spark.zwanandroid.model.beans.ScanResultBean;
import com.spark.zwanandroid.ui.common.BaoXiuFragment;
import com.spark.zwanandroid.ui.common.QrCodeActivity;
import com.spark.zwanandroid.ui.common.TouShuFragment;
import com.spark.zwanandroid.ui.common.ZhuangXiuFragment;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 左右滑动fragment切换
 */
public class MyMatterListActivity extends BaseActivity {


    /**
     * Tab order is fixed by initEvent: position 0 is 报事, 1 is 装修 and 2 is 投诉, and the tab count
     * follows mProjectTreeData's size.
     */
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right_second)
    ImageView ivRightSecond;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * Tab entries in display order. getCount and getPageTitle read this list, so it must be filled
     * before the adapter is set.
     */
    private final List<NoticeTreeData> mProjectTreeData = new ArrayList<>();
    /**
     * Position of the selected tab, from 0 to 2. It starts at 0 to match the pager's first page
     * before any tab event fires.
     */
    private int type;

    /**
     * Fragments cached by tab position, so getItem returns the same instance each time. Each slot
     * must hold the fragment type that getItem casts to for that position.
     */
    private final SparseArray<BaseFragment> fragmentSparseArray = new SparseArray<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_matter;
    }

    /**
     * Both right-hand icons are made visible here: iv_right carries the add icon and
     * iv_right_second the scan icon, and onClick dispatches on these two views.
     */
    @Override
    protected void initView() {
        titleBarTitle.setText("我的报事");
        ivRight.setVisibility(View.VISIBLE);
        ivRightSecond.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_add);
        ivRightSecond.setImageResource(R.mipmap.icon_scan);
    }

    /**
     * The three entries get ids 0, 1 and 2 in the same order as the positions getItem maps to
     * fragments, and the list is complete before initViewPagerAndTabLayout runs.
     */
    @Override
    protected void initEvent() {

        NoticeTreeData jzResp = new NoticeTreeData();
        jzResp.setId(0);
        jzResp.setName("报事");
        mProjectTreeData.add(jzResp);

        NoticeTreeData jzHead = new NoticeTreeData();
        jzHead.setId(1);
        jzHead.setName("装修");
        mProjectTreeData.add(jzHead);

        NoticeTreeData tsHead = new NoticeTreeData();
        tsHead.setId(2);
        tsHead.setName("投诉");
        mProjectTreeData.add(tsHead);

        initViewPagerAndTabLayout();
    }

    private void initViewPagerAndTabLayout() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
        // resumed state, and the others stop at started.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    BaoXiuFragment baseBeautifulFragment =
                            (BaoXiuFragment) fragmentSparseArray.get(position);
                    // A fragment is built with an empty Bundle only when the slot is empty; later
                    // calls for position 0 reuse the cached one.
                    if (baseBeautifulFragment == null) {
                        baseBeautifulFragment = BaoXiuFragment.newInstance(new Bundle());
                        fragmentSparseArray.put(position, baseBeautifulFragment);
                    }
                    return baseBeautifulFragment;

                }
                if (position == 1) {

                    ZhuangXiuFragment zxgj = (ZhuangXiuFragment) fragmentSparseArray.get(position);
                    if (zxgj != null) {
                        return zxgj;
                    }


                    ZhuangXiuFragment zhuangXiuFragment = ZhuangXiuFragment.newInstance(new Bundle());
                    fragmentSparseArray.put(position, zhuangXiuFragment);
                    return zhuangXiuFragment;
                }
                // Every position other than 0 and 1 reaches this branch, which with three tabs
                // means position 2.
                TouShuFragment touShuFragment = (TouShuFragment) fragmentSparseArray.get(position);
                if (touShuFragment == null) {
                    touShuFragment = TouShuFragment.newInstance(new Bundle());
                    fragmentSparseArray.put(position, touShuFragment);
                }
                return touShuFragment;
            }

            // The cached fragment is never removed by the superclass, so the instance in
            // fragmentSparseArray and the one in the pager stay the same object.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {//不销毁页面，保留已创建的fragment

            }

            @Override
            public int getCount() {
                return (mProjectTreeData == null ? 0 : mProjectTreeData.size());
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Names pass through Html.fromHtml, so any markup in a name would be rendered; the
                // three names set in initEvent are plain text.
                return Html.fromHtml(mProjectTreeData.get(position).getName());
            }
        });

        mTabLayout.setupWithViewPager(mViewPager);
        // This drops the tab listener that setupWithViewPager installed, so the listener added
        // below must move the pager itself. Swiping still selects the matching tab, which fires
        // onTabSelected and keeps type current.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches the page at once without the scroll animation.
                mViewPager.setCurrentItem(tab.getPosition(), false);

                if (tab.getPosition() == 0) {
                    type = 0;
                } else if (tab.getPosition() == 1) {
                    type = 1;
                } else if (tab.getPosition() == 2) {
                    type = 2;

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * No extras are passed, so the page always opens on the first tab with type 0.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, MyMatterListActivity.class);
        activity.startActivity(intent);
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right, R.id.iv_right_second})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                // Tab 0 needs the getBsPermission flag and tab 1 the getZxPermission flag. Without
                // it, a toast is shown and no screen opens.
                if (type == 0) {
                    if (!UserInfoUtil.getInstance().getBsPermission()) {
                        showToast("暂无权限");
                        return;
                    }
                    AddBxActivity.goToPage(this, "");
                } else if (type == 1) {
                    if (!UserInfoUtil.getInstance().getZxPermission()) {
                        showToast("暂无权限");
                        return;
                    }
                    AddZxActivity.goToPage(this, "");
                } else {
                    // Any other type, which means tab 2, opens AddQuestionActivity in "add" mode
                    // with no permission check.
                    AddQuestionActivity.goToPage(this, "", "add");
                }

                break;

            case R.id.iv_right_second:
                Intent intent = new Intent(this, QrCodeActivity.class);
                // Request code 9 is the value onActivityResult matches to recognise this scan's
                // result.
                startActivityForResult(intent, 9);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled scan, another request code or a null intent does nothing.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            if (intent != null) {
                String input_text = intent.getStringExtra(CameraScan.SCAN_RESULT);
                // The raw text goes to updataScanLog before any parsing, so codes that are
                // rejected below are passed on too.
                updataScanLog(input_text);

                LogUtils.e(input_text);
                // Any exception from here on, such as malformed JSON, is caught below and ends in
                // the same wrong-code toast as a null parse result.
                try {
                    Gson gson = new Gson();
                    ScanResultBean scanResultBean = gson.fromJson(input_text, ScanResultBean.class);
                    if (scanResultBean != null) {
                        // The code must carry the same community id as the user's current one;
                        // otherwise a different toast is shown.
                        if (UserInfoUtil.getInstance().getCommunityId().equals(scanResultBean.getCommunityId())) {
                            // A code that has both a non-empty port and a non-empty simId is
                            // rejected here, before its type is looked at.
                            if (!TextUtils.isEmpty(scanResultBean.getPort()) && scanResultBean.getSimId() != null && !TextUtils.isEmpty(scanResultBean.getSimId())) {
                                ToastUtils.showToast("请扫描正确的二维码");
                            } else {
                                // Type "0" opens AddSmBxActivity with "1" and type "1" opens it
                                // with "2"; any other type, or none, is rejected.
                                if ("0".equals(scanResultBean.getType())) {

                                    AddSmBxActivity.goToPage(this, scanResultBean.getContent(), "1", "", "");
                                } else if ("1".equals(scanResultBean.getType())) {
                                    AddSmBxActivity.goToPage(this, scanResultBean.getContent(), "2", "", "");

                                } else {
                                    ToastUtils.showToast("请扫描正确的二维码");
                                }
                            }
                        } else {
                            ToastUtils.showToast("请扫描本小区二维码");
                        }
                    } else {
                        ToastUtils.showToast("请扫描正确的二维码");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("请扫描正确的二维码");
                }
            }
        }
    }

    /**
     * Left empty: this activity declares no presenter type and injects nothing.
     */
    @Override
    protected void activityInject() {

    }


}
