/*
 * Plain holder for an active time, a recorded page count and a reported flag.
 */
package com.evveza.adreader.bean.active;

public class ActivePagingData {
    public long activeTime;
    public int recordPageNum;
    public boolean isReported;
}
