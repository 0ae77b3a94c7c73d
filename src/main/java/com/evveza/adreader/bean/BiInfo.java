package com.evveza.adreader.bean;

/**
 * Reporting data of one item: the server's sid, trace and algorithm, and the event it is reported
 * under.
 */
public class BiInfo {
    public int sid;
    public String trace;
    public String alg;
    public String eventId;
    public String action;

    public BiInfo(BiInfo bi, String sectionTrace, String eventId, String action, String bookAttr) {
        if (bi != null) {
            this.sid = bi.sid;
            this.trace = bi.trace;
            this.alg = bi.alg;
        }
        this.eventId = eventId;
        this.action = action;
    }
}
