/*
 * Holds one bet or win transaction row with numeric identifiers: transactionid is Long, while
 * trndescription, roundid and gameid are Integer. The amount is BigDecimal and the time is a Date.
 * String constants name the four transaction types and the two round-finished texts, and static
 * getters return the four type constants unchanged. Every field is set and read through plain
 * accessors, with no validation or derived values.
 */
package com.raltatro.seamless.wallet.common.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 베팅, 승리 정보 데이터를 같은 형태로 엮는 db 데이터 처리 vo
 */
public class GameDetailVO {

    /**
     * Type literals kept as text; trntype is a String, so compare it against these with equals.
     */
    public static final String BET      = "BET";
    public static final String WIN      = "WIN";
    public static final String CANCEL_BET   = "CANCEL_BET";
    public static final String CANCEL_WIN   = "CANCEL_WIN";

    /**
     * Only "true" and "false" are named here. isroundfinished is a String, so it can also hold
     * null or other text, such as the error and init states named in GameDetailStringTypeVO.
     */
    public static final String STRING_IS_ROUND_FINISHED_TRUE   = "true";
    public static final String STRING_IS_ROUND_FINISHED_FALSE   = "false";

    /**
     * Static accessors that return the constants unchanged, for code that needs a getter rather
     * than a field.
     */
    public static String getBET() {
        return BET;
    }

    public static String getWIN() {
        return WIN;
    }

    public static String getCANCEL_BET() {
        return CANCEL_BET;
    }

    public static String getCANCEL_WIN() {
        return CANCEL_WIN;
    }

    private Integer vid;
    private String userid;
    /**
     * Long, so values up to 9,223,372,036,854,775,807 fit; unboxing it while unset throws
     * NullPointerException.
     */
    private Long transactionid;
    private String trntype;
    private BigDecimal trnamount;
    /**
     * Integer, unlike the String field of the same name in GameDetailStringTypeVO, so only numeric
     * values fit.
     */
    private Integer trndescription;
    /**
     * Integer identifiers cap at 2,147,483,647 and cannot hold letters, whereas
     * GameDetailStringTypeVO keeps these as String.
     */
    private Integer roundid;
    private Integer gameid;
    private String history;
    private String isroundfinished;
    private Date trndate;
    private String recommend;
    private String sitecode;
    private String extrnid;
    private String tableName;
    public Integer getVid() {
        return vid;
    }
    public void setVid(Integer vid) {
        this.vid = vid;
    }
    public String getUserid() {
        return userid;
    }
    public void setUserid(String userid) {
        this.userid = userid;
    }
    public Long getTransactionid() {
        return transactionid;
    }
    public void setTransactionid(Long transactionid) {
        this.transactionid = transactionid;
    }
    public String getTrntype() {
        return trntype;
    }
    public void setTrntype(String trntype) {
        this.trntype = trntype;
    }
    public BigDecimal getTrnamount() {
        return trnamount;
    }
    public void setTrnamount(BigDecimal trnamount) {
        this.trnamount = trnamount;
    }
    public Integer getTrndescription() {
        return trndescription;
    }
    public void setTrndescription(Integer trndescription) {
        this.trndescription = trndescription;
    }
    public Integer getRoundid() {
        return roundid;
    }
    public void setRoundid(Integer roundid) {
        this.roundid = roundid;
    }
    public Integer getGameid() {
        return gameid;
    }
    public void setGameid(Integer gameid) {
        this.gameid = gameid;
    }
    public String getHistory() {
        return history;
    }
    public void setHistory(String history) {
        this.history = history;
    }
    public String getIsroundfinished() {
        return isroundfinished;
    }
    public void setIsroundfinished(String isroundfinished) {
        this.isroundfinished = isroundfinished;
    }
    public Date getTrndate() {
        return trndate;
    }
    public void setTrndate(Date trndate) {
        this.trndate = trndate;
    }
    public String getRecommend() {
        return recommend;
    }
    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }
    public String getSitecode() {
        return sitecode;
    }
    public void setSitecode(String sitecode) {
        this.sitecode = sitecode;
    }
    public String getExtrnid() {
        return extrnid;
    }
    public void setExtrnid(String extrnid) {
        this.extrnid = extrnid;
    }
    public String getTableName() {
        return tableName;
    }
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @Override
    public String toString() {
        // Plain concatenation; null fields print as the text null, and trnamount prints through
        // BigDecimal.toString.
        return "GameDetailVO ["
                + "vid=" + vid
                + ", userid=" + userid
                + ", transactionid=" + transactionid
                + ", trntype=" + trntype
                + ", trnamount=" + trnamount
                + ", trndescription=" + trndescription
                + ", roundid=" + roundid
                + ", gameid=" + gameid
                + ", history=" + history
                + ", isroundfinished=" + isroundfinished
                + ", trndate=" + trndate
                + ", recommend=" + recommend
                + ", sitecode=" + sitecode
                + ", extrnid=" + extrnid
                + ", tableName=" + tableName
                + "]";
    }

}
