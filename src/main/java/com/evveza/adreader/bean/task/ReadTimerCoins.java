package com.evveza.adreader.bean.task;

/**
 * How many read-time coin rewards a user was sent on a day.
 */
public class ReadTimerCoins {
    private String userId;
    private String date;
    private int sentTimes;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSentTimes(int sentTimes) {
        this.sentTimes = sentTimes;
    }
}
