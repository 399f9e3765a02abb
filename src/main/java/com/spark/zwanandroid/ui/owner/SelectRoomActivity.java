/*
 * Lets the user find a community by name, pick one of its rooms from a tree, and return that
 * room's id and name to the calling activity. The flow runs from a search in etSearch to the
 * presenter's getListByName, whose results arrive in the getListByName callback and fill a
 * dropdown popup. Picking a dropdown row asks the presenter for that community's rooms, which
 * arrive in showRoomList and rebuild the tree in dataToBind. Leaf clicks update roomId and
 * roomName. The title bar's right text returns them with RESULT_OK only when roomId is not empty.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.CommunityBean;
import com.spark.zwanandroid.model.beans.PersonEntity;
import com.spark.zwanandroid.mvp.contract.CommunityContract;
import com.spark.zwanandroid.mvp.presenter.CommunityPresenter;
import com.spark.zwanandroid.ui.report.NodeApapter;
import com.spark.zwanandroid.ui.treeview.adapter.SingleLayoutTreeAdapter;
import com.spark.zwanandroid.ui.treeview.model.TreeNode;
import com.spark.zwanandroid.ui.treeview.util.TreeDataUtils;
import com.spark.zwanandroid.utils.StringUtils;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRoomActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Shows mSearchList in the popup's ListView; it is built in initPop.
     */
    private ArrayAdapter mAdapter;
    private CustomPopupWindow mPop;
    /**
     * Names in the same order as communityBeanList, so a dropdown row index also picks the
     * matching community.
     */
    private List<String> mSearchList = new ArrayList<>();
    private List<CommunityBean> communityBeanList = new ArrayList<>();
    private ListView searchLv;
    @BindView(R.id.title_bar_right_text)
    TextView titleBarRightText;
    @BindView(R.id.more_recycler_view)
    RecyclerView moreRecyclerView;
    NodeApapter nodeAdapter;
    /**
     * The same list object is handed to nodeAdapter, so it is changed in place and never
     * reassigned.
     */
    private List<TreeNode<PersonEntity>> dataToBind = new ArrayList<>();
    /**
     * When true, a leaf click only flips that leaf's select flag and leaves roomId, roomName and
     * the other entries alone.
     */
    private boolean isMore = false;
    /**
     * The pending result; it is empty whenever no room with code "3" is currently chosen.
     */
    private String roomId, roomName;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_room;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("选择房屋");
        titleBarRightText.setVisibility(View.VISIBLE);
        titleBarRightText.setText("完成");
        // initPop runs here so mPop and mAdapter exist before any search result can reach
        // getListByName or showSearchResult.
        initEdt();
        initPop();
        initNode();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPop is built in initView, so this relies on initView having run.
        mPop.dismiss();
    }

    private void initNode() {
        nodeAdapter = new NodeApapter(R.layout.view_tree_level_0, dataToBind);
        nodeAdapter.setOnTreeClickedListener(new SingleLayoutTreeAdapter.OnTreeClickedListener<PersonEntity>() {

            @Override
            public void onNodeClicked(View view, TreeNode<PersonEntity> node, int position) {
                // The arrow follows the node's expand state as reported at click time: icon_down
                // when expanded, icon_up otherwise.
                ImageView levelIcon = view.findViewById(R.id.level_icon);
                if (node.isExpand()) {
                    levelIcon.setImageResource(R.mipmap.icon_down);
                } else {
                    levelIcon.setImageResource(R.mipmap.icon_up);
                }
                nodeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeafClicked(View view, TreeNode<PersonEntity> node, int position) {
                // Toggles the leaf's flag only; roomId is not touched in this mode.
                if (isMore) {
                    if (node.getData().isSelect()) {
                        node.getData().setSelect(false);
                    } else {
                        node.getData().setSelect(true);
                    }
                } else {
                    if (node.getData().isSelect()) {
                        roomId = "";
                        roomName = "";
                        node.getData().setSelect(false);
                    } else {
                        // A leaf with any other code is still marked selected but empties roomId
                        // and roomName.
                        if (node.getData().getCode().equals("3")) {
                            roomId = node.getData().getId();
                            roomName = node.getData().getName();
                        } else {
                            roomId = "";
                            roomName = "";
                        }
                        node.getData().setSelect(true);
                    }
                    // Single selection: clear every entry except the clicked one (if still selected)
                    for (int i = 0; i < dataToBind.size(); i++) {
                        // Only top-level nodes and their direct children are visited, and a
                        // top-level node that has children keeps its own flag.
                        if (dataToBind.get(i).getChildren().size() > 0) {
                            for (int j = 0; j < dataToBind.get(i).getChildren().size(); j++) {
                                // Example: clicking unselected room B while room A is selected
                                // leaves B selected and clears A; clicking B again makes B
                                // unselected, so the second clause clears every child, B included.
                                if (!dataToBind.get(i).getChildren().get(j).getData().getId().equals(node.getData().getId()) || node.getData().isSelect() == false) {
                                    dataToBind.get(i).getChildren().get(j).getData().setSelect(false);

                                }
                            }

                        } else {
                            // A top-level node without children is handled the same way as a
                            // child.
                            if (!dataToBind.get(i).getData().getId().equals(node.getData().getId()) || node.getData().isSelect() == false) {
                                dataToBind.get(i).getData().setSelect(false);
                            }
                        }
                    }
                }
                nodeAdapter.notifyDataSetChanged();
            }

        });
        moreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        moreRecyclerView.setAdapter(nodeAdapter);
    }

    private void initEdt() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for the keyboard's search action (3, which comes without a KeyEvent) and for
                // the Enter key (0 with its KeyEvent); other actions are ignored.
                if (actionId == 3 || (actionId == 0 && event != null)) {
                    //点击搜索要执行的方法
                    if (StringUtils.isEmpty(etSearch.getText().toString())) {
                        ToastUtils.showToast("请输入搜索内容");
                        // Returning false leaves the key event unconsumed, so the editor still
                        // applies its default handling.
                        return false;
                    }
                    // The results come back through the getListByName callback below.
                    mPresenter.getListByName(etSearch.getText().toString());

                    return false;
                }
                return false;
            }
        });
    }

    private void showSearchResult() {
        // mSearchList is the adapter's backing list, so it is cleared and refilled in place and
        // then redrawn.
        mSearchList.clear();
        for (CommunityBean bean : communityBeanList) {
            mSearchList.add(bean.getName());
        }
        mAdapter.notifyDataSetChanged();
        // Opens the dropdown directly below the search field, with no offset.
        mPop.showAsDropDown(etSearch, 0, 0);
    }

    private void initPop() {
        mPop = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.pop_search)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(10f)
                .build();
        searchLv = (ListView) mPop.getItemView(R.id.search_list_lv);
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mSearchList);
        searchLv.setAdapter(mAdapter);
        searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the row index i to look up communityBeanList, which is only valid because
                // mSearchList was filled in the same order.
                mPresenter.getRoomList(communityBeanList.get(i).getId());
                mPop.dismiss();
            }
        });
    }

    @Override
    public void showListData(BaseCaseEntity baseCaseEntity, boolean isRefresh) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void getListByName(List<CommunityBean> dataList) {
        // Closes any dropdown that is already open, so showSearchResult can show it again anchored
        // under the search field with the new names.
        mPop.dismiss();
        communityBeanList.clear();
        communityBeanList.addAll(dataList);
        showSearchResult();
    }

    @Override
    public void showRoomList(List<PersonEntity> dataList) {
        // A room chosen in a previous community is no longer shown, so it is no longer the result.
        roomId = "";
        roomName = "";
        // Replaces the whole tree with the rooms of the newly chosen community, converted to tree
        // nodes.
        dataToBind.clear();
        dataToBind.addAll(TreeDataUtils.convertDataToTreeNode(dataList));
        nodeAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the activity with request code 9. The caller reads the "roomId" and "roomName" extras
     * in its result when the code is RESULT_OK.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, SelectRoomActivity.class);
        activity.startActivityForResult(intent, 9);
    }

    @OnClick({R.id.title_bar_back, R.id.title_bar_right_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.title_bar_right_text:
                // roomId is empty if nothing is chosen, if the chosen leaf's code is not "3", or
                // if a new room list has just loaded.
                if (TextUtils.isEmpty(roomId)) {
                    ToastUtils.showToast("请选择房屋");
                    return;
                }
                Intent intent = new Intent(SelectRoomActivity.this, SelectRoomActivity.class);
                intent.putExtra("roomId", roomId);
                intent.putExtra("roomName", roomName);
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }
}
