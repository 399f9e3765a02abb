/*
 * Shows a payment QR image for a set of ids and lets staff confirm a cash payment. goToPage packs
 * the non-null ids into an intent extra, and initEvent reads them back. initEvent then asks the
 * presenter to create a pay order, or finishes the screen if no ids arrived. The presenter answers
 * through showCode, which stores the response and amount and decodes the Base64 image on a
 * background thread. It then hands the bitmap to Glide on the UI thread. The cash button needs
 * that stored order; once the dialog is confirmed, the presenter reports back through
 * doCashPayOrderSuccess or doCashPayOrderFailed.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.pay.OrderCreatedRespBean;
import com.spark.zwanandroid.mvp.contract.PayCodeContract;
import com.spark.zwanandroid.mvp.presenter.PayCodePresenter;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PayCodeActivity extends BaseActivity<PayCodePresenter> implements PayCodeContract.View {
    /**
     * Intent extra key written by goToPage and read back by initEvent.
     */
    private static final String KEY_CODES = "keyCodes";

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tvCrash)
    TextView tvCrash;
    @BindView(R.id.bt_cash_pay)
    TextView btCashPay;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    /**
     * Set only in showCode; it stays null until an order exists, which onClick checks before
     * offering the cash flow.
     */
    private OrderCreatedRespBean respBean;
    /**
     * Stays 0.0 when the response has no amount, so the label would then read "0.0元".
     */
    private double payAmount;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_code;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("支付二维码");
    }

    @Override
    public void showToast(String message) {
        // A reported error replaces the amount with the message in red and hides the image, the
        // description and the cash button, so no cash payment can be started afterwards.
        tvCrash.setText(message);
        tvCrash.setTextColor(getResources().getColor(R.color.red_font));
        iv.setVisibility(View.GONE);
        tvDesc.setVisibility(View.GONE);
        btCashPay.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        ArrayList<String> ids = getIntent().getStringArrayListExtra(KEY_CODES);
        // goToPage turns a null or all-null id array into an empty list, which ends the screen
        // here without any network call.
        if (ids == null || ids.isEmpty()) {
            ToastUtils.showToast("支付信息获取失败，请联系管理员！");
            finish();
        } else {
            mPresenter.createPayOrder(ids);
        }
    }

    @Override
    public void createPayOrderFailed() {
    }

    @Override
    public void showCode(final OrderCreatedRespBean respBean) {
        if (respBean == null) {
            createPayOrderFailed();
            return;
        }
        this.respBean = respBean;

        if (respBean.getAmount() != null) {
            // getAmount returns a boxed value; unboxing only after the null check avoids a
            // NullPointerException.
            payAmount = respBean.getAmount();
        }
        // payAmount is a double, so an amount of 12.5 shows "12.5元" and an amount of 30 shows
        // "30.0元".
        tvCrash.setText(payAmount + "元");
        if (respBean.getBase64String() != null && !TextUtils.isEmpty(respBean.getBase64String())) {
            // Decoding a large Base64 string can be slow, so it runs off the main thread; Glide
            // must be started on the UI thread, hence runOnUiThread.
            new Thread(() -> {
                byte[] bytes = Base64.decode(respBean.getBase64String(), Base64.NO_WRAP);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                runOnUiThread(() -> Glide.with(this)
                        .load(bitmap)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv));
            }).start();
        } else {
            ToastUtils.showToast("支付信息获取失败，请联系管理员！");
        }
    }

    /**
     * 支付成功
     */
    @Override
    public void doCashPayOrderSuccess() {
        // Event code 102 notifies other subscribers of success; PeopleSelectActivity posts the
        // same code after its own success.
        EventBus.getDefault().post(new MessageEvent<>(102));
        ToastUtils.showToast("支付成功");
        finish();
    }

    /**
     * 支付失败
     */
    @Override
    public void doCashPayOrderFailed() {
        ToastUtils.showToast("支付失败");
    }

    public static void goToPage(Activity context, String[] ids) {
        Intent intent = new Intent(context, PayCodeActivity.class);
        ArrayList<String> ps = new ArrayList<>();
        // Null entries are dropped and a null array gives an empty list, which initEvent treats as
        // missing payment data.
        if (ids != null) {
            for (String id : ids) {
                if (id != null) {
                    ps.add(id);
                }
            }
        }
        intent.putStringArrayListExtra(KEY_CODES, ps);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_bar_back, R.id.bt_cash_pay})
    public void onClick(View view) {
        if (view.getId() == R.id.title_bar_back) {
            finish();
        } else if (view.getId() == R.id.bt_cash_pay) {
            // The order id comes only from showCode, so tapping before the order exists only shows
            // a toast.
            if (respBean != null && respBean.getOrder() != null && !TextUtils.isEmpty(respBean.getOrder().getOrderId())) {
                showEnsureDialog();
            } else {
                ToastUtils.showToast("参数有误！");
            }
        }
    }

    private void showEnsureDialog() {

        // The title embeds payAmount, for example "确定已收款现金12.5元"; only the positive button
        // triggers doCashPayOrder, and any other action just closes the dialog.
        new MaterialDialog.Builder(this)
                .title("确定已收款现金" + payAmount + "元")
                .positiveText("确定")
                .negativeText("取消")
                .onAny((dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        mPresenter.doCashPayOrder(respBean.getOrder().getOrderId());
                    }
                }).show();
    }
}
