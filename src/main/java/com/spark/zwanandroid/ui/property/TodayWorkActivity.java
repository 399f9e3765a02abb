/*
 * Shows a two-tab task list, unfinished and finished, whose title and query filters depend on the
 * integer "type" extra and can be narrowed by a scanned code. initEvent reads the intent extras,
 * sets the title and the right-side icons, and fills mProjectTreeData with the two tab entries
 * before building the pager. The pager adapter creates one TodayWorkFragment per tab on first
 * request and caches it in mFragmentSparseArray. Each fragment gets its filters through a Bundle
 * built in getItem, with the tab position turned into jobStatus. Callers start the screen through
 * the two goToPage helpers, with or without a ScanResultBean.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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

import com.google.android.material.tabs.TabLayout;
import com.spark.zwanandroid.constant.PropertyConstant;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.beans.NoticeTreeData;
import com.spark.zwanandroid.model.beans.ScanResultBean;
import com.spark.zwanandroid.ui.owner.AddSmBxActivity;
import com.spark.zwanandroid.ui.owner.EquipRecordActivity;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class TodayWorkActivity extends BaseActivity {


    @BindView(R.id.title_bar_right_text)
    TextView titleBarRightText;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_right_second)
    ImageView ivRightSecond;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Tab entries in display order; getCount reads its size, and a tab's index becomes that tab's
     * jobStatus, so it must be filled before the adapter is set.
     */
    private final List<NoticeTreeData> mProjectTreeData = new ArrayList<>();
    /**
     * Keeps fragments by tab position so getItem hands back the same instance; entries are only
     * ever added, never removed.
     */
    private final SparseArray<BaseFragment> mFragmentSparseArray = new SparseArray<>();
    private int mType;
    /**
     * Null when the screen was opened without a scan; onClick reads its type for the add icon.
     */
    private ScanResultBean scanBean;
    /**
     * Set only when the scan type is "1"; otherwise it stays null and is passed to
     * EquipRecordActivity as null.
     */
    private String mDistrictId;
    /**
     * Set only when the scan type is "0"; otherwise it stays null.
     */
    private String mFacilityId;

    @Override
    protected void activityInject() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        // A default of -1 marks a missing extra, and the return stops setup before any title or
        // pager work happens.
        mType = getIntent().getIntExtra("type", -1);
        if (mType == -1) {
            ToastUtils.showToast("任务信息获取失败，请重新打开");
            finish();
            return;
        }
        ScanResultBean serializableExtra = (ScanResultBean) getIntent().getSerializableExtra("scanBean");
        this.scanBean = serializableExtra;
        // Only scan types "0" (facility) and "1" (district) reveal the add and record icons; a
        // scanBean of any other type is still handed to the fragments below.
        if (serializableExtra != null && ("0".equals(serializableExtra.getType()) || "1".equals(scanBean.getType()))) {
            if ("0".equals(scanBean.getType())) {
                mFacilityId = scanBean.getContent();
            } else {
                mDistrictId = scanBean.getContent();
            }
            ivRight.setVisibility(View.VISIBLE);
            ivRightSecond.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.icon_add);
            ivRightSecond.setImageResource(R.mipmap.icon_record);
        }

        // Only the three task types have their own titles. Any other type gets the generic title.
        switch (mType) {
            case PropertyConstant.TASK_TYPE_TODAY:
                titleBarTitle.setText("今日任务");
                break;
            case PropertyConstant.TASK_TYPE_INSPECTION:
                titleBarTitle.setText("巡检任务");
                break;
            case PropertyConstant.TASK_TYPE_TO_DO:
                titleBarTitle.setText("待办任务");
                break;
            default:
                titleBarTitle.setText("任务");
        }
        // The names become the tab titles through getPageTitle.
        NoticeTreeData unfinishedData = new NoticeTreeData(1, "未完成");
        NoticeTreeData finishedData = new NoticeTreeData(2, "完成");

        mProjectTreeData.add(unfinishedData);
        mProjectTreeData.add(finishedData);
        // Must run after both entries are added, since getCount and getPageTitle read
        // mProjectTreeData.
        initViewPagerAndTabLayout();
    }

    private void initViewPagerAndTabLayout() {
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                // The cast holds because only TodayWorkFragment instances are ever put in the
                // cache.
                TodayWorkFragment fragment = (TodayWorkFragment) mFragmentSparseArray.get(position);
                if (fragment == null) {

                    Bundle bundle = new Bundle();
                    // The fragment may replace this community id with an empty string depending on
                    // the stored tenant type.
                    bundle.putString("communityID", UserInfoUtil.getInstance().getCommunityId());
                    // The inspection type adds byFrequency "1" and the today type adds today's
                    // date. The to-do type and others send neither filter.
                    if (mType == PropertyConstant.TASK_TYPE_INSPECTION) {
                        bundle.putString("byFrequency", "1");
                    }
                    if (mType == PropertyConstant.TASK_TYPE_TODAY) {
                        // 今日
                        bundle.putString("date", DateUtils.getSysdate());
                    }
                    // Tab 0 sends "1" (unfinished) and tab 1 sends "2" (finished).
                    bundle.putString("jobStatus", String.valueOf(position + 1));
                    bundle.putSerializable("scanBean", scanBean);
                    fragment = TodayWorkFragment.newInstance(bundle);
                    mFragmentSparseArray.put(position, fragment);
                }
                return fragment;
            }

            // Not calling super keeps FragmentStatePagerAdapter from removing the fragment when it
            // leaves the offscreen range, so the cached instance stays in the fragment manager.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                return mProjectTreeData == null ? 0 : mProjectTreeData.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Each name is passed through Html.fromHtml, so a plain name is shown as it is.
                return Html.fromHtml(mProjectTreeData.get(position).getName());
            }
        });
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        // setupWithViewPager builds the tabs from getPageTitle and adds its own selection
        // listener.
        mTabLayout.setupWithViewPager(mViewPager);
        // Removes that default listener so only the one below switches pages, jumping straight to
        // the page without a smooth scroll.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jf_list;
    }


    @OnClick({R.id.title_bar_back, R.id.iv_right, R.id.iv_right_second})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right_second:
                // Sends whichever id the scan set; the other one is null.
                EquipRecordActivity.goToPage(mActivity, mDistrictId, mFacilityId);
                break;
            case R.id.iv_right:
                // A facility scan opens the add screen with kind "1", a district scan with kind
                // "2"; any other type does nothing.
                if ("0".equals(scanBean.getType())) {
                    AddSmBxActivity.goToPage(this, mFacilityId, "1", "", "");
                } else if ("1".equals(scanBean.getType())) {
                    AddSmBxActivity.goToPage(this, mDistrictId, "2", "", "");

                }
                break;
        }
    }

    /**
     * Starts the screen without a scan, so the add and record icons stay as the layout defines
     * them.
     */
    public static void goToPage(Activity activity, int type) {
        Intent intent = new Intent(activity, TodayWorkActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Adds the scan result so the fragments filter by the scanned facility, district or source.
     */
    public static void goToPage(Activity activity, int type, ScanResultBean scanBean) {
        Intent intent = new Intent(activity, TodayWorkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("scanBean", scanBean);
        activity.startActivity(intent);
    }

}
