/*
 * Checks the Qihoo 360 calls and the Tencent YYB API reached through Drateno4AttachUtils. Each 360
 * call is read back from a Qihoo360 log line that carries the function name, the landscape flag
 * and the arguments. The YYB channel id and notices come from tencent.* system properties.
 */
package com.EldeLor.SkiSafariATDev;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drateno.attach.utils.Drateno4AttachUtils;

import java.util.Vector;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class QihooYybTest extends GameTestBase {

	@Test
	public void eachResumeOnQihooSetsThePushTagsAndAlias() throws Exception {
		start("4399");
		assertEquals(0, logged("Qihoo360", "push tags"));
		start("qihoo");
		controller.pause().resume();
		// Two counts: setup() resumes once, and pause().resume() resumes again.
		assertEquals(2, logged("Qihoo360", "alias 明星游戏"));
		for (String tag : new String[] { "体育", "跑酷", "竞速", "休闲", "搞笑" }) {
			assertEquals(2, logged("Qihoo360", tag));
		}
	}

	@Test
	public void the360CallsCarryTheirArgumentsAndOrientation() throws Exception {
		// Under the land qualifier, uploadScore takes no flag and logs true, while the other calls
		// log the flag they were given.
		RuntimeEnvironment.setQualifiers("land");
		start("qihoo");
		Drateno4AttachUtils.do360SdkLogin(activity, true);
		Drateno4AttachUtils.do360SdkInviteFriendBySdk(activity, false);
		Drateno4AttachUtils.do360SdkQuit(activity, true);
		Drateno4AttachUtils.do360SdkUploadScore(activity, "1500", "week");
		Drateno4AttachUtils.doSdkDisplayGameFriendRank(activity, false);
		// execute() formats the arguments with Arrays.toString, so a call with no arguments shows
		// [].
		assertEquals(1, logged("Qihoo360", "login landscape=true []"));
		assertEquals(1, logged("Qihoo360", "inviteFriend landscape=false"));
		assertEquals(1, logged("Qihoo360", "quit landscape=true"));
		assertEquals(1, logged("Qihoo360", "uploadScore landscape=true [1500, week]"));
		assertEquals(1, logged("Qihoo360", "friendRank landscape=false"));
	}

	@Test
	public void aShareIsReportedAndItsResultRead() throws Exception {
		start("qihoo");
		String[] result = new String[1];
		Drateno4AttachUtils.do360SdkShare(activity, "滑雪", "我跑了1500米", true, data -> result[0] = data);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The share text travels inside the chooser intent's EXTRA_INTENT.
		assertEquals("我跑了1500米", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
		// The reported {"errno":0} parses as success, while errno 1, non-JSON text and null all
		// read false.
		assertTrue(Drateno4AttachUtils.parseShareFromShareResult(result[0]));
		assertFalse(Drateno4AttachUtils.parseShareFromShareResult("{\"errno\":1,\"error\":\"no app\"}"));
		assertFalse(Drateno4AttachUtils.parseShareFromShareResult("not json"));
		assertFalse(Drateno4AttachUtils.parseShareFromShareResult(null));
	}

	@Test
	public void theYybPlatformApi() throws Exception {
		System.setProperty("tencent.channelId", "73213123");
		// Notices are split at |, so home holds two and shop none.
		System.setProperty("tencent.notice.home", "新版本上线|周末双倍金币");
		start("yyb");
		assertFalse(Drateno4AttachUtils.apiGetVersion().isEmpty());
		assertEquals("73213123", Drateno4AttachUtils.apiGetChannelId());
		Drateno4AttachUtils.apiOpenURL(null);
		// A null URL starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
		Drateno4AttachUtils.apiOpenURL("http://example.com/center");
		assertEquals("http://example.com/center", shadowOf(activity).getNextStartedActivity().getDataString());
		Vector<?> notices = Drateno4AttachUtils.apiGetNoticeData("home");
		assertEquals(2, notices.size());
		assertTrue(Drateno4AttachUtils.apiGetNoticeData("shop").isEmpty());
		Drateno4AttachUtils.apiShowNotice("home");
		assertEquals("公告|新版本上线\n周末双倍金币", text(dialog()));
		Drateno4AttachUtils.apiHideNotice();
		assertNull(dialog());
		Drateno4AttachUtils.apiShowTextNoticeWithPara("home");
		// Notices are joined with a line break in the dialog and with two spaces in the toast.
		assertEquals("新版本上线  周末双倍金币", ShadowToast.getTextOfLatestToast());
		Drateno4AttachUtils.onNewIntent(new Intent("push"));
		assertEquals(1, logged("TencentGameSdk", "onNewIntent Intent { act=push }"));
	}
}
