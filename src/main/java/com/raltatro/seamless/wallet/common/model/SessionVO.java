/*
 * Holds one session row: a String id, ssDatetime as a Date, the owning mbId, and ssIp and ssData
 * as text. Each value is read and written through plain accessors, and toString lists all five.
 */
package com.raltatro.seamless.wallet.common.model;

import java.util.Date;

public class SessionVO {
    private String id;
    private Date ssDatetime;
    private String mbId;
    private String ssIp;
    private String ssData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this
     * session.
     */
    public Date getSsDatetime() {
        return ssDatetime;
    }

    public void setSsDatetime(Date ssDatetime) {
        this.ssDatetime = ssDatetime;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getSsIp() {
        return ssIp;
    }

    public void setSsIp(String ssIp) {
        this.ssIp = ssIp;
    }

    public String getSsData() {
        return ssData;
    }

    public void setSsData(String ssData) {
        this.ssData = ssData;
    }

    @Override
    public String toString() {
        // Prints ssData in full, so a large stored data string yields a long line.
        return "SessionVO [id=" + id
                + ", ssDatetime=" + ssDatetime
                + ", mbId=" + mbId
                + ", ssIp=" + ssIp
                + ", ssData=" + ssData
                + "]";
    }
}
