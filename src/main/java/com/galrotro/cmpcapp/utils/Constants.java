package com.galrotro.cmpcapp.utils;

/**
 * 常量类
 */
public class Constants {

	//温度单位华氏度
	public static final String TEMPERATURE_UNIT_F = "\u2109";
	//温度单位摄氏度
	public static final String TEMPERATURE_UNIT_C = "\u2103";
	//重量单位: 盎司
	public static final String WEIGHT_UNIT_OZ = "oz";
	//重量单位: 克
	public static final String WEIGHT_UNIT_GRAM = "g";
	// 语音提示开启
	public static final String VOICE_REMIND_OPEN = "0";
	// 语音提示关闭
	public static final String VOICE_REMIND_CLOSE = "1";
	//简体中文
	public static final String LANGUAGE_CN = "ZH";
	//繁体中文
	public static final String LANGUAGE_TW = "ZH_HK";
	//英文
	public static final String LANGUAGE_EN = "EN";
    // 手机号
    public final static String ACCOUNT_TYPE_MOBILE = "10";
    // 邮箱
    public final static String ACCOUNT_TYPE_EMAIL = "20";
    // QQ 登陆
    public final static String THIRD_LOGIN_QQ = "10";
    // 微信 登陆
    public final static String THIRD_LOGIN_WEIXIN = "20";
    // 新浪 登陆
    public final static String THIRD_LOGIN_SINA = "30";
    //注册
    public final static String V_CODE_REGISTER = "10";
    //找回密码
    public final static String V_CODE_FIND_PASSWORD = "20";
    //快速登录
    public final static String V_CODE_QUICK_LOGIN = "30";
    //绑定手机
    public final static String V_CODE_BIND_MOBILE = "40";
    //======================错误日志相关路径====================//
    public static final String ERROR_LOGS_PATH = "/sdcard/ExampleApp/crash/";
    //=================MOB平台Android端的AppKey==============//
    public static final String SHARE_SDK_ID = "YOUR_SHARE_SDK_APP_KEY";
}
