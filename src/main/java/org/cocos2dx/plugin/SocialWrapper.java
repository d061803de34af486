/*
 * Carries results from Java-side init, login, share, pay, version-check and support-query adapters
 * back to native code. Each public on* method captures its arguments and hands a Runnable to
 * PluginWrapper.runOnGLThread. Inside that Runnable it calls the matching native method with the
 * adapter's class name in slash form, plus the result code and any text. The int constants are the
 * result codes these callbacks carry. Several groups reuse 0 and 1, so a code's meaning depends on
 * which callback sends it.
 */
package org.cocos2dx.plugin;

import android.util.Log;

public class SocialWrapper {
    public static final int THIRD_RESULT_ABLE = 0;      //第三方库是否可用，有些第三方库不可用
    public static final int THIRD_RESULT_DISABLE = 1;

    public static final int THIRD_INIT_RESULT_SUCCESS = 0;      //init 第三方是否成功
    public static final int THIRD_INIT_RESULT_FAIL = 1;

    public static final int THIRD_LOGIN_RESULT_SUCCESS = 0;         //第三方登录是否成功，不能作为是否登录
    public static final int THIRD_LOGIN_RESULT_FAIL = 1;

    /**
     * Share is the only group with more than two outcomes: success 0, fail 1, cancel 2, timeout 3.
     */
    public static final int SHARERESULT_SUCCESS = 0;
    public static final int SHARERESULT_FAIL = 1;
    public static final int SHARERESULT_CANCEL = 2;
    public static final int SHARERESULT_TIMEOUT = 3;

    public static final int THIRD_PAY_RESULT_SUCCESS = 0;
    public static final int THIRD_PAY_RESULT_FAIL = 1;

    //version check
    public static final int VERSION_CHECK_FORCE_UPDATE = 0;
    /**
     * Version-check outcome codes, passed to onVersionCheckResult together with the version text
     * and url.
     */
    public static final int VERSION_CHECK_RECOMMAND_UPDATE = 1;
    public static final int VERSION_CHECK_NO_UPDATE = 2;

    //IsSupport Account
    public static final int THIRD_IS_SUPPORT_ACCOUNT_RESULT_ABLE = 0;
    public static final int THIRD_IS_SUPPORT_ACCOUNT_RESULT_DISABLE = 1;

    //IsSupport LoginView
    public static final int THIRD_IS_SUPPORT_LOGIN_VIEW_RESULT_ABLE = 0;
    public static final int THIRD_IS_SUPPORT_LOGIN_VIEW_RESULT_DISABLE = 1;

    //  SupportVersionCheckResult
    public static final int THIRD_SUPPORT_VERSION_CHECK_RESULT_ABLE = 0;
    public static final int THIRD_SUPPORT_VERSION_CHECK_RESULT_DISABLE = 1;



	/**
	 * These are declared native, so each needs a JNI implementation in a library loaded before the
	 * first callback runs, or the call throws UnsatisfiedLinkError. Every one takes the adapter's
	 * class name first.
	 */
	private static native void nativeOnThirdInitResult(String className,
			int curRet, String curMsg);

    private static native void nativeOnThirdLoginResult(String className,
			int curRet, String curMsg);

    private static native void nativeOnThirdLogoNameResult(String className,
                                                         String curMsg);

    private static native void nativeOnShareResult(String className,
			int curRet, String curMsg);

    private static native void nativeOnThirdPayResult(String className,
			int curRet, String curMsg);

    private static native void nativeOnVersionCheckResult(String className,
			int curRet, String version, String url);

    private static native void nativeOnIsSupportAccountResult(String className,
			int curRet);

    private static native void nativeOnIsSupportLoginViewResult(String className,
			int curRet);

    private static native void nativeOnThirdSupportVersionCheckResult(String className,
			int curRet);

    /**
     * Only queues the work. The parameters are final so the anonymous Runnable can capture them.
     * curAdapter is dereferenced only when the Runnable runs, so a null adapter fails there rather
     * than in this call.
     */
    public static void onThirdInitResult(final InterfaceSocial curAdapter,
                                         final int curRet, final String curMsg) {
        PluginWrapper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("BSGClient", "----------nativeInit");
                // The class name is converted to slash form, so org.cocos2dx.plugin.Foo is sent as
                // org/cocos2dx/plugin/Foo, the form JNI uses for class names.
                nativeOnThirdInitResult(
                        curAdapter.getClass().getName().replace('.', '/'),
                        curRet, curMsg);
            }
        });
    }

    /**
     * Uses the same queuing pattern as onThirdInitResult; the native side receives the login code
     * and message.
     */
    public static void onThirdLoginResult(final InterfaceSocial curAdapter,
                                          final int curRet, final String curMsg) {
        PluginWrapper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeOnThirdLoginResult(curAdapter.getClass().getName()
                        .replace('.', '/'), curRet, curMsg);
            }
        });
    }

    /**
     * Carries only text and no result code; the native side receives the adapter name and curMsg.
     */
    public static void onThirdLogoNameResult(final InterfaceSocial curAdapter,
                                          final String curMsg) {
        PluginWrapper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                nativeOnThirdLogoNameResult(curAdapter.getClass().getName()
                        .replace('.', '/'), curMsg);
            }
        });
    }

    public static void onShareResult(final InterfaceSocial curAdapter,
			final int curRet, final String curMsg) {
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				nativeOnShareResult(curAdapter.getClass().getName()
						.replace('.', '/'), curRet, curMsg);
			}
		});
	}

	public static void onThirdPayResult(final InterfaceSocial curAdapter,
			final int curRet, final String curMsg) {
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
                System.out.print("-----------------native_Pay");
                nativeOnThirdPayResult(curAdapter.getClass().getName()
						.replace('.', '/'), curRet, curMsg);
			}
		});
	}

    /**
     * The only callback with two strings. Version and url pass through unchanged, and nothing here
     * rejects null for either.
     */
    public static void onVersionCheckResult(final InterfaceSocial curAdapter,
                                            final int curRet, final String version, final String url) {
        PluginWrapper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("BSGClient", "----------native_onVersionCheckResult");
                nativeOnVersionCheckResult(curAdapter.getClass().getName()
                        .replace('.', '/'), curRet, version, url);
            }
        });
    }

    public static void onIsSupportAccountResult(final InterfaceSocial curAdapter,
                                            final int curRet) {
        PluginWrapper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The log lines before and after the native call bracket it, so a missing "out"
                // line in the log shows that the native call did not return.
                Log.d("BSGClient", "in----------native_onIsSupportAccountResult");
                nativeOnIsSupportAccountResult(curAdapter.getClass().getName()
                        .replace('.', '/'), curRet);
                Log.d("BSGClient", "out----------native_onIsSupportAccountResult");
            }
        });
    }

    /**
     * Sends only an int code with no message text.
     */
    public static void onIsSupportLoginViewResult(final InterfaceSocial curAdapter,
                                                final int curRet) {
        PluginWrapper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("BSGClient", "----------native_onIsSupportLoginViewResult");
                nativeOnIsSupportLoginViewResult(curAdapter.getClass().getName()
                        .replace('.', '/'), curRet);
            }
        });
    }

    /**
     * Like the two support queries above, this sends only the adapter name and an int code.
     */
    public static void onThirdSupportVersionCheckResult(final InterfaceSocial curAdapter,
                                                  final int curRet) {
        PluginWrapper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("BSGClient", "----------native_onThirdSupportVersionCheckResult");
                nativeOnThirdSupportVersionCheckResult(curAdapter.getClass().getName()
                        .replace('.', '/'), curRet);
            }
        });
    }

}
