/*
 * Lists the user's rooms and lets them switch the current room or jump to per-room features. The
 * rooms come from UserInfoUtil, not from a request, so refresh and load-more are turned off. The
 * type extra decides what a row tap does: switch the current room in place, or hand the room back
 * to the caller as a result. Switching rewrites the stored head token, room list, room id,
 * community id and owner_id, then asks the presenter for a token. changeSuccess later reads
 * owner_id and the room id to fetch permissions for room members, then closes the page. Child
 * buttons open other screens after their permission checks, and the housekeeper button fetches a
 * phone number and goes through callKeeper.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.user.HouseKeeperRespBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.RoomContract;
import com.spark.zwanandroid.mvp.presenter.RoomPresenter;
import com.spark.zwanandroid.ui.common.BmxxListActivity;
import com.spark.zwanandroid.ui.common.JfListActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.WebNoTitleActivity;
import com.spark.zwanandroid.ui.common.ZhmjActivity;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.spark.zwanandroid.utils.WebViewKTHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的房间列表
 */
public class MyRoomListActivity extends BaseActivity<RoomPresenter> implements RoomContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    private MyRoomListAdapter mAdapter;
    private List<InfoBean> mArticleList;
    /**
     * 1 makes a row tap switch the current room. Any other value makes the tap return the room to
     * the caller, and 2 also makes every child button do nothing.
     */
    private int mType = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_list;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("我的房间");
        ivRight.setImageResource(R.mipmap.icon_add);
        ivRight.setVisibility(View.GONE);
        initRecyclerView();

    }

    @Override
    protected void initEvent() {
        // A missing extra keeps the default of 1.
        mType = getIntent().getIntExtra("type", 1);
    }

    private void initRecyclerView() {
        // Refresh and load-more are disabled below, so this stored list is the only data the page
        // shows.
        mArticleList = UserInfoUtil.getInstance().getRoomList();
        Log.e("http", new Gson().toJson(mArticleList));
        mAdapter = new MyRoomListAdapter();
        initListener();
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(mArticleList);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InfoBean infoBean = mAdapter.getItem(position);
            operateSelect(infoBean);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InfoBean infoBean = mAdapter.getItem(position);
            // A type of 2 blocks all child buttons, including the default-room checkbox.
            if (infoBean == null || mType == 2) {
                return;
            }
            if (view.getId() == R.id.tv_cy) {
                MemberTypeActivity.goToPage(this, infoBean);
            } else if (view.getId() == R.id.cb_moren) {
                changeRoom(infoBean);
            } else if (view.getId() == R.id.tv_xx) {
                MessageListActivity.goToPage(this);
            } else if (view.getId() == R.id.tv_bx) {
                // The page is blocked only when both the getBsPermission and getZxPermission flags
                // are false, because MyMatterListActivity checks the matching flag again per tab.
                if (!UserInfoUtil.getInstance().getBsPermission() && !UserInfoUtil.getInstance().getZxPermission()) {
                    showToast("暂无权限");
                    return;
                }
                MyMatterListActivity.goToPage(this);
            } else if (view.getId() == R.id.tv_bmxx) {
                BmxxListActivity.goToPage(this);
            } else if (view.getId() == R.id.tv_fk) {
                if (!UserInfoUtil.getInstance().getOpenDoorPermission()) {
                    showToast("暂无权限");
                    return;
                }
                ZhmjActivity.goToPage(this);
            } else if (view.getId() == R.id.tv_jf) {
                if (!UserInfoUtil.getInstance().getPayPermission()) {
                    showToast("暂无权限");
                    return;
                }
                JfListActivity.goToPage(this);
            } else if (view.getId() == R.id.tv_hjgj) {//呼叫管家
                // An empty room id shows the failure toast without a request. Otherwise the
                // presenter's answer arrives through callKeeper or callKeeperFailed.
                if (infoBean.getId() == null || TextUtils.isEmpty(infoBean.getId())) {
                    callKeeperFailed();
                } else {
                    mPresenter.getKeeperPhone(infoBean.getId());
                }
            } else if (view.getId() == R.id.tv_fw) {
                // Opens a fixed web page in WebNoTitleActivity after passing its address through
                // WebViewKTHelper.generateUrl.
                WebNoTitleActivity.goToPage(this, WebViewKTHelper.Companion.generateUrl("https://h5.example/app-h5/#/"));

            }
        });

    }

    private void operateSelect(InfoBean infoBean) {
        // With a single room there is nothing to switch to or choose, so the tap is ignored.
        if (infoBean == null || mAdapter.getData().size() == 1) {
            return;
        }

        if (mType == 1) {
            changeRoom(infoBean);
        } else {
            // The chosen room is returned under the "room" extra with RESULT_OK, and the page
            // closes.
            Intent intent = new Intent();
            intent.putExtra("room", infoBean);
            setResult(Activity.RESULT_OK, intent);
            finish();

        }
    }

    /**
     * Moves the chosen room to the front as the only selected entry. For example, with rooms [A,
     * B, C], choosing C gives [C, A, B] with only C selected; choosing A leaves the order
     * unchanged.
     */
    private void changeRoom(InfoBean infoBean) {
        for (InfoBean room : mArticleList) {
            room.setSelect(false);
        }
        mArticleList.remove(infoBean);
        infoBean.setSelect(true);
        mArticleList.add(0, infoBean);
        // The stored head token takes its tenant id, user tenant id and user type from the new
        // room, and is saved back only after the room list has been stored.
        HeadToken headToken = PreferencesHelper.getHeadToken();
        headToken.setTetantId(infoBean.getTetantId());
        headToken.setUserTentId(infoBean.getUserTentId());
        headToken.setUserType(infoBean.getUserType());
        UserInfoUtil.getInstance().setRoomList(mArticleList);
        PreferencesHelper.saveHeadToken(headToken);
        mAdapter.notifyDataSetChanged();
        // owner_id and the room id saved here are what changeSuccess passes to getUserPermission.
        SPUtils.getInstance().put("owner_id", infoBean.getOwerId());
        UserInfoUtil.getInstance().setRoomId(infoBean.getId());
        UserInfoUtil.getInstance().setCommunityId(infoBean.getCommunityId());
        UserInfoUtil.getInstance().setSelectRoom(infoBean);
        // The token request comes after every stored value has been updated for the new room.
        mPresenter.getToken();
    }


    @Override
    public void showListData(BaseCaseEntity listData, boolean isRefresh) {
        if (mAdapter == null) return;

        // Fewer than 10 items is taken as the last page. For example, 7 items mark the list as
        // having no more data, while 10 items only end the current load.
        if (listData.getList().size() < 10) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        if (mAdapter == null) return;
        // The empty view is inflated without a parent and shown by clearing the adapter's list;
        // showError does the same with the error layout.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setList(new ArrayList<>());
    }

    @Override
    public void showError() {
        if (mAdapter == null) return;
        View emptyView = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setList(new ArrayList<>());
    }

    @Override
    public void showImaPath(String path) {

    }

    @Override
    public void callKeeper(HouseKeeperRespBean houseKeeperRespBean) {
        // Today's date in yyyy-MM-dd form is prefixed to the start and end times, so
        // DateUtils.isWork compares two full date-time strings for the current day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String todatDate = format.format(new Date(System.currentTimeMillis()));
        LogUtils.e(Constants.HOUSE_KEEPER_WORK_START, Constants.HOUSE_KEEPER_WORK_END);

        // If either time is empty, the working-hours check is skipped and the dialer opens
        // straight away.
        if (!TextUtils.isEmpty(houseKeeperRespBean.getStartTime()) && !TextUtils.isEmpty(houseKeeperRespBean.getEndTime())) {
            if (!DateUtils.isWork(todatDate + " " + houseKeeperRespBean.getStartTime(), todatDate + " " + houseKeeperRespBean.getEndTime())) {
                ToastUtils.showToast("管家的工作时间是" + houseKeeperRespBean.getStartTime() + "~" + houseKeeperRespBean.getEndTime() + "，非工作时间不可以呼叫");
                return;
            }
        }
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + houseKeeperRespBean.getPhoneNum());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void callKeeperFailed() {
        ToastUtils.showToast("管家电话获取失败");
    }

    @Override
    public void addSuccess() {

    }

    @Override
    public void changeSuccess() {
        // Permissions are fetched only for room members. The page closes either way.
        if (UserInfoUtil.getInstance().isRoomMember()) {
            mPresenter.getUserPermission(SPUtils.getInstance().getString("owner_id"), UserInfoUtil.getInstance().getRoomId());
        }
        finish();
    }

    /**
     * The type value becomes the "type" extra that initEvent reads into mType.
     */
    public static void goToPage(Activity activity, int type) {
        Intent intent = new Intent(activity, MyRoomListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                BindRoomActivity.goToPage(this);
                break;
        }
    }
}
