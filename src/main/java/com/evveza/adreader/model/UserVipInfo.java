/*
 * Stores the VIP end time as a raw String; nothing parses or checks it, so a value in another
 * format is kept as is.
 */
package com.evveza.adreader.model;

/**
 * A user's VIP end time ("yyyy-MM-dd HH:mm:ss").
 */
public class UserVipInfo {
    private String userId;
    private String vipEndTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
