/*
 * Holds one game transaction row whose transactionid, trndescription, roundid and gameid are all
 * kept as String, with trnamount as BigDecimal and trndate as Date. Next to the row fields it
 * exposes string constants for transaction types (BET, WIN, CANCEL_BET, CANCEL_WIN, RESULT, ERROR)
 * and for the round-finished state (true, false, error, init). Nothing in the class ties trntype
 * or isroundfinished to those constants, so any text can be stored there. Every value is set and
 * read through plain accessors with no checks.
 */
package com.raltatro.seamless.wallet.common.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * game type 이 String 으로 오는 경우의 db table 처리용 vo
 */
public class GameDetailStringTypeVO {

    /**
     * Transaction-type literals; trntype is a String, so compare it against these with equals
     * rather than ==.
     */
    public static final String BET      = "BET";
    public static final String WIN      = "WIN";
    public static final String CANCEL_BET   = "CANCEL_BET";
    public static final String CANCEL_WIN   = "CANCEL_WIN";
    public static final String RESULT   = "RESULT";
    public static final String ERROR   = "ERROR";

    /**
     * Lower-case text rather than Boolean, which gives the round state four named values,
     * including error and init, that a Boolean could not hold.
     */
    public static final String ROUND_FINISHED_TRUE   = "true";
    public static final String ROUND_FINISHED_FALSE   = "false";
    public static final String ROUND_FINISHED_ERROR   = "error";
    public static final String ROUND_FINISHED_INIT   = "init";

    /**
     * Static getters exist only for the first four type constants; RESULT, ERROR and the round
     * states are reached through the fields directly.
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

    /**
     * Boxed and String types throughout, so every field is null until set. Unlike GameDetailVO,
     * which uses Long and Integer, the identifiers here are all String.
     */
    private Integer vid;
    private String userid;
    private String transactionid;
    private String trntype;
    private BigDecimal trnamount;
    private String trndescription;
    private String roundid;
    private String gameid;
    private String history;
    /**
     * Stored as text and not restricted to the ROUND_FINISHED constants.
     */
    private String isroundfinished;
    private Date trndate;
    private String recommend;
    private String sitecode;
    private String extrnid;
    /**
     * Held per instance rather than fixed by the class, so each row object carries its own table
     * name.
     */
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
    public String getTransactionid() {
        return transactionid;
    }
    public void setTransactionid(String transactionid) {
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
    public String getTrndescription() {
        return trndescription;
    }
    public void setTrndescription(String trndescription) {
        this.trndescription = trndescription;
    }
    public String getRoundid() {
        return roundid;
    }
    public void setRoundid(String roundid) {
        this.roundid = roundid;
    }
    public String getGameid() {
        return gameid;
    }
    public void setGameid(String gameid) {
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
        // The printed prefix is "GameDetailVO [", the same as in GameDetailVO, so output of the
        // two types cannot be told apart by that label alone.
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
