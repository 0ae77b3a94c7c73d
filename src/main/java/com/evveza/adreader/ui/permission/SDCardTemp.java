/*
 * Returns constants only, and getPermissions builds a new one-element array on each call.
 */
package com.evveza.adreader.ui.permission;

/**
 * 存储权限的说明：请求的权限与向用户说明的理由
 */
public class SDCardTemp {
    public String[] getPermissions() {
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    public String getTip() {
        return "开启存储权限后，可导入手机中的本地书籍";
    }
}
