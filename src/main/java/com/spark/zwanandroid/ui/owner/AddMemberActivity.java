/*
 * Screen for adding a household member to a room or, when opened with type "detail", showing an
 * existing member with actions to update, delete, approve or reject. initView reads the room and
 * mode from the intent and builds the five-item permission grid. initEvent then requests either
 * the member detail or the three dictionaries, and the presenter answers through getDetail,
 * showType and showUserPermission. The picker dialogs store dictionary values in sexValue,
 * cardValue and relationValue while showing their labels. checkInfo validates the form and builds
 * mMemberBean, which the add and update paths send together with the joined permission ids.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseMemberEntity;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.MemberRoom;
import com.spark.zwanandroid.model.beans.OwnerMember;
import com.spark.zwanandroid.model.beans.UserPermission;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.mvp.contract.MemberContract;
import com.spark.zwanandroid.mvp.presenter.MemberPresenter;
import com.spark.zwanandroid.ui.owner.adapter.UserPermissionAdapter;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.SystemUtils;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 添加成员
 */
public class AddMemberActivity extends BaseActivity<MemberPresenter> implements MemberContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_zjhm)
    EditText etZjhm;
    @BindView(R.id.tv_own_type)
    TextView tvOwnType;
    @BindView(R.id.et_gzdw)
    EditText etGzdw;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.rv_permission)
    RecyclerView rvPermission;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * type selects the mode. relationId and userId are filled only by getDetail; relationId is
     * used by delete, approve and reject, and userId by getPermission.
     */
    private String type, memberId, relationId, userId;
    private List<UserPermission> permissions;
    private UserPermissionAdapter permissionAdapter;
    /**
     * Holds items taken from permissions. The grid highlight and the submitted resource strings
     * are both built from it, in the order items were added.
     */
    private List<UserPermission> selectPermission;
    /**
     * Dictionary entries appended by showType as each response arrives. The pickers index into
     * these lists by dialog position, so a label and its value always come from the same entry.
     */
    private final List<DictBean> sexList = new ArrayList<>();
    private final List<DictBean> cardList = new ArrayList<>();
    private final List<DictBean> relationList = new ArrayList<>();
    /**
     * Dictionary values, not labels, of the current choices. They are set by the pickers or, in
     * detail mode, from the loaded member.
     */
    private String sexValue, cardValue, relationValue;
    private InfoBean mRoomBean;
    private String roomId;
    /**
     * Built by checkInfo only when validation passes, and reset to null by clearCommit on any
     * failure.
     */
    private OwnerMember mMemberBean;
    TimePickerDialog mDialogYearMonthDayBegin;
    /**
     * True when every grid item is selected; it drives the colour of tvAll.
     */
    private boolean isAll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_member;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The room must carry a non-empty id. finish() does not return, so the setup below still
        // runs even when the room is missing; initEvent then stops.
        mRoomBean = (InfoBean) getIntent().getSerializableExtra("roomBean");
        if (null == mRoomBean || null == mRoomBean.getId() || TextUtils.isEmpty(mRoomBean.getId())) {
            ToastUtils.showToast("\u623f\u95f4\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            finish();
        } else {
            roomId = mRoomBean.getId();
            memberId = getIntent().getStringExtra("memberId");
            type = getIntent().getStringExtra("type");
        }
        selectPermission = new ArrayList<>();
        permissions = new ArrayList<>();
        permissions.add(new UserPermission("app_resources_repair", "\u62a5\u4e8b"));
        permissions.add(new UserPermission("app_resources_renovation", "\u88c5\u4fee"));
        permissions.add(new UserPermission("app_resources_asset", "\u7f34\u8d39"));
        permissions.add(new UserPermission("app_resources_opendoor", "\u95e8\u7981\u53d1\u653e"));
        permissions.add(new UserPermission("app_resources_entry_bar", "\u8fdb\u95e8\u6761\u7533\u8bf7"));
        permissionAdapter = new UserPermissionAdapter(permissions);
        rvPermission.setLayoutManager(new GridLayoutManager(this, 3));
        rvPermission.setAdapter(permissionAdapter);
        // A tap toggles the item in selectPermission. Room members cannot change permissions, so
        // their taps are ignored. isAll is recomputed by comparing sizes: picking all 5 of 5 items
        // turns tvAll blue, and dropping back to 4 turns it grey.
        permissionAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserPermission item = permissionAdapter.getItem(position);
            if (null != item && !UserInfoUtil.getInstance().isRoomMember()) {
                if (selectPermission.contains(item)) {
                    selectPermission.remove(item);
                } else {
                    selectPermission.add(item);
                }
                permissionAdapter.setSelect(selectPermission);
                isAll = selectPermission.size() == permissions.size();
                tvAll.setTextColor(isAll ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.grey));
            }
        });
    }

    @Override
    protected void initEvent() {
        if (isFinishing()) {
            return;
        }
        // Detail mode fetches the member first; its dictionaries are requested later from
        // getDetail, once the stored values are known. Any other type is add mode, which loads the
        // three dictionaries right away.
        if (type.equals("detail")) {
            titleBarTitle.setText("\u6210\u5458\u4fe1\u606f");
            mPresenter.getMemberDetail(memberId, roomId);
            tvSure.setVisibility(View.GONE);
        } else {
            titleBarTitle.setText("\u6dfb\u52a0\u6210\u5458");
            mPresenter.getDictListByType("card_type");
            mPresenter.getDictListByType("gender");
            mPresenter.getDictListByType("relation_data");
            tvSure.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        ToastUtils.showToast("\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showSuccess() {
        ToastUtils.showToast("\u63d0\u4ea4\u6210\u529f");
        finish();
    }

    @Override
    public void showListData(BaseMemberEntity ownerMember, boolean isRefresh) {

    }

    @Override
    public void getDetail(OwnerMember bean) {
        relationId = bean.getRelationId();
        userId = bean.getUserId() + "";
        etName.setText(bean.getName());
        String birthday = bean.getBirthday();
        // The server birthday may carry a time part. Only the text before the first space is
        // shown, which undoes the " 00:00:00" suffix that checkInfo appends.
        if (!TextUtils.isEmpty(birthday)) {
            String[] sBirthday = birthday.split(" ");
            tvBirthday.setText(sBirthday[0]);
        }
        cardValue = bean.getCardType();
        sexValue = bean.getSex();
        relationValue = bean.getRelation();
        etZjhm.setText(bean.getCardNo());
        etGzdw.setText(bean.getUnitName());
        etTelephone.setText(bean.getTelephone());
        // These requests come after sexValue, cardValue and relationValue are set, so showType can
        // resolve their labels when each list arrives.
        mPresenter.getDictListByType("card_type");
        mPresenter.getDictListByType("gender");
        mPresenter.getDictListByType("relation_data");
        if (UserInfoUtil.getInstance().isRoomMember()) {
            tvAll.setVisibility(View.GONE);
        } else {
            // Status "0" is a pending request, so only approve and reject are offered. Any other
            // status shows update and delete instead.
            boolean wait = "0".equals(bean.getStatus());
            tvAgree.setVisibility(wait? View.VISIBLE: View.GONE);
            tvRefuse.setVisibility(wait? View.VISIBLE: View.GONE);
            tvUpdate.setVisibility(wait? View.GONE: View.VISIBLE);
            tvDelete.setVisibility(!wait? View.VISIBLE: View.GONE);
            tvAll.setVisibility(View.VISIBLE);
        }
        // Permissions are loaded only for statuses "1" and "2"; the request needs the userId set
        // above.
        if ("1".equals(bean.getStatus()) || "2".equals(bean.getStatus())) {
            mPresenter.getUserPermission(userId, roomId);
        }
    }

    @Override
    public void showType(List<DictBean> beans, String type) {
        // Any type other than gender and card_type is treated as relation_data. In detail mode the
        // matching label replaces the text field once its list is known.
        if (type.equals("gender")) {
            sexList.addAll(beans);
            if (this.type.equals("detail")) {
                tvSex.setText(SystemUtils.getLable(sexList, sexValue));
            }
        } else if (type.equals("card_type")) {
            cardList.addAll(beans);
            if (this.type.equals("detail")) {
                tvCardType.setText(SystemUtils.getLable(cardList, cardValue));
            }
        } else {
            relationList.addAll(beans);
            if (this.type.equals("detail")) {
                tvOwnType.setText(SystemUtils.getLable(relationList, relationValue));
            }
        }
    }

    @Override
    public void showUserPermission(UserPermissionResp bean) {
        // Matching is a substring test on the comma-joined resources string. For example,
        // "app_resources_repair,app_resources_asset" ticks the repair and asset items. Items are
        // added to selectPermission without clearing it first.
        if (null != bean && !TextUtils.isEmpty(bean.getResources())) {
            for (UserPermission item : permissions) {
                if (bean.getResources().contains(item.getId())) {
                    selectPermission.add(item);
                }
            }
            permissionAdapter.setSelect(selectPermission);
        }
    }

    /**
     * The extra keys must match those read in initView. Type "detail" opens an existing member;
     * anything else opens the add form.
     */
    public static void goToPage(Activity mContext, InfoBean mRoomBean, String memberId, String type) {
        Intent intent = new Intent(mContext, AddMemberActivity.class);
        intent.putExtra("roomBean", mRoomBean);
        intent.putExtra("memberId", memberId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.title_bar_back, R.id.tv_agree, R.id.tv_all, R.id.tv_birthday, R.id.tv_card_type, R.id.tv_delete,
            R.id.tv_own_type, R.id.tv_refuse, R.id.tv_sex, R.id.tv_sure, R.id.tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // Toggles select-all: the selection is cleared and, when turning on, refilled with
            // every adapter item, so the grid state always matches isAll.
            case R.id.tv_all:
                isAll = !isAll;
                tvAll.setTextColor(isAll ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.grey));
                selectPermission.clear();
                if (isAll) {
                    selectPermission.addAll(permissionAdapter.getData());
                }
                permissionAdapter.setSelect(selectPermission);
                break;
            case R.id.tv_delete:
                mPresenter.delMember(relationId);
                break;
            case R.id.tv_sex:
                selectSex();
                break;
            case R.id.tv_birthday:
                selectBirthday();
                break;
            case R.id.tv_card_type:
                selectCard();
                break;
            case R.id.tv_own_type:
                selectOwnType();
                break;
            case R.id.tv_sure:
                if (!checkInfo()) {
                    return;
                }
                // Joins the selected ids with commas in selection order. Tapping repair then asset
                // gives "app_resources_repair,app_resources_asset"; with nothing selected the
                // result is an empty string.
                String permissions = "";
                if (selectPermission.size() > 0) {
                    for (UserPermission item : selectPermission) {
                        if (TextUtils.isEmpty(permissions)) {
                            permissions = item.getId();
                        } else {
                            permissions = permissions + "," + item.getId();
                        }
                    }
                }
                // mMemberBean is non-null here because checkInfo has just returned true.
                mMemberBean.setResources(permissions);
                mPresenter.addMember(mMemberBean);
                break;
            case R.id.tv_update:
                if (!checkInfo()) {
                    return;
                }
                // Update reuses the add validation and then targets the existing member by id. Its
                // permissions travel separately through getPermission.
                mMemberBean.setId(memberId);
                mPresenter.updateMember(mMemberBean, getPermission());
                break;
            case R.id.tv_agree:
                // Approval sends status "1" on the relation record together with the chosen
                // permissions. Rejection below sends status "2" and no permissions.
                MemberRoom memberRoom = new MemberRoom();
                memberRoom.setId(relationId);
                memberRoom.setStatus("1");
                memberRoom.setMemberId(memberId);
                memberRoom.setRoomId(roomId);
                mPresenter.checkMember(memberRoom, getPermission());

                break;
            case R.id.tv_refuse:

                MemberRoom memberRoomR = new MemberRoom();
                memberRoomR.setId(relationId);
                memberRoomR.setStatus("2");
                memberRoomR.setMemberId(memberId);
                memberRoomR.setRoomId(roomId);
                mPresenter.checkMember(memberRoomR, null);
                break;
        }
    }

    /**
     * Builds the permission payload for update and approve. The string starts with
     * app_resources_car, so each selected id is appended after a comma. Selecting repair gives
     * "app_resources_car,app_resources_repair", and with nothing selected the result is just
     * app_resources_car.
     */
    private UserPermissionResp getPermission() {
        UserPermissionResp resp = new UserPermissionResp();
        resp.setUserId(userId);
        resp.setRoomId(roomId);
        String respP = "app_resources_car";
        if (selectPermission.size() > 0) {
            for (UserPermission item : selectPermission) {
                if (TextUtils.isEmpty(respP)) {
                    respP = item.getId();
                } else {
                    respP = respP + "," + item.getId();
                }
            }
        }
        resp.setResources(respP);
        return resp;
    }

    /**
     * Checks run in order and stop at the first failure: a name of 2 to 20 characters after
     * trimming ("A" fails), then a phone number that passes RegexUtils.isMobileSimple, then a
     * chosen sex. Relation, card type, card number, birthday and work unit are optional. On
     * success the member object is rebuilt from the form, with the owner id taken from the room.
     */
    private boolean checkInfo() {
        String sName = etName.getText().toString().trim();
        if (null == sName || TextUtils.isEmpty(sName)) {
            return clearCommit("\u8bf7\u586b\u5199\u59d3\u540d");
        }
        if (sName.length() < 2 || sName.length() > 20) {
            return clearCommit("\u59d3\u540d\u957f\u5ea6\u5fc5\u987b\u57282-20\u4e4b\u95f4");
        }
        String sPhone = etTelephone.getText().toString().trim();
        if (TextUtils.isEmpty(sPhone)) {
            return clearCommit("\u8bf7\u586b\u5199\u624b\u673a\u53f7");
        }
        if (!RegexUtils.isMobileSimple(sPhone)) {
            return clearCommit("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u624b\u673a\u53f7");
        }
        if (null == sexValue || TextUtils.isEmpty(sexValue)) {
            return clearCommit("\u8bf7\u9009\u62e9\u6027\u522b");
        }
        String zjhm = etZjhm.getText().toString().trim();
        mMemberBean = new OwnerMember();
        mMemberBean.setOwnerId(mRoomBean.getOwerId());
        mMemberBean.setRoomId(roomId);
        mMemberBean.setName(sName);
        mMemberBean.setTelephone(sPhone);
        mMemberBean.setSex(sexValue);
        mMemberBean.setRelation(relationValue);
        mMemberBean.setCardType(cardValue);
        mMemberBean.setCardNo(zjhm);
        // A picked birthday gets " 00:00:00" appended so it carries a time part; an empty field
        // leaves birthday unset.
        String sBirthday = tvBirthday.getText().toString().trim();
        if (null != sBirthday && !TextUtils.isEmpty(sBirthday)) {
            mMemberBean.setBirthday(sBirthday + " 00:00:00");
        }
        String gzdw = etGzdw.getText().toString().trim();
        if (null != gzdw && !TextUtils.isEmpty(gzdw)) {
            mMemberBean.setUnitName(gzdw);
        }
        return true;
    }

    /**
     * Shows the message, discards any half-built member and returns false, so callers can return
     * its result directly.
     */
    private boolean clearCommit(String content) {
        ToastUtils.showToast(content);
        mMemberBean = null;
        return false;
    }

    /**
     * Shows the gender labels in list order, and the chosen position indexes back into sexList to
     * store its value. If no list has loaded yet, only a toast is shown.
     */
    private void selectSex() {
        if (sexList.size() > 0) {
            List<String> selectSex = new ArrayList<>();
            for (DictBean item : sexList) {
                selectSex.add(item.getLabel());
            }
            new MaterialDialog.Builder(this).title("\u8bf7\u9009\u62e9\u6027\u522b").items(selectSex).itemsCallback((dialog, itemView, position, text)
                    -> {
                tvSex.setText(text);
                sexValue = sexList.get(position).getValue();
            }).show();
        } else {
            ToastUtils.showToast("\u6682\u65e0\u6027\u522b\u5217\u8868");
        }
    }

    /**
     * Same pattern as selectSex over relationList: the label is displayed and the value is kept in
     * relationValue.
     */
    private void selectOwnType() {
        if (relationList.size() > 0) {
            List<String> selectRelation = new ArrayList<>();
            for (DictBean item : relationList) {
                selectRelation.add(item.getLabel());
            }
            new MaterialDialog.Builder(this).title("\u8bf7\u9009\u62e9\u4e0e\u4e1a\u4e3b\u5173\u7cfb").items(selectRelation).itemsCallback((dialog, itemView, position, text)
                    -> {
                tvOwnType.setText(text);
                relationValue = relationList.get(position).getValue();
            }).show();
        } else {
            ToastUtils.showToast("\u6682\u65e0\u4e0e\u4e1a\u4e3b\u5173\u7cfb");
        }
    }

    /**
     * Same pattern over cardList: the label is displayed and the value is kept in cardValue.
     */
    private void selectCard() {
        if (cardList.size() > 0) {
            List<String> selectCard = new ArrayList<>();
            for (DictBean item : cardList) {
                selectCard.add(item.getLabel());
            }
            new MaterialDialog.Builder(this).title("\u8bf7\u9009\u62e9\u8bc1\u4ef6\u7c7b\u578b").items(selectCard).itemsCallback((dialog, itemView, position, text)
                    -> {
                tvCardType.setText(text);
                cardValue = cardList.get(position).getValue();
            }).show();
        } else {
            ToastUtils.showToast("\u6682\u65e0\u8bc1\u4ef6\u7c7b\u578b");
        }
    }

    /**
     * Allows dates from about 100 years ago up to now, and builds a new dialog on each tap. The
     * cast makes the span long: 100*365*24*3600*1000 is 3,153,600,000,000 ms, beyond the int limit
     * of 2,147,483,647.
     */
    private void selectBirthday() {
        mDialogYearMonthDayBegin = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("\u65f6\u95f4\u9009\u62e9")
                .setMinMillseconds(System.currentTimeMillis() - (long) 100 * 365 * 24 * 3600 * 1000)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCallBack((timePickerView, millSeconds) -> {
                    tvBirthday.setText(DateUtils.getDateToStringNo(millSeconds));
                })
                .setThemeColor(getResources().getColor(R.color.blue))
                .build();
        mDialogYearMonthDayBegin.show(getSupportFragmentManager(), "year_month");
    }
}
