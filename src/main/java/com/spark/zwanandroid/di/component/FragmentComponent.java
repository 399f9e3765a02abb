/*
 * Declares the fragment-level Dagger component. It gets its bindings from ApplicationComponent,
 * lists FragmentModule, and carries FragmentScope. Each inject overload fills the injectable
 * members of one concrete fragment type, so a new fragment needs its own overload here.
 */
package com.spark.zwanandroid.di.component;

import com.spark.zwanandroid.di.module.FragmentModule;
import com.spark.zwanandroid.di.scope.FragmentScope;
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

import dagger.Component;

@FragmentScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = FragmentModule.class
)
public interface FragmentComponent {

  /**
   * Argument types are concrete fragment classes. Passing a fragment type that has no overload
   * here fails to compile.
   */
  void inject(PpHomeFragment ppHomeFragment);

  void inject(PpPersonFragment ppPersonFragment);

  void inject(OwHomeFragment owHomeFragment);

  void inject(OwPersonFragment owPersonFragment);

  void inject(DjfFragment djfFragment);

  void inject(YjfFragment yjfFragment);

  void inject(TodayWorkFragment todayWorkFragment);

  void inject(BaoXiuFragment baoXiuFragment);

  void inject(ZhuangXiuFragment zhuangXiuFragment);

  void inject(TouShuFragment touShuFragment);
}
