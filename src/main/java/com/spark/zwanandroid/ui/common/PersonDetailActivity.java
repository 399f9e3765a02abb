/*
 * Shows and edits the signed-in user's profile: nickname, avatar, email, and emergency contact
 * name and phone. The screen first fills the nickname and avatar from the cached UserInfoUtil
 * values. It then asks the presenter for the server's details, which arrive in loadUserDetailInfo
 * and overwrite those fields. Picking an avatar uploads it through the presenter, and the returned
 * path is kept in headAvatar. commit sends that path together with the trimmed text fields, and on
 * success an EventBus MessageEvent is posted, a toast is shown and the screen closes.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.glide.GlideUtil;
import com.spark.zwanandroid.model.beans.HeadToken;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoUpdateDTO;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.mvp.contract.PersonDetailContract;
import com.spark.zwanandroid.mvp.presenter.PersonDetailPresenter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonDetailActivity extends BaseActivity<PersonDetailPresenter> implements PersonDetailContract.View {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nick_name)
    EditText tvNickName;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.et_emergency_contact_name)
    EditText et_emergency_contact_name;
    @BindView(R.id.et_emergency_contact_tel)
    EditText et_emergency_contact_tel;
    /**
     * Rebuilt on each avatar pick; only its first entry is uploaded.
     */
    private List<String> mAvatarPathList = new ArrayList<>();
    /**
     * Avatar path that commit sends. It starts as the cached user avatar and is replaced by the
     * server's value or by a successful upload's path, or set to empty when an upload fails.
     */
    private String headAvatar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_detail;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("个人信息");
        tvNickName.setText(UserInfoUtil.getInstance().getNickName());
        headAvatar=UserInfoUtil.getInstance().getUserAvatar();
        // The avatar value is appended to BASE_URL_SHOW_IMG to build the address Glide loads;
        // loadUserDetailInfo and userAvatarUpdateSuccess prefix it the same way.
        GlideUtil.avatar(this,ivHead, Constants.BASE_URL_SHOW_IMG+UserInfoUtil.getInstance().getUserAvatar());
    }

    @Override
    protected void initEvent() {
        // Fetches the server copy of the profile; the answer comes back through
        // loadUserDetailInfo.
        mPresenter.getUserDetailInfo();
    }

    @OnClick({R.id.title_bar_back, R.id.rl_head, R.id.rl_name, R.id.rl_email, R.id.rl_emergency_contact, R.id.rl_emergency_contact_tel,R.id.bt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.rl_head:
                setHeadImg();
                break;
            case R.id.rl_name:
                break;
            case R.id.rl_email:
                break;
            case R.id.rl_emergency_contact:
                break;
            case R.id.rl_emergency_contact_tel:
                break;
            case R.id.bt_sure:
                commit();
                break;
        }
    }

    private void setHeadImg() {
        // The picker opens only after storage access is granted, through requestStorage's
        // onAccept.
        requestStorage(new RequestListener() {
            @Override
            public void onAccept() {
                PictureSelectUtil.selectAvatar(mActivity, null, new PictureSelectUtil.OnSelectListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        mAvatarPathList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            mAvatarPathList.add(localMedia.getRealPath());
                        }
                        // Only the first picked file is uploaded, with an empty second argument;
                        // the outcome returns through userAvatarUpdateSuccess or
                        // userAvatarUpdateFail.
                        mPresenter.uploadAvatarImg(mAvatarPathList.get(0),"");
                    }
                });
            }
        });
    }

    private void commit(){
        String email=et_email.getText().toString().trim();
        String emergencyContactName=et_emergency_contact_name.getText().toString().trim();
        String emergencyContactTel=et_emergency_contact_tel.getText().toString().trim();
        // The nickname field is read here too, so edits to it are saved along with email and
        // emergency contact. headAvatar is whatever the last load or upload left, which may be
        // empty after a failed upload.
        UserInfoUpdateDTO updateDTO=new UserInfoUpdateDTO(headAvatar,email,emergencyContactName,emergencyContactTel,tvNickName.getText().toString().trim());
        mPresenter.updateUserInfo(updateDTO);
    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, PersonDetailActivity.class));
    }

    @Override
    public void loadUserDetailInfo(UserDetailInfoRespBean bean) {
        // There are three outcomes. If the server has a nickname, it is shown and the rest of the
        // profile is filled. With no nickname, an account whose saved token has tent type "0" and
        // user type "1" shows the employee name and stops. Any other account falls through and, if
        // a user record exists, still gets avatar, email and contact filled.
        if(bean!=null&&bean.getSysUser()!=null&&bean.getSysUser().getNickname()!=null){
            tvNickName.setText(bean.getSysUser().getNickname());
        }else{
            //如果为员工身份登录,则返回组员工信息
            HeadToken token= PreferencesHelper.getHeadToken();
            if("0".equals(token.getTentType())&&"1".equals(token.getUserType())){
                   if(bean!=null&&bean.getEmployee()!=null){
                       tvNickName.setText(bean.getEmployee().getName());
                   }
                   return;
            }
        }
        // Reached with a nickname, or with no nickname on a non-employee account; a null bean or
        // missing user record leaves the cached values in place.
        if(bean==null||bean.getSysUser()==null){
            return;
        }
        // The server avatar replaces the cached one, so a later commit sends it unchanged unless a
        // new one is uploaded.
        headAvatar=bean.getSysUser().getAvatar();
        GlideUtil.avatar(this,ivHead, Constants.BASE_URL_SHOW_IMG+bean.getSysUser().getAvatar());
        et_email.setText(bean.getSysUser().getEmail());
        et_emergency_contact_name.setText(bean.getSysUser().getEmergencyType());
        et_emergency_contact_tel.setText(bean.getSysUser().getEmergencyPhone());
    }

    @Override
    public void userInfoUpdateSuccess() {
        // Posted before closing so subscribed screens can react to the change.
        EventBus.getDefault().post(new MessageEvent<>(97));
        ToastUtils.showToast("用户信息修改成功");
        finish();
    }

    @Override
    public void userAvatarUpdateSuccess(String path) {
        // Keeps the uploaded path for commit and shows the new image at once; the text fields are
        // sent only when commit runs.
        headAvatar=path;
        GlideUtil.avatar(this,ivHead, Constants.BASE_URL_SHOW_IMG+headAvatar);
    }

    @Override
    public void userAvatarUpdateFail() {
        // Clears the path, so a commit after a failed upload sends an empty avatar.
        headAvatar="";
    }
}
