/*
 * Puts presenters into fragments. Each public inject call goes to a private helper, which builds a
 * new presenter and stores it in the fragment through BaseFragment_MembersInjector. Every
 * presenter is built from the data manager that the ApplicationComponent field supplies, so a
 * Builder must receive that component before build. Nothing is cached: two fragments, or two
 * inject calls on the same fragment, always get separate presenter instances, even when two
 * screens use the same presenter type.
 */
package com.spark.zwanandroid.di.component;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.di.module.FragmentModule;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;
import com.spark.zwanandroid.mvp.presenter.DjfPresenter;
import com.spark.zwanandroid.mvp.presenter.HomePresenter;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;
import com.spark.zwanandroid.mvp.presenter.TodayWorkPresenter;
import com.spark.zwanandroid.mvp.presenter.TsPresenter;
import com.spark.zwanandroid.mvp.presenter.YjfPresenter;
import com.spark.zwanandroid.mvp.presenter.ZxPresenter;
import com.spark.zwanandroid.ui.common.BaoXiuFragment;
import com.spark.zwanandroid.ui.common.DjfFragment;
import com.spark.zwanandroid.ui.common.TouShuFragment;
import com.spark.zwanandroid.ui.common.YjfFragment;
import com.spark.zwanandroid.ui.common.ZhuangXiuFragment;
import com.spark.zwanandroid.ui.owner.OwHomeFragment;
import com.spark.zwanandroid.ui.owner.OwPersonFragment;
import com.spark.zwanandroid.ui.property.PpHomeFragment;
import com.spark.zwanandroid.ui.property.PpPersonFragment;
import com.spark.zwanandroid.ui.property.TodayWorkFragment;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Set once by the constructor and never reassigned. Every presenter asks it for the data manager
   * at the moment that presenter is built.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Reached only through Builder.build, which has already rejected a missing application
   * component.
   */
  private DaggerFragmentComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each getter asks the application component again and wraps the answer in a null check. A null
   * data manager throws NullPointerException here, with the message shown, and never reaches the
   * presenter constructor. Every call returns a new presenter.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private DjfPresenter getDjfPresenter() {
    return new DjfPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private YjfPresenter getYjfPresenter() {
    return new YjfPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private TodayWorkPresenter getTodayWorkPresenter() {
    return new TodayWorkPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BxPresenter getBxPresenter() {
    return new BxPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ZxPresenter getZxPresenter() {
    return new ZxPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private TsPresenter getTsPresenter() {
    return new TsPresenter(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The overload is chosen at compile time by the declared argument type. Each overload forwards
   * to its matching private helper and ignores the instance that helper returns.
   */
  @Override
  public void inject(PpHomeFragment ppHomeFragment) {
    injectPpHomeFragment(ppHomeFragment);
  }

  @Override
  public void inject(PpPersonFragment ppPersonFragment) {
    injectPpPersonFragment(ppPersonFragment);
  }

  @Override
  public void inject(OwHomeFragment owHomeFragment) {
    injectOwHomeFragment(owHomeFragment);
  }

  @Override
  public void inject(OwPersonFragment owPersonFragment) {
    injectOwPersonFragment(owPersonFragment);
  }

  @Override
  public void inject(DjfFragment djfFragment) {
    injectDjfFragment(djfFragment);
  }

  @Override
  public void inject(YjfFragment yjfFragment) {
    injectYjfFragment(yjfFragment);
  }

  @Override
  public void inject(TodayWorkFragment todayWorkFragment) {
    injectTodayWorkFragment(todayWorkFragment);
  }

  @Override
  public void inject(BaoXiuFragment baoXiuFragment) {
    injectBaoXiuFragment(baoXiuFragment);
  }

  @Override
  public void inject(ZhuangXiuFragment zhuangXiuFragment) {
    injectZhuangXiuFragment(zhuangXiuFragment);
  }

  @Override
  public void inject(TouShuFragment touShuFragment) {
    injectTouShuFragment(touShuFragment);
  }

  /**
   * PpHomeFragment and OwHomeFragment both get a HomePresenter, and both person fragments get a
   * LoginPresenter. Each of the other helpers pairs one fragment type with its own presenter type.
   */
  private PpHomeFragment injectPpHomeFragment(PpHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private PpPersonFragment injectPpPersonFragment(PpPersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Same presenter type as PpHomeFragment, but getHomePresenter builds a separate instance for
   * this fragment.
   */
  private OwHomeFragment injectOwHomeFragment(OwHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private OwPersonFragment injectOwPersonFragment(OwPersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Returns the same instance it received, after its presenter field is set. The inject overloads
   * above do not use the return value.
   */
  private DjfFragment injectDjfFragment(DjfFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getDjfPresenter());
    return instance;
  }

  private YjfFragment injectYjfFragment(YjfFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getYjfPresenter());
    return instance;
  }

  private TodayWorkFragment injectTodayWorkFragment(TodayWorkFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTodayWorkPresenter());
    return instance;
  }

  private BaoXiuFragment injectBaoXiuFragment(BaoXiuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBxPresenter());
    return instance;
  }

  private ZhuangXiuFragment injectZhuangXiuFragment(ZhuangXiuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getZxPresenter());
    return instance;
  }

  private TouShuFragment injectTouShuFragment(TouShuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getTsPresenter());
    return instance;
  }

  /**
   * Holds the application component until build. Setter calls may come in any order, and a second
   * applicationComponent call replaces the first.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated The module instance is not used by this component; the argument is only
     * checked for null.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails here, at the call, instead of waiting until build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if applicationComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build call makes a new component. Several components built from one builder share the
      // same application component.
      return new DaggerFragmentComponent(applicationComponent);
    }
  }
}
