/*
 * Dagger component that performs field injection for activity classes, with one inject method per
 * activity type. It is scoped to @ActivityScope and depends on ApplicationComponent. Its bindings
 * therefore come from ActivityModule, from classes with @Inject constructors and from the two
 * objects ApplicationComponent exposes, DataManager and OkHttpClient.Builder. Building it needs an
 * ApplicationComponent instance, and an activity then passes itself to the inject method that
 * matches its class.
 */
package com.spark.zwanandroid.di.component;

import com.spark.zwanandroid.MainActivity;
import com.spark.zwanandroid.di.module.ActivityModule;
import com.spark.zwanandroid.di.scope.ActivityScope;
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

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(MainActivity activity);
    void inject(HomeActivity activity);
    void inject(SplashActivity activity);
    /**
     * Java picks among these overloads by the static type of the argument, so calling inject(this)
     * inside an activity selects the method for that activity's own class.
     */
    void inject(ChargePayActivity activity);
    void inject(ChargingActivity activity);
    void inject(AboutUsActivity activity);
    void inject(AddBillActivity activity);
    void inject(AddCarActivity activity);
    void inject(AddCarTempActivity activity);
    void inject(AddCarWhiteActivity activity);
    void inject(BmxxListActivity activity);
    void inject(CarListActivity activity);
    void inject(CarRechargeActivity activity);
    void inject(CarTempListActivity activity);
    void inject(CommunityListActivity activity);
    void inject(CommunitySelectActivity activity);
    void inject(CustomCaptureActivity activity);
    void inject(FeedBackActivity activity);
    void inject(FeedBackListActivity activity);
    void inject(ImagesActivity activity);
    void inject(JfListActivity activity);
    void inject(MessageListActivity activity);
    void inject(PersonDetailActivity activity);
    void inject(QRCodeLoginConfirmActivity activity);
    void inject(QrCodeActivity activity);
    void inject(ReplacePhoneActivity activity);
    void inject(SystemActivity activity);
    void inject(VisitorApplyActivity activity);
    void inject(VisitorApplyListActivity activity);
    void inject(WebActivity activity);
    void inject(ZhmjActivity activity);
    /**
     * Activities from the ui.login package. Adding a new activity that needs injection means
     * adding a matching inject method here.
     */
    void inject(DeviceBindingActivity activity);
    void inject(LoginActivity activity);
    void inject(PhoneBindingActivity activity);
    void inject(RegisterActivity activity);
    void inject(SelectPropertyActivity activity);
    void inject(SelectRoleActivity activity);
    void inject(SelectUserTypeActivity activity);
    void inject(SetPwdActivity activity);
    /**
     * Activities from the ui.myassets package.
     */
    void inject(ApplyForAssetsActivity activity);
    void inject(MyAssetsActivity activity);
    void inject(AddBxActivity activity);
    void inject(AddMemberActivity activity);
    void inject(AddQuestionActivity activity);
    void inject(AddRentActivity activity);
    void inject(AddSmBxActivity activity);
    void inject(AddZxActivity activity);
    void inject(BindRoomActivity activity);
    void inject(BxFeedbackActivity activity);
    void inject(EquipRecordActivity activity);
    void inject(MemberListActivity activity);
    void inject(MyRoomListActivity activity);
    void inject(RentListActivity activity);
    void inject(RoomConfirmActivity activity);
    void inject(SelectRoomActivity activity);
    /**
     * Activities from the ui.property package. Objects they receive from ApplicationComponent are
     * singletons shared with every other activity, while ActivityScope objects are not.
     */
    void inject(DdInvestigationActivity activity);
    void inject(DdxqDetailActivity activity);
    void inject(DecorateInspectionActivity activity);
    void inject(DecorateInspectionFeedbackActivity activity);
    void inject(InspectionDetailActivity activity);
    void inject(MaintenanceDetailActivity activity);
    void inject(MaintenanceReportActivity activity);
    void inject(MeterReadingActivity activity);
    void inject(PayCodeActivity activity);
    void inject(PeopleSelectActivity activity);
    void inject(RoomSelectListActivity activity);
    void inject(SceneInvestigationActivity activity);
    void inject(TaskListActivity activity);
    void inject(TempTaskActivity activity);
    void inject(TransApplyActivity activity);
    void inject(WxxqDetailActivity activity);
    /**
     * Activity from the ui.recharge package.
     */
    void inject(RechargeActivity activity);
    /**
     * Activity from the ui.system package. It closes the list, so a new activity's method can be
     * appended after it.
     */
    void inject(UpdatePwdActivity activity);

}
