package com.raltatro.seamless.wallet.common.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.raltatro.seamless.wallet.common.converter.JsonCustomDateTimeDeserializer;
import com.raltatro.seamless.wallet.common.converter.JsonCustomDateTimeSerializer;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Transaction record that combines the member, the amounts, jackpot values and game detail for one
 * transaction.
 */
public class TransactionsVO {
    private Integer tid;
    private String  mbId;
    @JsonSerialize(using = JsonCustomDateTimeSerializer.class)
    @JsonDeserialize(using = JsonCustomDateTimeDeserializer.class)
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date    datetime;
    private String  transtype;
    private String  transid;
    private String  transcontent;
    private BigDecimal amount;
    private BigDecimal total;
    private String mbRecommend;
    private String mbRecline;
    private String sitecode;
    private String currency;
    private BigDecimal jackpotcost;
    private Integer jackpotwin;
    private GameDetailStringTypeVO gameDetail;

    /**
     * Fills the recommender, recline and sitecode fields. A value from bbTonsInfo is used unless
     * it is exactly the empty string, in which case the member's value is used. Both arguments
     * must be non-null.
     */
    public void setBBTECHTransactionInfo(BBTechTransactionsInfo bbTonsInfo, MembersVO memberInfo)
    {
        // "".equals avoids a NullPointerException when the getter returns null. A null value is
        // not treated as empty, so it is copied as null and the member's value is not used.
        if("".equals(bbTonsInfo.getMb_rec()))
            this.mbRecommend = memberInfo.getMbRecommend();
        else
            this.mbRecommend = bbTonsInfo.getMb_rec();

        if("".equals(bbTonsInfo.getMb_recline()))
            this.mbRecline = memberInfo.getMbRecline();
        else
            this.mbRecline = bbTonsInfo.getMb_recline();

        // Each field is decided on its own. For example, an empty sitecode with a non-empty mb_rec
        // takes the member's sitecode and keeps the source's mb_rec.
        if("".equals(bbTonsInfo.getSitecode()))
            this.sitecode = memberInfo.getSitecode();
        else
            this.sitecode = bbTonsInfo.getSitecode();
    }

    public Integer getTid() {
        return tid;
    }

    public void setTid(Integer tid) {
        this.tid = tid;
    }

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getTranscontent() {
        return transcontent;
    }

    public void setTranscontent(String transcontent) {
        this.transcontent = transcontent;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public String getMbRecommend() {
        return mbRecommend;
    }

    public void setMbRecommend(String mbRecommend) {
        this.mbRecommend = mbRecommend;
    }

    public String getMbRecline() {
        return mbRecline;
    }

    public void setMbRecline(String mbRecline) {
        this.mbRecline = mbRecline;
    }

    public String getSitecode() {
        return sitecode;
    }

    public void setSitecode(String sitecode) {
        this.sitecode = sitecode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public GameDetailStringTypeVO getGameDetail() {
        return gameDetail;
    }

    public void setGameDetail(GameDetailStringTypeVO gameDetail) {
        this.gameDetail = gameDetail;
    }

    public BigDecimal getJackpotcost() {
        return jackpotcost;
    }

    public void setJackpotcost(BigDecimal jackpotcost) {
        this.jackpotcost = jackpotcost;
    }

    public Integer getJackpotwin() {
        return jackpotwin;
    }

    public void setJackpotwin(Integer jackpotwin) {
        this.jackpotwin = jackpotwin;
    }

    /**
     * jackpotcost and jackpotwin are quoted even though they are numeric, and a null prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "TransactionsVO{" +
                "tid=" + tid +
                ", mbId='" + mbId + '\'' +
                ", datetime=" + datetime +
                ", transtype='" + transtype + '\'' +
                ", transid='" + transid + '\'' +
                ", transcontent='" + transcontent + '\'' +
                ", amount=" + amount +
                ", total=" + total +
                ", mbRecommend='" + mbRecommend + '\'' +
                ", mbRecline='" + mbRecline + '\'' +
                ", sitecode='" + sitecode + '\'' +
                ", currency='" + currency + '\'' +
                ", jackpotcost='" + jackpotcost + '\'' +
                ", jackpotwin='" + jackpotwin + '\'' +
                ", gameDetail=" + gameDetail +
                '}';
    }
}
