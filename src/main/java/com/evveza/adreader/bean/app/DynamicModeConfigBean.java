package com.evveza.adreader.bean.app;

/**
 * Dynamic mode thresholds; -1 turns a condition off.
 */
public class DynamicModeConfigBean {
    private int totalReadAge;
    private int loginDay;

    public int getTotalReadAge() {
        return totalReadAge;
    }

    public int getLoginDay() {
        return loginDay;
    }
}
