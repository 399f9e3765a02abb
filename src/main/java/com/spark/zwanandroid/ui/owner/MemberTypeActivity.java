/*
 * Menu for one room that leads to either its owner members or its tenants. The InfoBean from the
 * intent is kept and passed on unchanged to whichever list is picked. The owner-members entry is
 * hidden when the saved user_type is "4". No presenter is used, so activityInject does nothing.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.InfoBean;

/**
 * 成员
 */
public class MemberTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    private InfoBean mBean;

    /**
     * Left empty because this screen has no presenter to inject.
     */
    @Override
    protected void activityInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_type;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("成员");
        // Not checked here. If it is null, MemberListActivity shows a toast and closes.
        mBean=(InfoBean)getIntent().getSerializableExtra("bean");
        // The saved "user_type" is compared as a string, so only the exact value "4" hides the
        // owner-members entry.
        tvMemberType.setVisibility("4".equals(SPUtils.getInstance().getString("user_type"))? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick({R.id.title_bar_back,R.id.tv_member_type,R.id.tv_rent_type})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_bar_back:
                MemberTypeActivity.this.finish();
                break;
            case R.id.tv_member_type://业主成员
                MemberListActivity.goToPage(MemberTypeActivity.this,mBean);
                break;
            case R.id.tv_rent_type://租户
                RentListActivity.goToPage(MemberTypeActivity.this,mBean);
                break;
        }
    }

    /**
     * Stores the bean under "bean", the key initView reads.
     */
    public static void goToPage(Activity activity, InfoBean bean){
        Intent intent=new Intent(activity,MemberTypeActivity.class);
        intent.putExtra("bean",bean);
        activity.startActivity(intent);
    }
}
