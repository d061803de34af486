/*
 * Fires every SocialWrapper result callback once with one adapter. It checks that each callback
 * reaches its native receiver in call order, with the adapter's class name and the passed values,
 * on the GL thread. EngineStandIn supplies the GL thread, and ShadowSocialWrapper records the
 * native calls. A latch queued last tells the test when the thread has run everything queued
 * before it.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSocialWrapper.class)
public class SocialWrapperTest {
    static class Adapter implements InterfaceSocial {
    }

    @Test
    public void eachResultReachesItsNativeReceiverOnTheGLThread() throws InterruptedException {
        // This must come before any callback, since PluginWrapper.runOnGLThread needs the view
        // that it sets.
        EngineStandIn.start(RuntimeEnvironment.getApplication());
        Adapter adapter = new Adapter();
        SocialWrapper.onThirdInitResult(adapter, SocialWrapper.THIRD_INIT_RESULT_SUCCESS, "init");
        SocialWrapper.onThirdLoginResult(adapter, SocialWrapper.THIRD_LOGIN_RESULT_FAIL, "login");
        SocialWrapper.onThirdLogoNameResult(adapter, "logo");
        SocialWrapper.onShareResult(adapter, SocialWrapper.SHARERESULT_TIMEOUT, "share");
        SocialWrapper.onThirdPayResult(adapter, SocialWrapper.THIRD_PAY_RESULT_FAIL, "pay");
        SocialWrapper.onVersionCheckResult(adapter, SocialWrapper.VERSION_CHECK_NO_UPDATE, "2.1",
                "http://localhost/update");
        SocialWrapper.onIsSupportAccountResult(adapter,
                SocialWrapper.THIRD_IS_SUPPORT_ACCOUNT_RESULT_DISABLE);
        SocialWrapper.onIsSupportLoginViewResult(adapter,
                SocialWrapper.THIRD_IS_SUPPORT_LOGIN_VIEW_RESULT_DISABLE);
        SocialWrapper.onThirdSupportVersionCheckResult(adapter,
                SocialWrapper.THIRD_SUPPORT_VERSION_CHECK_RESULT_DISABLE);
        CountDownLatch done = new CountDownLatch(1);
        // GLSurfaceView runs queued events in order, so once this Runnable counts down, every
        // callback queued above on the GL thread has already run.
        PluginWrapper.runOnGLThread(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));

        // The class name is expected with slashes in place of dots and $ before the nested class.
        // The trailing space separates it from the values.
        String name = "org/cocos2dx/plugin/SocialWrapperTest$Adapter ";
        // Constants arrive as ints: for example THIRD_INIT_RESULT_SUCCESS as 0,
        // SHARERESULT_TIMEOUT as 3, VERSION_CHECK_NO_UPDATE as 2, and each DISABLE constant as 1.
        String[] expected = {
            "nativeOnThirdInitResult " + name + "[0, init]",
            "nativeOnThirdLoginResult " + name + "[1, login]",
            "nativeOnThirdLogoNameResult " + name + "[logo]",
            "nativeOnShareResult " + name + "[3, share]",
            "nativeOnThirdPayResult " + name + "[1, pay]",
            "nativeOnVersionCheckResult " + name + "[2, 2.1, http://localhost/update]",
            "nativeOnIsSupportAccountResult " + name + "[1]",
            "nativeOnIsSupportLoginViewResult " + name + "[1]",
            "nativeOnThirdSupportVersionCheckResult " + name + "[1]"};
        // Exactly nine lines means no callback was dropped or delivered twice.
        assertEquals(expected.length, ShadowSocialWrapper.received.size());
        for (int i = 0; i < expected.length; i++) {
            String call = ShadowSocialWrapper.received.get(i);
            // Run on the GL thread, so not on the test's thread.
            assertTrue(call, call.startsWith(expected[i] + " GLThread "));
        }
    }
}
