package com.drateno.attach.channel.listner;

/**
 * 联运端KTPlay窗口显示隐藏监听
 */
public interface KTLiteAppearStatusListner {

	/**
	 * KtPlay窗口显示回调
	 */
	public void ktAppearLisnter();
	
	/**
	 * KTPlay窗口被隐藏回调
	 */
	public void ktDisappearLisnter();
}
