/*
 * Lets the user pick a room by drilling down a nested RoomBean tree and returns the chosen leaf.
 * initEvent asks the presenter for the current community's tree, and showListData keeps its top
 * level in mBuildBeanList and may open at a deeper level from a selection saved under
 * "meter_select_room". Tapping an item with children shows those children, and tapping one without
 * children finishes with it. Back climbs a level by reading the type of the first shown item,
 * restoring mBuildBeanList or mUtilBeanList.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.RoomBean;
import com.spark.zwanandroid.mvp.contract.RoomSelectContract;
import com.spark.zwanandroid.mvp.presenter.RoomSelectPresenter;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：选择房屋
 */

public class RoomSelectListActivity extends BaseActivity<RoomSelectPresenter> implements RoomSelectContract.View {

    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    private RoomSelectListAdapter mAdapter;
    private String communityId;
    /**
     * Top level as last delivered by the presenter; back restores it when the shown level starts
     * with a type "1" item.
     */
    private List<RoomBean> mBuildBeanList = new ArrayList<>();
    /**
     * Children of the top-level item last entered, set by tapping a type "0" item or by restoring
     * a saved selection. Back restores it from any level whose first item's type is neither "0"
     * nor "1".
     */
    private List<RoomBean> mUtilBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_select_list;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("房屋选择");
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        communityId = UserInfoUtil.getInstance().getCommunityId();
        mPresenter.getListData(communityId,true);
    }

    private void initRecyclerView() {
        mAdapter = new RoomSelectListAdapter(R.layout.adapter_select_type);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startArticleDetailPager(view,position);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RoomBean roomBean = (RoomBean) adapter.getItem(position);
                // Only a null children list marks a leaf; a non-null list, even an empty one, is
                // shown as the next level.
                if (roomBean.getChildren() != null){
                    // Refreshed only when entering from a type "0" item, so it keeps that level
                    // while the user goes deeper.
                    if ("0".equals(roomBean.getType())){
                        mUtilBeanList.clear();
                        mUtilBeanList.addAll(roomBean.getChildren());
                    }
                    mAdapter.replaceData(roomBean.getChildren());
                    mAdapter.notifyDataSetChanged();
                }else {
                    // The caller reads the picked RoomBean back under the "room" extra.
                    Intent intent = new Intent();
                    intent.putExtra("room",roomBean);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    private void startArticleDetailPager(View view, int position) {
        if (mAdapter.getData().size() > 0) {
            if (mAdapter.getData().size() < position) {

            }
        }
    }

    @Override
    public void showListData(List<RoomBean> roomBeans) {
        // Returns early if the presenter answers before initRecyclerView has created the adapter.
        if (mAdapter == null) return;
        mBuildBeanList.clear();
        mBuildBeanList.addAll(roomBeans);
        mAdapter.replaceData(getSelectedRoomList(roomBeans));
    }

    /**
     * Picks the starting level from the saved room. Type "0" always yields the top level, since
     * both the loop and the fall-through return roomBeans. Type "1" finds the top item that has
     * the saved room as a child and returns that item's children. Any other type searches one
     * level deeper and returns the list holding the match, while mUtilBeanList gets the level
     * above it. No match, or any exception such as unparsable JSON, gives the top level.
     */
    private List<RoomBean> getSelectedRoomList(List<RoomBean> roomBeans) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("meter_select_room"))){
            return roomBeans;
        }
        try {
            RoomBean selectedRoom = GsonUtils.fromJson(SPUtils.getInstance().getString("meter_select_room"),RoomBean.class);
            if ("0".equals(selectedRoom.getType())){
                for (int i = 0; i < roomBeans.size(); i++) {
                    RoomBean roomBean = roomBeans.get(i);
                    if (selectedRoom.getValue().equals(roomBean.getValue())){
                        return roomBeans;
                    }
                }
            } else if ("1".equals(selectedRoom.getType())){
                for (int i = 0; i < roomBeans.size(); i++) {
                     RoomBean roomBean = roomBeans.get(i);
                     if (roomBean.getChildren() != null && roomBean.getChildren().size() > 0){
                         for (int j = 0; j < roomBean.getChildren().size(); j++) {
                             RoomBean roomUIn = roomBean.getChildren().get(j);
                             if (selectedRoom.getValue().equals(roomUIn.getValue())){
                                 mUtilBeanList.clear();
                                 mUtilBeanList.addAll(roomBean.getChildren());
                                 return roomBean.getChildren();
                             }
                         }
                     }
                }
            } else {
                // Example: a match at roomBeans[2].children[1].children[4] shows
                // roomBeans[2].children[1].children and puts roomBeans[2].children into
                // mUtilBeanList for back.
                for (int i = 0; i < roomBeans.size(); i++) {
                    RoomBean roomBean = roomBeans.get(i);
                    if (roomBean.getChildren() != null && roomBean.getChildren().size() > 0){
                        for (int j = 0; j < roomBean.getChildren().size(); j++) {
                            RoomBean roomUn = roomBean.getChildren().get(j);
                            if (roomUn.getChildren() != null && roomUn.getChildren().size() > 0){
                                for (int k = 0; k < roomUn.getChildren().size(); k++) {
                                    RoomBean roomN = roomUn.getChildren().get(k);
                                    if (selectedRoom.getValue().equals(roomN.getValue())){
                                        mUtilBeanList.clear();
                                        mUtilBeanList.addAll(roomBean.getChildren());
                                        return roomUn.getChildren();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            return roomBeans;
        }
        return roomBeans;
    }

    @Override
    public void showEmpty() {
        if (mAdapter == null) return;
        // With the data cleared, the empty view shows and back finishes at once.
        mAdapter.replaceData(new ArrayList());
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void showError() {
        if (mAdapter == null) return;
        mAdapter.replaceData(new ArrayList());
        View view = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        mAdapter.setEmptyView(view);
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        if (view.getId() == R.id.title_bar_back) {
            backActivity();
        }
    }

    @Override
    public void onBackPressed() {
        backActivity();
    }

    /**
     * Type "0" on the first shown item counts as the top level and closes the screen, "1" restores
     * mBuildBeanList, and any other type restores mUtilBeanList.
     */
    private void backActivity() {
        // 列表为空（加载失败或无数据）时直接退出
        if (mAdapter.getData().isEmpty()) {
            finish();
            return;
        }
        RoomBean roomBean = mAdapter.getItem(0);
        if ("0".equals(roomBean.getType())){
            finish();
        } else if ("1".equals(roomBean.getType())){
            mAdapter.replaceData(mBuildBeanList);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.replaceData(mUtilBeanList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The room comes back through onActivityResult with this requestCode. If the user backs out,
     * no result is set, so the caller gets RESULT_CANCELED.
     */
    public static void goToPage(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RoomSelectListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
