/*
 * Lets an owner register tenants for a room, or view, approve, refuse, edit or delete an existing
 * tenancy, depending on the "type" extra passed through goToPage. Views are bound by ButterKnife,
 * and every server call in this screen goes through the injected RentPresenter, whose results
 * return through RentContract.View callbacks such as getDetail, showType, showImaPath,
 * showUserPermission and showSuccess. In detail mode initEvent loads the contract first; getDetail
 * fills the form and then requests both dictionaries, so labels can be resolved from the stored
 * values. Picked photos are uploaded one by one, and each returned path is collected into
 * returnFileList, which submit sends with the tenant rows, dates, dictionary values and a
 * comma-joined permission string.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.ContractRoom;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.FileBean;
import com.spark.zwanandroid.model.beans.InfoBean;
import com.spark.zwanandroid.model.beans.Rent;
import com.spark.zwanandroid.model.beans.UserPermission;
import com.spark.zwanandroid.model.beans.UserPermissionResp;
import com.spark.zwanandroid.mvp.contract.RentContract;
import com.spark.zwanandroid.mvp.presenter.RentPresenter;
import com.spark.zwanandroid.ui.owner.adapter.UserPermissionAdapter;
import com.spark.zwanandroid.ui.report.GridImageAdapter;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.FullyGridLayoutManager;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.SystemUtils;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加出租
 */
public class AddRentActivity extends BaseActivity<RentPresenter> implements RentContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_begin_dt)
    TextView tvBeginDt;
    @BindView(R.id.tv_end_dt)
    TextView tvEndDt;
    @BindView(R.id.recycler_rent)
    RecyclerView recyclerRent;
    @BindView(R.id.iv_add_person)
    TextView ivAddPerson;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.rv_permission)
    RecyclerView rvPermission;
    @BindView(R.id.tv_sylx)
    TextView tvSylx;
    @BindView(R.id.tv_zlfs)
    TextView tvZlfs;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private RentAdapter rentAdapter;
    /**
     * Tenant rows shown by rentAdapter; getDetail replaces this list with the contract's list, so
     * later adds and deletes act on that list.
     */
    private List<Rent> rentList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    /**
     * Images shown in the photo grid: both newly picked images and entries built from server file
     * paths in getDetail.
     */
    private final List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Files sent with the contract: server files loaded in getDetail plus each path reported back
     * by showImaPath after an upload.
     */
    private List<FileBean> returnFileList = new ArrayList<>();
    TimePickerDialog mDialogYearMonthDayBegin;
    TimePickerDialog mDialogYearMonthDayEnd;
    /**
     * Must be present: submit, getPermission and the permission lookup in getDetail read its ids.
     */
    private InfoBean roomBean;
    //判断是新增页面还是正在编辑的详情页
    private String type;
    private final List<DictBean> sylxList = new ArrayList<>();
    private final List<DictBean> zlfsList = new ArrayList<>();
    /**
     * Dictionary values, not labels, that are sent to the server; set by the pick dialogs or taken
     * from the loaded contract.
     */
    private String sylxValue;
    private String zlfsValue;
    private String contractId;
    /**
     * Permissions ticked by the user; shared by the permission grid, the select-all toggle,
     * approval and submit.
     */
    private List<UserPermission> selectPermission;
    /**
     * Fixed list of six permissions built in initView; their ids are what get joined into resource
     * strings.
     */
    private List<UserPermission> permissions;
    private UserPermissionAdapter permissionAdapter;
    /**
     * True when every permission is ticked; flipped by tv_all and recomputed on each single tap.
     */
    private boolean isAll;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_rent;
    }

    @Override
    protected void initView() {
        // The type extra must be non-null, since initEvent, showType and submit call equals on it;
        // goToPage always sets all three extras.
        roomBean = (InfoBean) getIntent().getSerializableExtra("roomBean");
        contractId = getIntent().getStringExtra("contractId");
        type = getIntent().getStringExtra("type");
        rentAdapter = new RentAdapter();
        recyclerRent.setLayoutManager(new LinearLayoutManager(this));
        recyclerRent.setHasFixedSize(true);
        recyclerRent.setAdapter(rentAdapter);
        // Only the delete icon in each row reports child clicks, which the listener below handles
        // by removing that row.
        rentAdapter.addChildClickViewIds(R.id.iv_del);
        rentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                if (rentList.size() > 0) {
                    rentList.remove(position);
                    rentAdapter.setList(rentList);
                    rentAdapter.notifyDataSetChanged();
                }
            }
        });
        // Five-column grid capped at five images, matching the limit of 5 passed to the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
        mAdapter.setSelectMax(5);
        recyclerView.setAdapter(mAdapter);
        // The add-person button and the per-row delete icons appear only when the current user has
        // add permission.
        ivAddPerson.setVisibility(!UserInfoUtil.getInstance().getUserAddPermission() ? View.GONE : View.VISIBLE);
        rentAdapter.isDelete(UserInfoUtil.getInstance().getUserAddPermission());
        selectPermission = new ArrayList<>();
        permissions = new ArrayList<>();
        // These ids are matched by substring against server resource strings in showUserPermission
        // and joined with commas when sending.
        permissions.add(new UserPermission("app_resources_repair", "报事"));
        permissions.add(new UserPermission("app_resources_renovation", "装修"));
        permissions.add(new UserPermission("app_resources_asset", "缴费"));
        permissions.add(new UserPermission("app_resources_opendoor", "门禁发放"));
        permissions.add(new UserPermission("app_resources_entry_bar", "进门条申请"));
        permissions.add(new UserPermission("app_resources_user_add", "添加成员"));
        permissionAdapter = new UserPermissionAdapter(permissions);
        rvPermission.setLayoutManager(new GridLayoutManager(this, 3));
        rvPermission.setAdapter(permissionAdapter);

        permissionAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserPermission selectPer = permissionAdapter.getItem(position);
            // Room members cannot change permissions, so their taps are ignored.
            if (selectPer != null && !UserInfoUtil.getInstance().isRoomMember()) {
                if (selectPermission.contains(selectPer)) {
                    selectPermission.remove(selectPer);
                } else {
                    selectPermission.add(selectPer);
                }
                permissionAdapter.setSelect(selectPermission);
                // Example: after ticking all six entries the sizes are 6 == 6, so the select-all
                // text turns blue; unticking one turns it grey.
                isAll = selectPermission.size() == permissions.size();
                tvAll.setTextColor(isAll ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.grey));
            }
        });
    }

    @Override
    protected void initEvent() {

        // Detail mode loads the contract; dictionaries are requested only later in getDetail, so
        // sylxValue and zlfsValue are set before showType resolves their labels.
        if (type.equals("detail")) {
            titleBarTitle.setText("租客信息");
            mPresenter.getContractRoomDetail(contractId);
            tvSure.setVisibility(View.GONE);
        } else {
            titleBarTitle.setText("添加租客");
            // A new entry needs only the dictionaries; labels appear once the user picks them.
            mPresenter.getDictListByType("room_rent_type");
            mPresenter.getDictListByType("room_lease_type");
            tvSure.setVisibility(View.VISIBLE);
        }
    }

    private void showImg(int pos, List<LocalMedia> localMediaList) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        selectList.addAll(localMediaList);
        if (selectList.size() > 0) {
            PictureMimeType.getMimeType(selectList.get(pos).getMimeType());
            PictureSelectUtil.showImagePreview(this, selectList, pos);
        }
    }

    /**
     * 照相点击
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> requestStorage(new RequestListener() {
        @Override
        public void onAccept() {
            // The picker opens with the current grid data as its preselection and a limit of 5;
            // its result replaces the whole image list.
            PictureSelectUtil.select(mActivity, mAdapter.getData(), 5, new PictureSelectUtil.OnSelectListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    localMediaList.clear();
                    localMediaList.addAll(result);
                    // contract files stay only while picked; local images are sent again below
                    List<FileBean> keptFiles = new ArrayList<>();
                    for (FileBean file : returnFileList) {
                        for (LocalMedia media : result) {
                            if (TextUtils.equals(file.getFilepath(), media.getPath())) {
                                keptFiles.add(file);
                                break;
                            }
                        }
                    }
                    returnFileList = keptFiles;
                    mAdapter.setList(localMediaList);
                    mAdapter.notifyDataSetChanged();
                    uploadImg();
                }

            });
        }
    });


    /**
     * Builds a new day-precision picker on each click; the picked milliseconds are formatted into
     * the start field, and submit reads that text back.
     */
    private void showBgTime() {
        mDialogYearMonthDayBegin = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("时间选择")
                .setCallBack((timePickerView, millseconds) -> tvBeginDt.setText(DateUtils.getDateToString(millseconds)))
                .setThemeColor(getResources().getColor(R.color.blue))
                .build();
        mDialogYearMonthDayBegin.show(getSupportFragmentManager(), "year_month");
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Skips images whose path already appears in returnFileList; for every other image it
        // requests an upload of the compressed file, and the server path comes back through
        // showImaPath.
        for (LocalMedia media : localMediaList) {
            if (isListedFile(media)) {
                continue;
            }
            mPresenter.uploadImg(media.getCompressPath());
            // marked as sent; each new pick rebuilds the file list and sends local images again
            media.setChooseModel(10);
        }
    }

    /**
     * Matches on the exact path string; TextUtils.equals also counts two null paths as equal.
     */
    private boolean isListedFile(LocalMedia media) {
        for (FileBean file : returnFileList) {
            if (TextUtils.equals(file.getFilepath(), media.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as showBgTime but writes into the end-date field.
     */
    private void showEndTime() {
        mDialogYearMonthDayEnd = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("时间选择")
                .setCallBack((timePickerView, millseconds) -> tvEndDt.setText(DateUtils.getDateToString(millseconds)))
                .setThemeColor(getResources().getColor(R.color.blue))
                .build();
        mDialogYearMonthDayEnd.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showListData(List<ContractRoom> listData, boolean isRefresh) {

    }

    @Override
    public void showSuccess() {
        // Closes the screen after the toast, returning to the screen that opened it.
        ToastUtils.showToast("提交成功");
        finish();
    }

    @Override
    public void getDetail(ContractRoom contractRoom) {
        // Fills the form from the loaded contract and replaces both rentList and returnFileList
        // with the server's lists.
        tvBeginDt.setText(contractRoom.getStartDate());
        tvEndDt.setText(contractRoom.getEndDate());
        etBz.setText(contractRoom.getRemark());
        rentList = contractRoom.getRentList();
        returnFileList = contractRoom.getFileList();
        zlfsValue = contractRoom.getLeaseType();
        sylxValue = contractRoom.getUserType();
        rentAdapter.setList(rentList);
        rentAdapter.notifyDataSetChanged();
        // Each server file becomes a grid entry whose path equals the file path, so uploadImg
        // skips it and a later pick keeps the file only if it is still selected.
        for (FileBean file : returnFileList) {
            LocalMedia media = new LocalMedia();
            media.setChooseModel(10);
            media.setPath(file.getFilepath());
            media.setCompressPath(file.getFilepath());
            localMediaList.add(media);
        }
        mAdapter.setList(localMediaList);
        mAdapter.notifyDataSetChanged();
        mPresenter.getDictListByType("room_rent_type");
        mPresenter.getDictListByType("room_lease_type");
        if (UserInfoUtil.getInstance().isRoomMember()) {
            /**
             * 当前租客已经是租客，没有审核操作
             */
            tvAll.setVisibility(View.GONE);
            // Members see no approval controls; update appears only when they may add people.
            tvUpdate.setVisibility(!UserInfoUtil.getInstance().getUserAddPermission() ? View.GONE : View.VISIBLE);
        } else {
            //0表示初始，未审核；1表示同意；2表示拒绝
            String status = contractRoom.getStatus();
            // Status "0" shows only approve and refuse; any other status, including null, shows
            // update and delete instead.
            tvAgree.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
            tvRefuse.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
            tvUpdate.setVisibility("0".equals(status) ? View.GONE : View.VISIBLE);
            tvDelete.setVisibility("0".equals(status) ? View.GONE : View.VISIBLE);
            tvAll.setVisibility(View.VISIBLE);
        }
        // Existing permissions are fetched only for an approved or refused contract with at least
        // one tenant, using the comma-joined tenant ids and the room id.
        if ("1".equals(contractRoom.getStatus()) || "2".equals(contractRoom.getStatus())) {
            if (rentAdapter.getData() != null && rentAdapter.getData().size() > 0) {
                mPresenter.getUserPermission(getUserIds(), roomBean.getId());
            }
        }
    }

    @Override
    public void showType(List<DictBean> data, String type) {
        // Any type other than room_rent_type is treated as the lease type; labels are set here
        // only in detail mode, where the value came from the contract.
        if (type.equals("room_rent_type")) {
            sylxList.addAll(data);
            if (this.type.equals("detail")) {
                tvSylx.setText(SystemUtils.getLable(sylxList, sylxValue));
            }
        } else {
            zlfsList.addAll(data);
            if (this.type.equals("detail")) {
                tvZlfs.setText(SystemUtils.getLable(zlfsList, zlfsValue));
            }
        }
    }

    @Override
    public void showImaPath(String path) {
        // Records each uploaded path under the fixed name 证件 so submit sends it with the contract.
        FileBean file = new FileBean();
        file.setFilename("证件");
        file.setFilepath(path);
        returnFileList.add(file);
    }

    @Override
    public void showUserPermission(UserPermissionResp resp) {
        // An id is ticked when the resource string contains it; for example
        // "app_resources_repair,app_resources_asset" ticks 报事 and 缴费. The selection is appended to
        // and not cleared first.
        if (resp != null && !TextUtils.isEmpty(resp.getResources())) {
            for (UserPermission permission : permissions) {
                if (resp.getResources().contains(permission.getId())) {
                    selectPermission.add(permission);
                }
            }
            permissionAdapter.setSelect(selectPermission);
        }
    }

    @OnClick({R.id.title_bar_back, R.id.tv_begin_dt, R.id.tv_end_dt, R.id.iv_add_person, R.id.tv_sure, R.id.tv_update,
            R.id.tv_sylx, R.id.tv_zlfs, R.id.tv_agree, R.id.tv_refuse, R.id.tv_all, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_begin_dt:
                showBgTime();
                break;
            case R.id.tv_end_dt:
                showEndTime();
                break;
            case R.id.iv_add_person:
                // Adds an empty row for the user to fill in; submit later validates its name and
                // phone.
                rentList.add(new Rent());
                rentAdapter.setList(rentList);
                rentAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                submit(true);
                break;
            case R.id.tv_agree:
                // Approval sends status "1" with the ticked permissions, while refusal sends "2"
                // with no permission payload.
                mPresenter.checkContractRoom(contractId, "1", getPermission());
                break;
            case R.id.tv_refuse:
                mPresenter.checkContractRoom(contractId, "2", null);
                break;
            case R.id.tv_update:
                submit(false);
                break;
            case R.id.tv_sylx:
                selectSylx();
                break;
            case R.id.tv_zlfs:
                selectZlfs();
                break;
            case R.id.tv_all:
                // The toggle rebuilds the selection from scratch: all adapter items when turning
                // on, and an empty list when turning off.
                isAll = !isAll;
                tvAll.setTextColor(isAll ? getResources().getColor(R.color.blue) : getResources().getColor(R.color.grey));
                selectPermission.clear();
                if (isAll) {
                    selectPermission.addAll(permissionAdapter.getData());
                }
                permissionAdapter.setSelect(selectPermission);
                break;
            case R.id.tv_delete:
                // Deletes the contract identified by the extra passed at launch.
                mPresenter.delContractRoom(contractId);
                break;
            default:
                break;
        }
    }

    /**
     * Joins the ticked permission ids with commas; for example repair and asset give
     * "app_resources_repair,app_resources_asset", and no selection gives an empty string. Tenant
     * ids and room id are added for the approval request.
     */
    private UserPermissionResp getPermission() {
        UserPermissionResp resp = new UserPermissionResp();
        String permission = "";
        if (selectPermission.size() > 0) {
            for (UserPermission p : selectPermission) {
                if (TextUtils.isEmpty(permission)) {
                    permission = p.getId();
                } else {
                    permission += "," + p.getId();
                }
            }
        }
        resp.setUserId(getUserIds());
        resp.setRoomId(roomBean.getId());
        resp.setResources(permission);
        return resp;
    }

    /**
     * 获取租客的用户编号
     */
    private String getUserIds() {
        // Joins the tenant user ids with commas; for example tenants with ids 12 and 15 give
        // "12,15", and no rows give an empty string.
        String userId = "";
        for (Rent r : rentAdapter.getData()) {
            if (TextUtils.isEmpty(userId)) {
                userId = r.getUserId() + "";
            } else {
                userId += ("," + r.getUserId());
            }
        }
        return userId;
    }


    private void submit(boolean isAdd) {
        // Checks run in order and stop at the first failure: start date, end date, then each
        // tenant's name and phone.
        if (TextUtils.isEmpty(tvBeginDt.getText().toString())) {
            showToast("请选择开始日期");
            return;
        }
        if (TextUtils.isEmpty(tvEndDt.getText().toString())) {
            showToast("请选择结束日期");
            return;
        }
        // Null rows are skipped; an empty list of tenants passes validation.
        for (Rent rent : rentAdapter.getData()) {
            if (rent == null) {
                continue;
            }
            String name = rent.getName();
            if (TextUtils.isEmpty(name)) {
                showToast("请输入租户的姓名");
                return;
            }
            // Name length must be 2 to 20 inclusive; for example a one-character name shows the
            // length message before the phone is checked.
            if (name.length() >= 2 && name.length() <= 20) {
                String phone = rent.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入" + name + "的手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入" + name + "正确的手机号码");
                    return;
                }
            } else {
                showToast("租户的姓名长度必须在2-20之间");
                return;
            }
        }
        ContractRoom contractRoom = new ContractRoom();
        // The id is set only in detail mode, so an update targets the existing contract and an add
        // sends none.
        if (type.equals("detail")) {
            contractRoom.setId(contractId);
        }
        contractRoom.setEndDate(tvEndDt.getText().toString());
        contractRoom.setOwnerId(roomBean.getOwerId());
        contractRoom.setRoomId(roomBean.getId());
        contractRoom.setCommunityId(roomBean.getCommunityId());
        contractRoom.setRemark(etBz.getText().toString());
        contractRoom.setStartDate(tvBeginDt.getText().toString());
        contractRoom.setLeaseType(zlfsValue);
        contractRoom.setUserType(sylxValue);
        contractRoom.setRentList(rentAdapter.getData());
        contractRoom.setFileList(returnFileList);
        // 车辆权限始终包含在内，所选权限追加在其后
        String permission = "app_resources_car";
        // Example: ticking only 报事 gives "app_resources_car,app_resources_repair"; with nothing
        // ticked the string is just "app_resources_car".
        if (selectPermission.size() > 0) {
            for (UserPermission p : selectPermission) {
                if (TextUtils.isEmpty(permission)) {
                    permission = p.getId();
                } else {
                    permission += "," + p.getId();
                }
            }
        }
        contractRoom.setResources(permission);
        // tv_sure passes true to add a new contract; tv_update passes false to update the loaded
        // one.
        if (isAdd) {
            mPresenter.addContractRoom(contractRoom);
        } else {
            mPresenter.updateContractRoom(contractRoom);
        }
    }

    /**
     * Labels are listed in the same order as sylxList, so the dialog position indexes straight
     * back to the matching value.
     */
    private void selectSylx() {
        if (sylxList.size() > 0) {
            List<String> str = new ArrayList<>();
            for (DictBean bean : sylxList) {
                str.add(bean.getLabel());
            }
            new MaterialDialog.Builder(this)
                    .title("请选择使用类型")
                    .items(str)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        tvSylx.setText(text);
                        sylxValue = sylxList.get(position).getValue();
                    })
                    .show();
        } else {
            ToastUtils.showToast("暂无使用类型列表");
        }
    }

    /**
     * Same as selectSylx but for the lease-type dictionary.
     */
    private void selectZlfs() {
        if (zlfsList.size() > 0) {
            List<String> str = new ArrayList<>();
            for (DictBean bean : zlfsList) {
                str.add(bean.getLabel());
            }
            new MaterialDialog.Builder(this)
                    .title("请选择租赁方式")
                    .items(str)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        tvZlfs.setText(text);
                        zlfsValue = zlfsList.get(position).getValue();
                    })
                    .show();
        } else {
            ToastUtils.showToast("暂无租赁方式");
        }
    }

    /**
     * Type "detail" opens the existing contract identified by contractId; any other value opens an
     * empty add form for the room.
     */
    public static void goToPage(Activity activity, InfoBean roomBean, String contractId, String type) {
        Intent intent = new Intent(activity, AddRentActivity.class);
        intent.putExtra("roomBean", roomBean);
        intent.putExtra("contractId", contractId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
