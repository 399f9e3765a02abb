/*
 * Lets the user pick staff members from a department list and submit them against a work order.
 * The isAdd flag decides the title and whether the department person id is sent. goToPage passes
 * the WorkBean and the flag, and initView checks them and sets up the list. initEvent then
 * requests the department data, which comes back through showDeptData, showEmpty or showError.
 * Events with code 104 carrying a MemberEntity toggle the selection. The title-bar action sends an
 * AddPersonReq through the presenter; on success, event 102 is posted and the screen closes.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.AddPersonReq;
import com.spark.zwanandroid.model.beans.DeptEntity;
import com.spark.zwanandroid.model.beans.MemberEntity;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.PeopleSelectContract;
import com.spark.zwanandroid.mvp.presenter.PeopleSelectPresenter;
import com.spark.zwanandroid.ui.property.adapter.DeptSelectAdapter;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PeopleSelectActivity extends BaseActivity<PeopleSelectPresenter> implements PeopleSelectContract.View {

    @BindView(R.id.list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.title_bar_right_text)
    TextView tvRight;

    private DeptSelectAdapter deptAdapter;
    private String communityId;

    private WorkBean workBean;
    /**
     * Selection toggled by onMessageEvent; a member already present is removed instead of being
     * added twice.
     */
    private List<MemberEntity> selectMembers;

    private boolean isAdd;//true 转单

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_select_list;
    }

    @Override
    protected void initView() {
        // A missing workBean finishes the screen before selectMembers and the adapter are created;
        // the null checks in doRight and the show methods cover that path.
        workBean = (WorkBean) getIntent().getSerializableExtra("workBean");
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (workBean == null) {
            ToastUtils.showToast("缺少必要的参数");
            finish();
            return;
        }
        titleBarTitle.setText(isAdd ? "转单申请" : "申请协助");
        tvRight.setText("确定");
        selectMembers = new ArrayList<>();
        initRecyclerView();
    }

    @Override
    protected void initEvent() {
        communityId = UserInfoUtil.getInstance().getCommunityId();
        if ("2".equals(PreferencesHelper.getHeadToken().getTentType())) {
            //租户类型为2时不按社区过滤
            communityId = "";
        }
        mPresenter.getDeptData(communityId);
    }

    private void initRecyclerView() {
        deptAdapter = new DeptSelectAdapter();
        //设置管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout.
        mRecyclerView.setHasFixedSize(true);
        //设置适配器
        mRecyclerView.setAdapter(deptAdapter);
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The same member arriving twice deselects it: the first 104 event adds it and the second
        // removes it, matched through MemberEntity's equals.
        if (event.getMsgWhat() == 104) {
            MemberEntity memberEntity = (MemberEntity) event.getMsgObj();
            if (selectMembers.contains(memberEntity)) {
                selectMembers.remove(memberEntity);
            } else {
                selectMembers.add(memberEntity);
            }
        }
    }

    @OnClick(R.id.title_bar_right_text)
    public void doRight() {
        if (selectMembers == null || selectMembers.size() <= 0) {
            ToastUtils.showToast("请选择协调人员");
            return;
        }
        // Builds a comma-separated id list: members with ids 5, null and 9 give "5,9", because
        // null entries and null ids are skipped.
        String ids = "";
        for (MemberEntity memberEntity : selectMembers) {
            if (memberEntity == null || memberEntity.getId() == null) {
                continue;
            }
            if (TextUtils.isEmpty(ids)) {
                ids = String.valueOf(memberEntity.getId());
            } else {
                ids = ids + "," + memberEntity.getId();
            }
        }
        AddPersonReq addPersonReq = new AddPersonReq();
        addPersonReq.setJobplanId(workBean.getId());
        addPersonReq.setUserIds(ids);
        // Only when isAdd is true does the request carry the work order's deptPeopleId.
        if (isAdd) {
            addPersonReq.setDeptPeopleId(workBean.getDeptPeopleId());
        }

        Log.e("http", new Gson().toJson(addPersonReq));

        mPresenter.doAddPersonReq(addPersonReq);
    }

    @Override
    public void showDeptData(List<DeptEntity> data) {
        // The adapter is null if initView bailed out early, so a late presenter callback is
        // ignored.
        if (deptAdapter == null) {
            return;
        }
        if (data != null && data.size() > 0) {
            // Only the children of the first top-level department are listed; any further
            // top-level entries are not shown.
            deptAdapter.setList(data.get(0).getChildren());
        } else {
            showEmpty();
        }
    }

    @Override
    public void showEmpty() {
        if (deptAdapter == null) {
            return;
        }
        // The list is cleared before the empty view is set so that only the placeholder shows;
        // showError does the same with the error layout.
        deptAdapter.setList(new ArrayList<>());
        View loadEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        deptAdapter.setEmptyView(loadEmptyView);
    }

    @Override
    public void showError() {
        if (deptAdapter == null) {
            return;
        }
        deptAdapter.setList(new ArrayList<>());
        View loadEmptyView = LayoutInflater.from(this).inflate(R.layout.error_view, null, false);
        deptAdapter.setEmptyView(loadEmptyView);
    }

    @Override
    public void showAddPersonSuccess() {
        EventBus.getDefault().post(new MessageEvent<>(102));

        ToastUtils.showToast("协调成功");
        finish();
    }

    @OnClick(R.id.title_bar_back)
    public void onClick(View view) {
        if (view.getId() == R.id.title_bar_back) {
            finish();
        }
    }

    /**
     * The WorkBean goes in as a Serializable extra under "workBean", the key initView reads back.
     */
    public static void goToPage(Activity context, WorkBean workBean, boolean isAdd) {
        Intent intent = new Intent(context, PeopleSelectActivity.class);
        intent.putExtra("workBean", workBean);
        intent.putExtra("isAdd", isAdd);
        context.startActivity(intent);
    }
}
