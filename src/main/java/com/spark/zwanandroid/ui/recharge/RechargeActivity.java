package com.spark.zwanandroid.ui.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.model.beans.recharge.RechargeBalanceRespBean;
import com.spark.zwanandroid.mvp.contract.RechargePayContract;
import com.spark.zwanandroid.mvp.presenter.RechargePresenter;
import com.spark.zwanandroid.ui.common.WebActivity;

/**
 * 充值: tops up the stored-value account. The balance is loaded on open; a recharge first creates
 * the order, then asks for the chosen payment (WeChat or Alipay) on that order.
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargePayContract.View {
    /**
     * RechargePresenter treats 32 as Alipay and any other value as WeChat.
     */
    private static final int PAY_TYPE_WECHAT = 31;
    private static final int PAY_TYPE_ALIPAY = 32;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;

    private float mAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("充值");
    }

    @Override
    protected void initEvent() {
        mPresenter.getBalance();
    }

    @OnClick({R.id.title_bar_back, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_submit:
                String amount = etAmount.getText().toString().trim();
                try {
                    mAmount = TextUtils.isEmpty(amount) ? 0 : Float.parseFloat(amount);
                } catch (NumberFormatException e) {
                    mAmount = 0;
                }
                if (mAmount <= 0) {
                    showToast("请输入正确的充值金额");
                    return;
                }
                mPresenter.commitRecharge(mAmount, rbAlipay.isChecked() ? PAY_TYPE_ALIPAY : PAY_TYPE_WECHAT);
                break;
        }
    }

    @Override
    public void showBalance(RechargeBalanceRespBean result) {
        String balance = result == null || TextUtils.isEmpty(result.getBalance()) ? "未开通" : result.getBalance();
        tvBalance.setText("账户余额：" + balance);
    }

    @Override
    public void showNoAccount() {
        tvBalance.setText("账户余额：未开通");
    }

    /**
     * The recharge order exists now; its id is the business id of the payment request.
     */
    @Override
    public void callPay(ToPayRespBean data, int payType) {
        if (data == null || data.getId() == null) {
            showToast("充值订单创建失败");
            return;
        }
        if (payType == PAY_TYPE_ALIPAY) {
            mPresenter.reqAliPay(mAmount, data.getId());
        } else {
            mPresenter.reqWXPay(mAmount, data.getId());
        }
    }

    /**
     * ALIPAY_WAP answers with the address of Alipay's payment page, which opens in the web screen.
     */
    @Override
    public void callAliPay(String params) {
        WebActivity.goToPage(this, "支付宝支付", params);
    }
}
