package com.evveza.sdk;

import account.UserInfo;
import storage.UserStore;

/**
 * Stand-in for the account SDK's user info (com.evveza.sdk, not available here).
 * VIP is read from the stored user, so the app's own VIP state decides.
 */
public class SdkUserInfo {

    private static final SdkUserInfo instance = new SdkUserInfo();

    public static SdkUserInfo getInstance() {
        return instance;
    }

    public boolean isVip() {
        UserInfo user = UserStore.instance.getUser();
        return user != null && user.isVip();
    }
}
