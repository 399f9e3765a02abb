/*
 * Integer event codes used to tag messages sent over the event bus, one per kind of notice, such
 * as login, refresh, payment or screen state.
 */
package com.spark.zwanandroid.constant;

/**
 * Each code is a distinct int from 0x60 to 0x82, but they are not declared in numeric order:
 * EVENT_BUS_REFRESH_TIME is 0x72 while the next two are 0x71 and 0x70. Check the whole list before
 * picking a new value so it does not clash with an existing one.
 */
public class EventBusConstant {

    //微信认证后登录
    public static final int EVENT_BUS_ON_WECHAT_LOGIN = 0x60;
    //微信绑定时
    public static final int EVENT_BUS_ON_WECHAT_BINDING = 0x61;
    //get token with wechat
    public static final int EVENT_BUS_GET_TOKEN_WITH_WECHAT = 0x62;
    //微信登录时
    public static final int EVENT_BUS_ON_WECHAT_TO_LOGIN = 0x63;
    //刷新所有
    public static final int EVENT_BUS_REFRESH_ALL = 0x64;
    //刷新报修
    public static final int EVENT_BUS_REFRESH_BX = 0x65;
    //直达
    public static final int EVENT_BUS_WORK_ZD = 0x66;
    //更新个人信息
    public static final int EVENT_BUS_UPDATE_USER = 0x67;
    //选择家人
    public static final int EVENT_BUS_SELECT_MEMBER = 0x68;
    //推送回执
    public static final int MESSAGE_PUSH_RECEIPT = 0x69;
    //登录时间
    public static final int EVENT_BUS_REFRESH_TIME = 0x72;
    //登录成功
    public static final int EVENT_BUS_LOGIN_SMS = 0x71;
    //刷新车辆列表
    public static final int MESSAGE_REFRESH_CAR_LIST = 0x70;
    //支付状态
    public static final int EVENT_BUS_PAY_STATE = 0x78;
    //充值
    public static final int EVENT_BUS_CHARGE = 0x79;
    //商品详情
    public static final int EVENT_BUS_PRODUCT_DETAIL = 0x73;
    //我的店
    public static final int EVENT_BUS_MY_SHOP = 0x74;
    //商城
    public static final int EVENT_BUS_SHOP = 0x75;
    //去登录
    public static final int EVENT_BUS_TO_LOGIN = 0x76;
    //屏幕打开
    public static final int EVENT_BUS_SCREEN_ON = 0x80;
    //屏幕关闭
    public static final int EVENT_BUS_SCREEN_OFF = 0x81;
    //消息跳转
    public static final int MESSAGE_INTENT = 0x82;

}
