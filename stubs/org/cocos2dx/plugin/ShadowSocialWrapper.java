/*
 * Unlike the engine's native receivers, which pass results on into the game's C++ code, these
 * methods only append a text line to received and return.
 */
package org.cocos2dx.plugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the cocos2d-x engine's native receivers of SocialWrapper, whose C++ library can't
 * run here. Registered with @Config(shadows = ShadowSocialWrapper.class), each native method of
 * SocialWrapper lands here and keeps what it received and the thread it ran on.
 */
@Implements(SocialWrapper.class)
public class ShadowSocialWrapper {
    /** One line a call: "method className [values] thread". */
    public static final List<String> received = new ArrayList<>();

    /**
     * Synchronized, so that calls from several threads each append one whole line. Arrays.toString
     * gives the bracketed form, such as [0, init].
     */
    private static synchronized void receive(String method, String className, Object... values) {
        received.add(method + " " + className + " " + Arrays.toString(values) + " "
                + Thread.currentThread().getName());
    }

    @Implementation
    protected static void nativeOnThirdInitResult(String className, int curRet, String curMsg) {
        receive("nativeOnThirdInitResult", className, curRet, curMsg);
    }

    @Implementation
    protected static void nativeOnThirdLoginResult(String className, int curRet, String curMsg) {
        receive("nativeOnThirdLoginResult", className, curRet, curMsg);
    }

    @Implementation
    protected static void nativeOnThirdLogoNameResult(String className, String curMsg) {
        receive("nativeOnThirdLogoNameResult", className, curMsg);
    }

    @Implementation
    protected static void nativeOnShareResult(String className, int curRet, String curMsg) {
        receive("nativeOnShareResult", className, curRet, curMsg);
    }

    @Implementation
    protected static void nativeOnThirdPayResult(String className, int curRet, String curMsg) {
        receive("nativeOnThirdPayResult", className, curRet, curMsg);
    }

    @Implementation
    protected static void nativeOnVersionCheckResult(String className, int curRet, String version,
            String url) {
        receive("nativeOnVersionCheckResult", className, curRet, version, url);
    }

    @Implementation
    protected static void nativeOnIsSupportAccountResult(String className, int curRet) {
        receive("nativeOnIsSupportAccountResult", className, curRet);
    }

    @Implementation
    protected static void nativeOnIsSupportLoginViewResult(String className, int curRet) {
        receive("nativeOnIsSupportLoginViewResult", className, curRet);
    }

    @Implementation
    protected static void nativeOnThirdSupportVersionCheckResult(String className, int curRet) {
        receive("nativeOnThirdSupportVersionCheckResult", className, curRet);
    }
}
