package com.EldeLor.SkiSafariATDev;

/**
 * Callback through which the activation-code result reaches the Unity side, passed as "true" or
 * "false" strings.
 */
interface  SDKToolResult{
	/**
	 * 提交激活码后接收结果
	 * @param result true 代表 激活码正确；false 代表激活码是错误的
	 */
	 void activeCodeCallBack(String result); 
}
