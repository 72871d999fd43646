/*
 * Holds four text values, mb_rec, mb_recline, sitecode and description, in a plain mutable object
 * with getters and setters. The static convertToParam fills all four in one call, and toString
 * prints them on one line.
 */
package com.raltatro.seamless.wallet.common.model;

public class BBTechTransactionsInfo {
    private String mb_rec;

    private String mb_recline;

    private String sitecode;
    private String description;

    public String getMb_rec() {
        return mb_rec;
    }

    public void setMb_rec(String mb_rec) {
        this.mb_rec = mb_rec;
    }

    public String getMb_recline() {
        return mb_recline;
    }

    public void setMb_recline(String mb_recline) {
        this.mb_recline = mb_recline;
    }

    public String getSitecode() {
        return sitecode;
    }

    public void setSitecode(String sitecode) {
        this.sitecode = sitecode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Creates a new instance and copies each argument in through its setter, so a null argument is
     * stored as null. The method returns null only if construction or a setter throws, and then
     * the exception is dropped without a trace.
     */
    public static BBTechTransactionsInfo convertToParam(String mb_rec, String mb_recline, String sitecode, String description) {
        BBTechTransactionsInfo bbTechTransactionsInfo = null;
        try {
            bbTechTransactionsInfo = new BBTechTransactionsInfo();
            bbTechTransactionsInfo.setDescription(description);
            bbTechTransactionsInfo.setMb_rec(mb_rec);
            bbTechTransactionsInfo.setMb_recline(mb_recline);
            bbTechTransactionsInfo.setSitecode(sitecode);
        } catch (Exception e) {

        }
        return bbTechTransactionsInfo;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null' and an empty
        // one as ''.
        return "BBTechTransactionsInfo{" +
                "mb_rec='" + mb_rec + '\'' +
                ", mb_recline='" + mb_recline + '\'' +
                ", sitecode='" + sitecode + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
