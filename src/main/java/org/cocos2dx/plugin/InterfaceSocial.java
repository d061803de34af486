package org.cocos2dx.plugin;

/**
 * A third-party social/pay adapter. SocialWrapper only needs its class, whose name tells the
 * native side which adapter a result comes from.
 */
public interface InterfaceSocial {
}
