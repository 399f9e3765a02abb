/*
 * Base for presenter-backed fragments. Presenter attach/detach and EventBus register/unregister
 * are paired across onCreate and onDestroy, so they outlive each view the fragment creates and
 * destroys. A view is built and bound on each onCreateView. Status bar styling runs either from
 * onViewCreated or from a later visible hint, whichever comes once a view exists. Loading dialogs
 * live in the child fragment manager. Storage requests go to the hosting BaseActivity.
 */
package com.spark.zwanandroid.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.di.component.DaggerFragmentComponent;
import com.spark.zwanandroid.di.component.FragmentComponent;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.widgets.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Fragment 基类。onCreate builds the component, runs fragmentInject, attaches the presenter and
 * registers for EventBus; onCreateView inflates getLayoutId and binds ButterKnife; onViewCreated
 * runs initView and initEvent. The status bar is styled whenever the fragment is the visible page.
 */
public abstract class BaseFragment<P extends AbstractPresenter> extends Fragment implements BaseView {

    @Inject
    protected P mPresenter;

    protected FragmentComponent fragmentComponent;

    protected Context mContext;

    private LoadingDialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void fragmentInject();

    protected abstract void initView(View view);

    protected abstract void initEvent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach and not cleared on detach.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs App.onCreate to have run, or App.getInstance() would be null.
        fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(App.getInstance().getApplicationComponent())
                .build();
        // Subclasses inject through fragmentComponent here. If they skip it, mPresenter stays null
        // and the attach and detach calls are skipped.
        fragmentInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Registering twice throws in EventBus, so this stays in onCreate, paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
        // This covers a hint set to true before the view existed, which setUserVisibleHint skipped
        // because getView() was null then.
        if (getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For example, a pager switching to this page after its view is built sends true with a
        // non-null view, so the bar is styled at once. A false hint does nothing.
        if (isVisibleToUser && getView() != null) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Base styling of the status bar: primary colour, content below it.
     */
    public void initImmersionBar() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        ImmersionBar.with(requireActivity()).statusBarColor(R.color.colorPrimary).fitsSystemWindows(true).init();
    }

    /**
     * Every EventBus message reaches the fragment on the main thread through onMessageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadMessage(MessageEvent event) {
        onMessageEvent(event);
    }

    protected void onMessageEvent(MessageEvent event) {
    }

    /**
     * Asks the hosting page for the storage permissions (see BaseActivity.requestStorage).
     */
    public void requestStorage(BaseActivity.RequestListener listener) {
        // If the host is not a BaseActivity, nothing is requested and the listener is never
        // called.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).requestStorage(listener);
        }
    }

    /**
     * 记录扫码结果到应用日志
     */
    public void updataScanLog(String content) {
        LogUtils.file("ScanLog", content);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Any dialog still shown is replaced, so at most one is tracked.
     */
    @Override
    public void showLoadingDialog() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }
            mLoadingDialog = LoadingDialog.newInstance();
            if (!mLoadingDialog.isAdded() && !mLoadingDialog.isVisible() && !mLoadingDialog.isRemoving()) {
                // The child fragment manager ties the dialog to this fragment. The tag is the
                // subclass's simple name.
                mLoadingDialog.show(getChildFragmentManager(), getClass().getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoadingDialog() {
        try {
            // Only a dialog already added is dismissed. mLoadingDialog is kept, and the next show
            // dismisses it again before replacing it.
            if (mLoadingDialog != null && mLoadingDialog.isAdded()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
