/*
 * Creates a presenter for each screen and places it on the matching activity, drawing the data
 * manager that every presenter constructor needs from an ApplicationComponent. A caller first gets
 * a Builder, supplies the ApplicationComponent and calls build; activities then call inject on the
 * resulting component. Most public inject overloads forward to a private helper, which calls a
 * presenter factory and passes the new presenter to BaseActivity_MembersInjector.injectMPresenter.
 * The only state is the ApplicationComponent reference, fixed at construction. No presenter is
 * cached, so every factory call builds a fresh presenter, even when several activities share one
 * presenter class.
 */
package com.spark.zwanandroid.di.component;

import com.spark.zwanandroid.MainActivity;
import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.di.module.ActivityModule;
import com.spark.zwanandroid.mvp.presenter.BillPresenter;
import com.spark.zwanandroid.mvp.presenter.BmxxPresenter;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;
import com.spark.zwanandroid.mvp.presenter.CapturePresenter;
import com.spark.zwanandroid.mvp.presenter.CarPresenter;
import com.spark.zwanandroid.mvp.presenter.CarTempPresenter;
import com.spark.zwanandroid.mvp.presenter.ChargePayPresenter;
import com.spark.zwanandroid.mvp.presenter.ChargingPresenter;
import com.spark.zwanandroid.mvp.presenter.CheckVersionPresenter;
import com.spark.zwanandroid.mvp.presenter.CommunityPresenter;
import com.spark.zwanandroid.mvp.presenter.CommunitySelectPresenter;
import com.spark.zwanandroid.mvp.presenter.DdPresenter;
import com.spark.zwanandroid.mvp.presenter.DecorateInspectionPresenter;
import com.spark.zwanandroid.mvp.presenter.DoWorkPresenter;
import com.spark.zwanandroid.mvp.presenter.EquipRecordPresenter;
import com.spark.zwanandroid.mvp.presenter.FeedBackPresenter;
import com.spark.zwanandroid.mvp.presenter.ImagesPresenter;
import com.spark.zwanandroid.mvp.presenter.InspectionDetailPresenter;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;
import com.spark.zwanandroid.mvp.presenter.MaintenanceDetailPresenter;
import com.spark.zwanandroid.mvp.presenter.MaintenanceReportPresenter;
import com.spark.zwanandroid.mvp.presenter.MemberPresenter;
import com.spark.zwanandroid.mvp.presenter.MessageListPresenter;
import com.spark.zwanandroid.mvp.presenter.MeterReadingPresenter;
import com.spark.zwanandroid.mvp.presenter.MyAssetsPresenter;
import com.spark.zwanandroid.mvp.presenter.PayCodePresenter;
import com.spark.zwanandroid.mvp.presenter.PeopleSelectPresenter;
import com.spark.zwanandroid.mvp.presenter.PersonDetailPresenter;
import com.spark.zwanandroid.mvp.presenter.PhoneBindingPresenter;
import com.spark.zwanandroid.mvp.presenter.QRCodeConfirmPresenter;
import com.spark.zwanandroid.mvp.presenter.RechargePresenter;
import com.spark.zwanandroid.mvp.presenter.RegisterPresenter;
import com.spark.zwanandroid.mvp.presenter.RentPresenter;
import com.spark.zwanandroid.mvp.presenter.ReplacePhonePresenter;
import com.spark.zwanandroid.mvp.presenter.RoomPresenter;
import com.spark.zwanandroid.mvp.presenter.RoomSelectPresenter;
import com.spark.zwanandroid.mvp.presenter.SetPwdPresenter;
import com.spark.zwanandroid.mvp.presenter.SmBxPresenter;
import com.spark.zwanandroid.mvp.presenter.SplashPresenter;
import com.spark.zwanandroid.mvp.presenter.SystemPresenter;
import com.spark.zwanandroid.mvp.presenter.TaskPresenter;
import com.spark.zwanandroid.mvp.presenter.TsPresenter;
import com.spark.zwanandroid.mvp.presenter.UpdatePwdPresenter;
import com.spark.zwanandroid.mvp.presenter.VisitorApplyPresenter;
import com.spark.zwanandroid.mvp.presenter.WebPresenter;
import com.spark.zwanandroid.mvp.presenter.ZhmjPresenter;
import com.spark.zwanandroid.mvp.presenter.ZxPresenter;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.ui.SplashActivity;
import com.spark.zwanandroid.ui.charge.ChargePayActivity;
import com.spark.zwanandroid.ui.charge.ChargingActivity;
import com.spark.zwanandroid.ui.common.AboutUsActivity;
import com.spark.zwanandroid.ui.common.AddBillActivity;
import com.spark.zwanandroid.ui.common.AddCarActivity;
import com.spark.zwanandroid.ui.common.AddCarTempActivity;
import com.spark.zwanandroid.ui.common.AddCarWhiteActivity;
import com.spark.zwanandroid.ui.common.BmxxListActivity;
import com.spark.zwanandroid.ui.common.CarListActivity;
import com.spark.zwanandroid.ui.common.CarRechargeActivity;
import com.spark.zwanandroid.ui.common.CarTempListActivity;
import com.spark.zwanandroid.ui.common.CommunityListActivity;
import com.spark.zwanandroid.ui.common.CommunitySelectActivity;
import com.spark.zwanandroid.ui.common.CustomCaptureActivity;
import com.spark.zwanandroid.ui.common.FeedBackActivity;
import com.spark.zwanandroid.ui.common.FeedBackListActivity;
import com.spark.zwanandroid.ui.common.ImagesActivity;
import com.spark.zwanandroid.ui.common.JfListActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.PersonDetailActivity;
import com.spark.zwanandroid.ui.common.QRCodeLoginConfirmActivity;
import com.spark.zwanandroid.ui.common.QrCodeActivity;
import com.spark.zwanandroid.ui.common.ReplacePhoneActivity;
import com.spark.zwanandroid.ui.common.SystemActivity;
import com.spark.zwanandroid.ui.common.VisitorApplyActivity;
import com.spark.zwanandroid.ui.common.VisitorApplyListActivity;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.common.ZhmjActivity;
import com.spark.zwanandroid.ui.login.DeviceBindingActivity;
import com.spark.zwanandroid.ui.login.LoginActivity;
import com.spark.zwanandroid.ui.login.PhoneBindingActivity;
import com.spark.zwanandroid.ui.login.RegisterActivity;
import com.spark.zwanandroid.ui.login.SelectPropertyActivity;
import com.spark.zwanandroid.ui.login.SelectRoleActivity;
import com.spark.zwanandroid.ui.login.SelectUserTypeActivity;
import com.spark.zwanandroid.ui.login.SetPwdActivity;
import com.spark.zwanandroid.ui.myassets.ApplyForAssetsActivity;
import com.spark.zwanandroid.ui.myassets.MyAssetsActivity;
import com.spark.zwanandroid.ui.owner.AddBxActivity;
import com.spark.zwanandroid.ui.owner.AddMemberActivity;
import com.spark.zwanandroid.ui.owner.AddQuestionActivity;
import com.spark.zwanandroid.ui.owner.AddRentActivity;
import com.spark.zwanandroid.ui.owner.AddSmBxActivity;
import com.spark.zwanandroid.ui.owner.AddZxActivity;
import com.spark.zwanandroid.ui.owner.BindRoomActivity;
import com.spark.zwanandroid.ui.owner.BxFeedbackActivity;
import com.spark.zwanandroid.ui.owner.EquipRecordActivity;
import com.spark.zwanandroid.ui.owner.MemberListActivity;
import com.spark.zwanandroid.ui.owner.MyRoomListActivity;
import com.spark.zwanandroid.ui.owner.RentListActivity;
import com.spark.zwanandroid.ui.owner.RoomConfirmActivity;
import com.spark.zwanandroid.ui.owner.SelectRoomActivity;
import com.spark.zwanandroid.ui.property.DdInvestigationActivity;
import com.spark.zwanandroid.ui.property.DdxqDetailActivity;
import com.spark.zwanandroid.ui.property.DecorateInspectionActivity;
import com.spark.zwanandroid.ui.property.DecorateInspectionFeedbackActivity;
import com.spark.zwanandroid.ui.property.InspectionDetailActivity;
import com.spark.zwanandroid.ui.property.MaintenanceDetailActivity;
import com.spark.zwanandroid.ui.property.MaintenanceReportActivity;
import com.spark.zwanandroid.ui.property.MeterReadingActivity;
import com.spark.zwanandroid.ui.property.PayCodeActivity;
import com.spark.zwanandroid.ui.property.PeopleSelectActivity;
import com.spark.zwanandroid.ui.property.RoomSelectListActivity;
import com.spark.zwanandroid.ui.property.SceneInvestigationActivity;
import com.spark.zwanandroid.ui.property.TaskListActivity;
import com.spark.zwanandroid.ui.property.TempTaskActivity;
import com.spark.zwanandroid.ui.property.TransApplyActivity;
import com.spark.zwanandroid.ui.property.WxxqDetailActivity;
import com.spark.zwanandroid.ui.recharge.RechargeActivity;
import com.spark.zwanandroid.ui.system.UpdatePwdActivity;

import dagger.internal.Preconditions;

/**
 * Implements ActivityComponent by mapping each activity class to one presenter class. Several
 * activities map to the same presenter class, and the private inject helpers below are the one
 * place where that mapping is written down. The object holds only an immutable reference, so one
 * instance can serve any number of activities. Injecting the same activity twice stores a second,
 * new presenter over the first.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of the data manager for every presenter factory. Only the constructor sets it, and it
   * is never reassigned. build() refuses to create the component while the builder's copy is null,
   * so the factories call it without a null check of their own.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so the Builder is the only way to create a component. The argument is stored without
   * a check here because Builder.build has already rejected a missing ApplicationComponent.
   */
  private DaggerActivityComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  /**
   * Entry point for construction. A typical chain is builder().applicationComponent(app).build(),
   * after which the returned ActivityComponent takes inject calls. Each call returns a new, empty
   * Builder, so separate chains never see each other's settings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shared by four activities: SelectPropertyActivity, LoginActivity, SelectRoleActivity and
   * SelectUserTypeActivity. Each call constructs a separate LoginPresenter, so those screens get
   * no shared presenter state from this component. If getDataManager returns null, checkNotNull
   * throws NullPointerException with the given message right here, at inject time. That keeps a
   * presenter from ever being built around a null data manager.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by CommunitySelectActivity. It is a different class from CommunityPresenter, which
   * SelectRoomActivity and CommunityListActivity receive instead.
   */
  private CommunitySelectPresenter getCommunitySelectPresenter() {
    return new CommunitySelectPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves both RegisterActivity and DeviceBindingActivity, and each receives its own instance.
   * The data manager is fetched from the ApplicationComponent on every call, not stored in this
   * component.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by AddZxActivity; like every factory here, it passes a single constructor argument,
   * the checked data manager.
   */
  private ZxPresenter getZxPresenter() {
    return new ZxPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by UpdatePwdActivity. It is separate from SetPwdPresenter, which SetPwdActivity
   * receives.
   */
  private UpdatePwdPresenter getUpdatePwdPresenter() {
    return new UpdatePwdPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three activities receive this presenter class: AddBxActivity, BxFeedbackActivity and
   * WxxqDetailActivity. Since this is the only place the component constructs it, a change to the
   * BxPresenter constructor needs to be matched here once, not once per activity.
   */
  private BxPresenter getBxPresenter() {
    return new BxPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by BmxxListActivity.
   */
  private BmxxPresenter getBmxxPresenter() {
    return new BmxxPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Backs both AddRentActivity and RentListActivity, each with a separate instance created on its
   * own inject call.
   */
  private RentPresenter getRentPresenter() {
    return new RentPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to SelectRoomActivity and CommunityListActivity. Do not confuse it with
   * CommunitySelectPresenter, which only CommunitySelectActivity receives.
   */
  private CommunityPresenter getCommunityPresenter() {
    return new CommunityPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to AddMemberActivity and MemberListActivity, each with its own instance.
   */
  private MemberPresenter getMemberPresenter() {
    return new MemberPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by TaskListActivity, even though several other task-related screens use
   * DoWorkPresenter.
   */
  private TaskPresenter getTaskPresenter() {
    return new TaskPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three room screens receive it: RoomConfirmActivity, MyRoomListActivity and BindRoomActivity.
   * RoomSelectListActivity is not one of them; it uses RoomSelectPresenter.
   */
  private RoomPresenter getRoomPresenter() {
    return new RoomPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by SplashActivity. The data manager is fetched during injection, so the
   * ApplicationComponent must already be able to supply a non-null one when the splash screen
   * injects. Otherwise the null check throws before the splash screen gets a presenter.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to both FeedBackActivity and FeedBackListActivity.
   */
  private FeedBackPresenter getFeedBackPresenter() {
    return new FeedBackPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by SetPwdActivity.
   */
  private SetPwdPresenter getSetPwdPresenter() {
    return new SetPwdPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by AddQuestionActivity, which is the one screen wired to this presenter class.
   */
  private TsPresenter getTsPresenter() {
    return new TsPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by AddBillActivity.
   */
  private BillPresenter getBillPresenter() {
    return new BillPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to two activities, AboutUsActivity and HomeActivity, each with a separate instance.
   */
  private CheckVersionPresenter getCheckVersionPresenter() {
    return new CheckVersionPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by SystemActivity.
   */
  private SystemPresenter getSystemPresenter() {
    return new SystemPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to VisitorApplyActivity and VisitorApplyListActivity.
   */
  private VisitorApplyPresenter getVisitorApplyPresenter() {
    return new VisitorApplyPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by ReplacePhoneActivity.
   */
  private ReplacePhonePresenter getReplacePhonePresenter() {
    return new ReplacePhonePresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by PersonDetailActivity.
   */
  private PersonDetailPresenter getPersonDetailPresenter() {
    return new PersonDetailPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Three car screens receive it: CarListActivity, AddCarActivity and CarRechargeActivity.
   * CarRechargeActivity does not get RechargePresenter.
   */
  private CarPresenter getCarPresenter() {
    return new CarPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to CarTempListActivity, AddCarTempActivity and AddCarWhiteActivity. AddCarWhiteActivity
   * uses this class, not CarPresenter.
   */
  private CarTempPresenter getCarTempPresenter() {
    return new CarTempPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to MyAssetsActivity and ApplyForAssetsActivity.
   */
  private MyAssetsPresenter getMyAssetsPresenter() {
    return new MyAssetsPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by MessageListActivity.
   */
  private MessageListPresenter getMessageListPresenter() {
    return new MessageListPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The most widely shared presenter class in this component, given to four activities:
   * SceneInvestigationActivity, DdInvestigationActivity, TempTaskActivity and TransApplyActivity.
   * Each still receives an independent instance.
   */
  private DoWorkPresenter getDoWorkPresenter() {
    return new DoWorkPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by RoomSelectListActivity.
   */
  private RoomSelectPresenter getRoomSelectPresenter() {
    return new RoomSelectPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by DdxqDetailActivity. DdInvestigationActivity gets DoWorkPresenter instead.
   */
  private DdPresenter getDdPresenter() {
    return new DdPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by AddSmBxActivity. It is distinct from BxPresenter, which AddBxActivity receives.
   */
  private SmBxPresenter getSmBxPresenter() {
    return new SmBxPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by InspectionDetailActivity.
   */
  private InspectionDetailPresenter getInspectionDetailPresenter() {
    return new InspectionDetailPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to DecorateInspectionActivity and DecorateInspectionFeedbackActivity.
   */
  private DecorateInspectionPresenter getDecorateInspectionPresenter() {
    return new DecorateInspectionPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by MaintenanceDetailActivity.
   */
  private MaintenanceDetailPresenter getMaintenanceDetailPresenter() {
    return new MaintenanceDetailPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by MaintenanceReportActivity.
   */
  private MaintenanceReportPresenter getMaintenanceReportPresenter() {
    return new MaintenanceReportPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by MeterReadingActivity.
   */
  private MeterReadingPresenter getMeterReadingPresenter() {
    return new MeterReadingPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by PhoneBindingActivity. DeviceBindingActivity, despite the similar role, is wired
   * to RegisterPresenter.
   */
  private PhoneBindingPresenter getPhoneBindingPresenter() {
    return new PhoneBindingPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by ChargePayActivity.
   */
  private ChargePayPresenter getChargePayPresenter() {
    return new ChargePayPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by ChargingActivity.
   */
  private ChargingPresenter getChargingPresenter() {
    return new ChargingPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to RechargeActivity and JfListActivity.
   */
  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by PayCodeActivity.
   */
  private PayCodePresenter getPayCodePresenter() {
    return new PayCodePresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by PeopleSelectActivity.
   */
  private PeopleSelectPresenter getPeopleSelectPresenter() {
    return new PeopleSelectPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Given to the two scanning-related screens, CustomCaptureActivity and QrCodeActivity, each with
   * its own instance.
   */
  private CapturePresenter getCapturePresenter() {
    return new CapturePresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by ImagesActivity.
   */
  private ImagesPresenter getImagesPresenter() {
    return new ImagesPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by WebActivity.
   */
  private WebPresenter getWebPresenter() {
    return new WebPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by EquipRecordActivity.
   */
  private EquipRecordPresenter getEquipRecordPresenter() {
    return new EquipRecordPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by QRCodeLoginConfirmActivity.
   */
  private QRCodeConfirmPresenter getQRCodeConfirmPresenter() {
    return new QRCodeConfirmPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by ZhmjActivity, the last of the presenter factories. All of them follow the same
   * shape: fetch the data manager, check it, and call the one-argument constructor.
   */
  private ZhmjPresenter getZhmjPresenter() {
    return new ZhmjPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each public overload only forwards to its private helper. Java picks the overload from the
   * argument's declared type, so the caller must hold the activity as SelectPropertyActivity or a
   * subtype of it. A reference typed only as a shared base class matches none of these overloads.
   */
  @Override
  public void inject(SelectPropertyActivity activity) {
    injectSelectPropertyActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(CommunitySelectActivity activity) {
    injectCommunitySelectActivity(activity);
  }

  @Override
  public void inject(DeviceBindingActivity activity) {
    injectDeviceBindingActivity(activity);
  }

  @Override
  public void inject(AddZxActivity activity) {
    injectAddZxActivity(activity);
  }

  @Override
  public void inject(UpdatePwdActivity activity) {
    injectUpdatePwdActivity(activity);
  }

  @Override
  public void inject(AddBxActivity activity) {
    injectAddBxActivity(activity);
  }

  @Override
  public void inject(BmxxListActivity activity) {
    injectBmxxListActivity(activity);
  }

  @Override
  public void inject(BxFeedbackActivity activity) {
    injectBxFeedbackActivity(activity);
  }

  @Override
  public void inject(AddRentActivity activity) {
    injectAddRentActivity(activity);
  }

  @Override
  public void inject(RentListActivity activity) {
    injectRentListActivity(activity);
  }

  @Override
  public void inject(SelectRoomActivity activity) {
    injectSelectRoomActivity(activity);
  }

  @Override
  public void inject(AddMemberActivity activity) {
    injectAddMemberActivity(activity);
  }

  @Override
  public void inject(SelectRoleActivity activity) {
    injectSelectRoleActivity(activity);
  }

  @Override
  public void inject(SelectUserTypeActivity activity) {
    injectSelectUserTypeActivity(activity);
  }

  @Override
  public void inject(CommunityListActivity activity) {
    injectCommunityListActivity(activity);
  }

  @Override
  public void inject(TaskListActivity activity) {
    injectTaskListActivity(activity);
  }

  @Override
  public void inject(RoomConfirmActivity activity) {
    injectRoomConfirmActivity(activity);
  }

  /**
   * Forwards to the helper that gives the splash screen its SplashPresenter. Like every overload
   * here, it returns nothing; the work is the side effect on the activity.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(FeedBackListActivity activity) {
    injectFeedBackListActivity(activity);
  }

  @Override
  public void inject(SetPwdActivity activity) {
    injectSetPwdActivity(activity);
  }

  @Override
  public void inject(MemberListActivity activity) {
    injectMemberListActivity(activity);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  @Override
  public void inject(AddQuestionActivity activity) {
    injectAddQuestionActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  @Override
  public void inject(AddBillActivity activity) {
    injectAddBillActivity(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  @Override
  public void inject(SystemActivity activity) {
    injectSystemActivity(activity);
  }

  @Override
  public void inject(VisitorApplyActivity activity) {
    injectVisitorApplyActivity(activity);
  }

  @Override
  public void inject(ReplacePhoneActivity activity) {
    injectReplacePhoneActivity(activity);
  }

  @Override
  public void inject(PersonDetailActivity activity) {
    injectPersonDetailActivity(activity);
  }

  @Override
  public void inject(MyRoomListActivity activity) {
    injectMyRoomListActivity(activity);
  }

  @Override
  public void inject(BindRoomActivity activity) {
    injectBindRoomActivity(activity);
  }

  @Override
  public void inject(CarListActivity activity) {
    injectCarListActivity(activity);
  }

  @Override
  public void inject(CarTempListActivity activity) {
    injectCarTempListActivity(activity);
  }

  @Override
  public void inject(AddCarActivity activity) {
    injectAddCarActivity(activity);
  }

  @Override
  public void inject(AddCarTempActivity activity) {
    injectAddCarTempActivity(activity);
  }

  @Override
  public void inject(CarRechargeActivity activity) {
    injectCarRechargeActivity(activity);
  }

  @Override
  public void inject(MyAssetsActivity activity) {
    injectMyAssetsActivity(activity);
  }

  @Override
  public void inject(ApplyForAssetsActivity activity) {
    injectApplyForAssetsActivity(activity);
  }

  @Override
  public void inject(MessageListActivity activity) {
    injectMessageListActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    
  }

  /**
   * Forwards to the helper that gives HomeActivity a CheckVersionPresenter, the same class
   * AboutUsActivity receives.
   */
  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(SceneInvestigationActivity activity) {
    injectSceneInvestigationActivity(activity);
  }

  @Override
  public void inject(RoomSelectListActivity activity) {
    injectRoomSelectListActivity(activity);
  }

  @Override
  public void inject(WxxqDetailActivity activity) {
    injectWxxqDetailActivity(activity);
  }

  @Override
  public void inject(DdxqDetailActivity activity) {
    injectDdxqDetailActivity(activity);
  }

  @Override
  public void inject(DdInvestigationActivity activity) {
    injectDdInvestigationActivity(activity);
  }

  @Override
  public void inject(TempTaskActivity activity) {
    injectTempTaskActivity(activity);
  }

  @Override
  public void inject(AddSmBxActivity activity) {
    injectAddSmBxActivity(activity);
  }

  @Override
  public void inject(InspectionDetailActivity activity) {
    injectInspectionDetailActivity(activity);
  }

  @Override
  public void inject(DecorateInspectionActivity activity) {
    injectDecorateInspectionActivity(activity);
  }

  @Override
  public void inject(DecorateInspectionFeedbackActivity activity) {
    injectDecorateInspectionFeedbackActivity(activity);
  }

  @Override
  public void inject(MaintenanceDetailActivity activity) {
    injectMaintenanceDetailActivity(activity);
  }

  @Override
  public void inject(MaintenanceReportActivity activity) {
    injectMaintenanceReportActivity(activity);
  }

  @Override
  public void inject(MeterReadingActivity activity) {
    injectMeterReadingActivity(activity);
  }

  @Override
  public void inject(PhoneBindingActivity activity) {
    injectPhoneBindingActivity(activity);
  }

  @Override
  public void inject(ChargePayActivity activity) {
    injectChargePayActivity(activity);
  }

  @Override
  public void inject(ChargingActivity activity) {
    injectChargingActivity(activity);
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  @Override
  public void inject(JfListActivity activity) {
    injectJfListActivity(activity);
  }

  @Override
  public void inject(PayCodeActivity activity) {
    injectPayCodeActivity(activity);
  }

  @Override
  public void inject(TransApplyActivity activity) {
    injectTransApplyActivity(activity);
  }

  @Override
  public void inject(PeopleSelectActivity activity) {
    injectPeopleSelectActivity(activity);
  }

  @Override
  public void inject(VisitorApplyListActivity activity) {
    injectVisitorApplyListActivity(activity);
  }

  @Override
  public void inject(CustomCaptureActivity activity) {
    injectCustomCaptureActivity(activity);
  }

  @Override
  public void inject(QrCodeActivity activity) {
    injectQrCodeActivity(activity);
  }

  @Override
  public void inject(ImagesActivity activity) {
    injectImagesActivity(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    injectWebActivity(activity);
  }

  @Override
  public void inject(EquipRecordActivity activity) {
    injectEquipRecordActivity(activity);
  }

  @Override
  public void inject(QRCodeLoginConfirmActivity activity) {
    injectQRCodeLoginConfirmActivity(activity);
  }

  @Override
  public void inject(AddCarWhiteActivity activity) {
    injectAddCarWhiteActivity(activity);
  }

  /**
   * Last overload; it forwards to the helper that wires ZhmjActivity to ZhmjPresenter.
   */
  @Override
  public void inject(ZhmjActivity activity) {
    injectZhmjActivity(activity);
  }

  /**
   * Creates a new LoginPresenter and hands it to BaseActivity_MembersInjector.injectMPresenter,
   * which stores it on the activity, then returns the same instance. Any activity code that relies
   * on the presenter must run after this call, because this call is where the presenter is
   * created.
   */
  private SelectPropertyActivity injectSelectPropertyActivity(SelectPropertyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Same wiring as SelectPropertyActivity. The two screens get the same presenter class but
   * separate instances.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private CommunitySelectActivity injectCommunitySelectActivity(CommunitySelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommunitySelectPresenter());
    return instance;
  }

  /**
   * DeviceBindingActivity is given a RegisterPresenter, the same class as RegisterActivity, not a
   * presenter of its own.
   */
  private DeviceBindingActivity injectDeviceBindingActivity(DeviceBindingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private AddZxActivity injectAddZxActivity(AddZxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getZxPresenter());
    return instance;
  }

  private UpdatePwdActivity injectUpdatePwdActivity(UpdatePwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getUpdatePwdPresenter());
    return instance;
  }

  private AddBxActivity injectAddBxActivity(AddBxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBxPresenter());
    return instance;
  }

  private BmxxListActivity injectBmxxListActivity(BmxxListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBmxxPresenter());
    return instance;
  }

  /**
   * BxFeedbackActivity shares BxPresenter with AddBxActivity rather than having a
   * feedback-specific presenter.
   */
  private BxFeedbackActivity injectBxFeedbackActivity(BxFeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBxPresenter());
    return instance;
  }

  private AddRentActivity injectAddRentActivity(AddRentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRentPresenter());
    return instance;
  }

  private RentListActivity injectRentListActivity(RentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRentPresenter());
    return instance;
  }

  /**
   * SelectRoomActivity receives CommunityPresenter, not RoomSelectPresenter or RoomPresenter.
   * Switching this screen to another presenter class means editing this line.
   */
  private SelectRoomActivity injectSelectRoomActivity(SelectRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommunityPresenter());
    return instance;
  }

  private AddMemberActivity injectAddMemberActivity(AddMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  /**
   * Role and user-type selection reuse LoginPresenter, as does SelectUserTypeActivity just below.
   */
  private SelectRoleActivity injectSelectRoleActivity(SelectRoleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private SelectUserTypeActivity injectSelectUserTypeActivity(SelectUserTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private CommunityListActivity injectCommunityListActivity(CommunityListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCommunityPresenter());
    return instance;
  }

  private TaskListActivity injectTaskListActivity(TaskListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTaskPresenter());
    return instance;
  }

  private RoomConfirmActivity injectRoomConfirmActivity(RoomConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRoomPresenter());
    return instance;
  }

  /**
   * The splash screen's presenter is built here from the ApplicationComponent's data manager, so
   * the ApplicationComponent must be ready by the time this helper runs.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  private FeedBackListActivity injectFeedBackListActivity(FeedBackListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
    return instance;
  }

  private SetPwdActivity injectSetPwdActivity(SetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSetPwdPresenter());
    return instance;
  }

  private MemberListActivity injectMemberListActivity(MemberListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
    return instance;
  }

  /**
   * AddQuestionActivity is wired to TsPresenter; no other activity receives that class.
   */
  private AddQuestionActivity injectAddQuestionActivity(AddQuestionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getTsPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private AddBillActivity injectAddBillActivity(AddBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBillPresenter());
    return instance;
  }

  /**
   * AboutUsActivity receives CheckVersionPresenter, the same class later given to HomeActivity.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCheckVersionPresenter());
    return instance;
  }

  private SystemActivity injectSystemActivity(SystemActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSystemPresenter());
    return instance;
  }

  private VisitorApplyActivity injectVisitorApplyActivity(VisitorApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getVisitorApplyPresenter());
    return instance;
  }

  private ReplacePhoneActivity injectReplacePhoneActivity(ReplacePhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getReplacePhonePresenter());
    return instance;
  }

  private PersonDetailActivity injectPersonDetailActivity(PersonDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPersonDetailPresenter());
    return instance;
  }

  /**
   * MyRoomListActivity and BindRoomActivity both receive RoomPresenter, matching
   * RoomConfirmActivity.
   */
  private MyRoomListActivity injectMyRoomListActivity(MyRoomListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRoomPresenter());
    return instance;
  }

  private BindRoomActivity injectBindRoomActivity(BindRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRoomPresenter());
    return instance;
  }

  private CarListActivity injectCarListActivity(CarListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarPresenter());
    return instance;
  }

  private CarTempListActivity injectCarTempListActivity(CarTempListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarTempPresenter());
    return instance;
  }

  private AddCarActivity injectAddCarActivity(AddCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarPresenter());
    return instance;
  }

  private AddCarTempActivity injectAddCarTempActivity(AddCarTempActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarTempPresenter());
    return instance;
  }

  /**
   * CarRechargeActivity receives CarPresenter, not RechargePresenter, so its presenter class
   * matches CarListActivity and AddCarActivity.
   */
  private CarRechargeActivity injectCarRechargeActivity(CarRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarPresenter());
    return instance;
  }

  private MyAssetsActivity injectMyAssetsActivity(MyAssetsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyAssetsPresenter());
    return instance;
  }

  private ApplyForAssetsActivity injectApplyForAssetsActivity(ApplyForAssetsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMyAssetsPresenter());
    return instance;
  }

  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessageListPresenter());
    return instance;
  }

  /**
   * HomeActivity receives CheckVersionPresenter rather than a home-specific presenter.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCheckVersionPresenter());
    return instance;
  }

  /**
   * First of four activities that receive DoWorkPresenter; the others are DdInvestigationActivity,
   * TempTaskActivity and TransApplyActivity.
   */
  private SceneInvestigationActivity injectSceneInvestigationActivity(SceneInvestigationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDoWorkPresenter());
    return instance;
  }

  private RoomSelectListActivity injectRoomSelectListActivity(RoomSelectListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRoomSelectPresenter());
    return instance;
  }

  /**
   * WxxqDetailActivity receives BxPresenter, making it the third activity of that class.
   */
  private WxxqDetailActivity injectWxxqDetailActivity(WxxqDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBxPresenter());
    return instance;
  }

  /**
   * DdxqDetailActivity receives DdPresenter, while DdInvestigationActivity just below receives
   * DoWorkPresenter.
   */
  private DdxqDetailActivity injectDdxqDetailActivity(DdxqDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDdPresenter());
    return instance;
  }

  private DdInvestigationActivity injectDdInvestigationActivity(DdInvestigationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDoWorkPresenter());
    return instance;
  }

  private TempTaskActivity injectTempTaskActivity(TempTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDoWorkPresenter());
    return instance;
  }

  private AddSmBxActivity injectAddSmBxActivity(AddSmBxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSmBxPresenter());
    return instance;
  }

  private InspectionDetailActivity injectInspectionDetailActivity(InspectionDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getInspectionDetailPresenter());
    return instance;
  }

  private DecorateInspectionActivity injectDecorateInspectionActivity(DecorateInspectionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDecorateInspectionPresenter());
    return instance;
  }

  /**
   * The feedback screen shares DecorateInspectionPresenter with DecorateInspectionActivity.
   */
  private DecorateInspectionFeedbackActivity injectDecorateInspectionFeedbackActivity(DecorateInspectionFeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDecorateInspectionPresenter());
    return instance;
  }

  private MaintenanceDetailActivity injectMaintenanceDetailActivity(MaintenanceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMaintenanceDetailPresenter());
    return instance;
  }

  private MaintenanceReportActivity injectMaintenanceReportActivity(MaintenanceReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMaintenanceReportPresenter());
    return instance;
  }

  private MeterReadingActivity injectMeterReadingActivity(MeterReadingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMeterReadingPresenter());
    return instance;
  }

  private PhoneBindingActivity injectPhoneBindingActivity(PhoneBindingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPhoneBindingPresenter());
    return instance;
  }

  private ChargePayActivity injectChargePayActivity(ChargePayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChargePayPresenter());
    return instance;
  }

  private ChargingActivity injectChargingActivity(ChargingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getChargingPresenter());
    return instance;
  }

  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  /**
   * JfListActivity receives RechargePresenter, the same class as RechargeActivity.
   */
  private JfListActivity injectJfListActivity(JfListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  private PayCodeActivity injectPayCodeActivity(PayCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPayCodePresenter());
    return instance;
  }

  /**
   * TransApplyActivity receives DoWorkPresenter, the fourth and last activity of that class.
   */
  private TransApplyActivity injectTransApplyActivity(TransApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getDoWorkPresenter());
    return instance;
  }

  private PeopleSelectActivity injectPeopleSelectActivity(PeopleSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPeopleSelectPresenter());
    return instance;
  }

  /**
   * The visitor list shares VisitorApplyPresenter with VisitorApplyActivity.
   */
  private VisitorApplyListActivity injectVisitorApplyListActivity(VisitorApplyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getVisitorApplyPresenter());
    return instance;
  }

  private CustomCaptureActivity injectCustomCaptureActivity(CustomCaptureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCapturePresenter());
    return instance;
  }

  /**
   * QrCodeActivity receives CapturePresenter, the same class as CustomCaptureActivity.
   */
  private QrCodeActivity injectQrCodeActivity(QrCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCapturePresenter());
    return instance;
  }

  private ImagesActivity injectImagesActivity(ImagesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getImagesPresenter());
    return instance;
  }

  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWebPresenter());
    return instance;
  }

  private EquipRecordActivity injectEquipRecordActivity(EquipRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getEquipRecordPresenter());
    return instance;
  }

  /**
   * QRCodeLoginConfirmActivity is wired to QRCodeConfirmPresenter, whose class name differs from
   * the activity's.
   */
  private QRCodeLoginConfirmActivity injectQRCodeLoginConfirmActivity(QRCodeLoginConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getQRCodeConfirmPresenter());
    return instance;
  }

  /**
   * AddCarWhiteActivity receives CarTempPresenter, the third activity of that class after
   * CarTempListActivity and AddCarTempActivity.
   */
  private AddCarWhiteActivity injectAddCarWhiteActivity(AddCarWhiteActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCarTempPresenter());
    return instance;
  }

  /**
   * Last helper. Like the others, it returns the instance it was given after setting its
   * presenter.
   */
  private ZhmjActivity injectZhmjActivity(ZhmjActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getZhmjPresenter());
    return instance;
  }

  /**
   * Collects the single required input, the ApplicationComponent. Nothing prevents build() from
   * being called more than once; each call yields a separate component over the same
   * ApplicationComponent.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent(...) is called. build() checks it and refuses to
     * proceed while it is null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects a null ActivityModule with NullPointerException, then returns this builder so calls
     * can chain. The module is not stored, and every presenter the built component creates comes
     * from the ApplicationComponent whether or not this was called.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModuleParam) {
      Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    /**
     * Required before build(). A null argument throws NullPointerException immediately, so the
     * failure points at this call instead of at build(). Calling it twice keeps the later value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.<ApplicationComponent>checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent(...) was never called; otherwise it
     * returns a new component. For example, builder().build() fails at this check, while
     * builder().applicationComponent(app).build() succeeds and gives a component whose factories
     * all read from app.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(applicationComponent);
    }
  }
}
