package com.unionsy.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the 4399 ad SDK (stubs/): the banner, a plain orange block with the word 广告.
 */
public class SsjjAdsView extends TextView {
	private static final int WIDTH = 320, HEIGHT = 50;
	private OnGetAdsSizeListener listener;

	public SsjjAdsView(Context context) {
		super(context);
		setText("广告");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.rgb(255, 160, 0));
		setGravity(Gravity.CENTER);
		setMinHeight(HEIGHT);
		setVisibility(GONE);
	}

	public void setOnGetAdsSizeListener(OnGetAdsSizeListener listener) {
		this.listener = listener;
	}

	public void show() {
		setVisibility(VISIBLE);
		if (listener != null) {
			listener.onGetAdsSize(this, WIDTH, HEIGHT);
		}
	}
}
