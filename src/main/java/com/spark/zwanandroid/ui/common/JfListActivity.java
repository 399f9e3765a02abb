/*
 * Shows a screen with two tabs backed by a ViewPager, one DjfFragment and one YjfFragment, plus a
 * right-hand title text that opens RechargeActivity. initEvent fills the tab list, builds the
 * pager adapter and tabs from it, then asks the presenter for the balance. showBalance, a callback
 * of the same contract, decides from the balance value whether the right-hand text is shown.
 * Fragments are created on demand and kept in a position-keyed cache, so each tab reuses one
 * instance for the life of the activity.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.beans.NoticeTreeData;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.model.beans.recharge.RechargeBalanceRespBean;
import com.spark.zwanandroid.mvp.contract.RechargePayContract;
import com.spark.zwanandroid.mvp.presenter.RechargePresenter;
import com.spark.zwanandroid.ui.recharge.RechargeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 缴费
 * </pre>
 */
public class JfListActivity extends BaseActivity<RechargePresenter> implements RechargePayContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.title_bar_right_text)
    TextView titleBarRightText;

    /**
     * Tab descriptors that the adapter's getCount and getPageTitle read; it must be filled before
     * the adapter is set, or the pager would start with zero pages.
     */
    private final List<NoticeTreeData> mProjectTreeData = new ArrayList<>();
    /**
     * Cache of fragments by pager position, so that getItem hands back the same instance on every
     * call instead of building a new one.
     */
    private final SparseArray<BaseFragment> fragmentSparseArray = new SparseArray<>();

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("缴费");
        titleBarRightText.setText("充值");
        // The right-hand text starts hidden; only showBalance can make it visible.
        titleBarRightText.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        // Tab ids 0 and 1 match pager positions 0 and 1, which getItem maps to DjfFragment and
        // YjfFragment.
        NoticeTreeData tabData = new NoticeTreeData();
        tabData.setId(0);
        tabData.setName("待缴费");
        NoticeTreeData tabData2 = new NoticeTreeData();
        tabData2.setId(1);
        tabData2.setName("已缴费");
        mProjectTreeData.add(tabData);
        mProjectTreeData.add(tabData2);

        // Must run after the two tabs are added, because setupWithViewPager builds the tabs from
        // the adapter's count and titles at that moment.
        initViewPagerAndTabLayout();
        mPresenter.getBalance();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jf_list;
    }

    private void initViewPagerAndTabLayout() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is moved to
        // the resumed state, and the other stays started.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                // Position 0 gives DjfFragment and every other position gives YjfFragment; the
                // cast from the cache relies on each position always holding the same type.
                if (position == 0) {
                    DjfFragment fragment = (DjfFragment) fragmentSparseArray.get(position);
                    if (null != fragment) return fragment;
                    Bundle bundle = new Bundle();
                    fragment = DjfFragment.newInstance(bundle);
                    fragmentSparseArray.put(position, fragment);
                    return fragment;
                } else {
                    YjfFragment fragment = (YjfFragment) fragmentSparseArray.get(position);
                    if (null != fragment) return fragment;
                    Bundle bundle = new Bundle();
                    fragment = YjfFragment.newInstance(bundle);
                    fragmentSparseArray.put(position, fragment);
                    return fragment;
                }
            }

            // Fragments are cached in fragmentSparseArray, so they are never destroyed here
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)  {
            }

            @Override
            public int getCount() {
                // Returns the tab list size, which is 2 once initEvent has run.
                return mProjectTreeData == null ? 0 : mProjectTreeData.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Html.fromHtml parses the name as HTML, so a plain name is shown unchanged as
                // text.
                return Html.fromHtml(mProjectTreeData.get(position).getName());
            }

        });
        // Keeps the tab indicator and selected tab in step when the user swipes pages.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setupWithViewPager(mViewPager);
        // Clearing must come after setupWithViewPager, because that call adds its own selection
        // listener. That listener would otherwise still drive the pager alongside the one added
        // below.
        mTabLayout.clearOnTabSelectedListeners();
        // This listener replaces the default pager link, so that tab taps switch pages
        // without animation.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false for smoothScroll jumps straight to the page.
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

    /**
     * The right-hand text can only be tapped while showBalance has made it visible.
     */
    @OnClick({R.id.title_bar_back, R.id.title_bar_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_text:
                startActivity(new Intent(JfListActivity.this, RechargeActivity.class));
                break;
        }
    }

    /**
     * Starts this screen from any activity with no extras, since the fragments get empty bundles.
     */
    public static void goToPage(Activity activity){
        activity.startActivity(new Intent(activity, JfListActivity.class));
    }

    @Override
    public void callPay(ToPayRespBean respBean, int payType) {

    }

    @Override
    public void callAliPay(String param) {

    }

    @Override
    public void showBalance(RechargeBalanceRespBean balance) {
        // A null bean, a null balance or an empty balance string hides the recharge text. For
        // example, a balance of "12.50" shows it, while "" or the literal "未开通" hides it.
        if (balance == null || balance.getBalance() == null || TextUtils.isEmpty(balance.getBalance())) {
            titleBarRightText.setVisibility(View.GONE);
        } else if ("未开通".equals(balance.getBalance())) {
            titleBarRightText.setVisibility(View.GONE);
        } else {
            titleBarRightText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoAccount() {

    }
}
