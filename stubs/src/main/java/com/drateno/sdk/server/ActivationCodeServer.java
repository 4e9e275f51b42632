package com.drateno.sdk.server;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the activation-code server (stubs/). An activation code is a licence check, and this
 * stand-in refuses every code: it answers {"state":0,"error":"..."} and never state 1.
 */
public class ActivationCodeServer {

	public static String verify(String channel, String code) {
		try {
			return new JSONObject().put("state", 0)
					.put("error", code.isEmpty() ? "激活码为空" : "激活码" + code + "无效（渠道" + channel + "）").toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
