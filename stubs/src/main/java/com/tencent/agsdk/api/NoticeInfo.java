package com.tencent.agsdk.api;

/**
 * Stand-in for Tencent's game platform SDK (stubs/): one notice of a mark.
 */
public class NoticeInfo {
	public final String mark;
	public final String content;

	public NoticeInfo(String mark, String content) {
		this.mark = mark;
		this.content = content;
	}
}
