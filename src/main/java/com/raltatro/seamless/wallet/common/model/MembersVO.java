/*
 * Holds one member record: login and profile text, contact and address fields, three Float values,
 * a BigDecimal point balance, login and signup dates and addresses, and an optional embedded
 * MembersExtIdVO. Most accessors store or return the field as is. The getters for mbCurrency,
 * mbRecommend, mbRecline, sitecode and comment differ: they turn null or empty into "" using
 * Spring's StringUtils.isEmpty, so callers can concatenate or compare those values without a null
 * check. toString reads the raw fields, so those five can print as null there while their getters
 * return "".
 */
package com.raltatro.seamless.wallet.common.model;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.util.StringUtils;

public class MembersVO {

    /**
     * Explicit no-argument constructor; every field starts null and is filled through setters.
     */
    public MembersVO(){}

    /**
     * Boxed types throughout, so every field can be null until set, including the numeric mbNo.
     */
    private Integer mbNo;
    private String mbId;
    private String mbPwd;
    private String mbName1;
    private String mbName2;
    private String mbNick;
    private String mbEmail;
    private String mbEmailcheck;
    private String mbPwdQ;
    private String mbPwdA;
    /**
     * Byte, so level, permission and type each range from -128 to 127; unboxing an unset value
     * throws NullPointerException.
     */
    private Byte mbLevel;
    private Byte mbPermission;
    private Byte mbType;
    private String mbSex;
    /**
     * Kept as text rather than a Date, so its format is whatever the caller stores.
     */
    private String mbBirth;
    private String mbTel;
    private String mbCountry;
    private String mbCity;
    private String mbZip;
    /**
     * Read through getMbCurrency, which hides null.
     */
    private String mbCurrency;
    /**
     * Float values are binary floating point, so a figure like 0.1 is stored approximately, unlike
     * the exact BigDecimal mbPoint.
     */
    private Float compsport;
    private Float complive;
    private Float compslot;
    private String mbRecommend;
    private String mbRecline;
    private BigDecimal mbPoint;
    /**
     * java.util.Date is mutable, and the getters return the stored object itself, so a caller that
     * changes it changes this record.
     */
    private Date mbLogindate;
    private Date mbSignupdate;
    private String mbLoginip;
    private String mbSignupip;
    private Date mbResigndate;
    private Date mbCertify;
    private String mbMemo;
    private String mbLang;
    private String mbTimezone;
    private String mbAddr1;
    private String mbAddr2;
    private String sitecode;
    /**
     * Integer that stays null until set, so arithmetic on it must handle the unset case.
     */
    private Integer mbLoginErrCnt;
    private String comment;
    private String mbIsrolling;
    private String mbPassreset;

    /**
     * Link to an external-id row; null unless setExtIdVo is called, and toString prints it through
     * MembersExtIdVO.toString.
     */
    private MembersExtIdVO extIdVo;

    public Integer getMbNo() {
        return mbNo;
    }
    public void setMbNo(Integer mbNo) {
        this.mbNo = mbNo;
    }
    public String getMbId() {
        return mbId;
    }
    public void setMbId(String mbId) {
        this.mbId = mbId;
    }
    public String getMbPwd() {
        return mbPwd;
    }
    public void setMbPwd(String mbPwd) {
        this.mbPwd = mbPwd;
    }
    public String getMbName1() {
        return mbName1;
    }
    public void setMbName1(String mbName1) {
        this.mbName1 = mbName1;
    }
    public String getMbName2() {
        return mbName2;
    }
    public void setMbName2(String mbName2) {
        this.mbName2 = mbName2;
    }
    public String getMbNick() {
        return mbNick;
    }
    public void setMbNick(String mbNick) {
        this.mbNick = mbNick;
    }
    public String getMbEmail() {
        return mbEmail;
    }
    public void setMbEmail(String mbEmail) {
        this.mbEmail = mbEmail;
    }
    public String getMbEmailcheck() {
        return mbEmailcheck;
    }
    public void setMbEmailcheck(String mbEmailcheck) {
        this.mbEmailcheck = mbEmailcheck;
    }
    public String getMbPwdQ() {
        return mbPwdQ;
    }
    public void setMbPwdQ(String mbPwdQ) {
        this.mbPwdQ = mbPwdQ;
    }
    public String getMbPwdA() {
        return mbPwdA;
    }
    public void setMbPwdA(String mbPwdA) {
        this.mbPwdA = mbPwdA;
    }
    public Byte getMbLevel() {
        return mbLevel;
    }
    public void setMbLevel(Byte mbLevel) {
        this.mbLevel = mbLevel;
    }
    public Byte getMbPermission() {
        return mbPermission;
    }
    public void setMbPermission(Byte mbPermission) {
        this.mbPermission = mbPermission;
    }
    public Byte getMbType() {
        return mbType;
    }
    public void setMbType(Byte mbType) {
        this.mbType = mbType;
    }
    public String getMbSex() {
        return mbSex;
    }
    public void setMbSex(String mbSex) {
        this.mbSex = mbSex;
    }
    public String getMbBirth() {
        return mbBirth;
    }
    public void setMbBirth(String mbBirth) {
        this.mbBirth = mbBirth;
    }
    public String getMbTel() {
        return mbTel;
    }
    public void setMbTel(String mbTel) {
        this.mbTel = mbTel;
    }
    public String getMbCountry() {
        return mbCountry;
    }
    public void setMbCountry(String mbCountry) {
        this.mbCountry = mbCountry;
    }
    public String getMbCity() {
        return mbCity;
    }
    public void setMbCity(String mbCity) {
        this.mbCity = mbCity;
    }
    public String getMbZip() {
        return mbZip;
    }
    public void setMbZip(String mbZip) {
        this.mbZip = mbZip;
    }
    /**
     * Null and "" both come back as "", so an unset currency returns "" rather than null. A value
     * of spaces is returned unchanged, since isEmpty only tests for null and zero length.
     */
    public String getMbCurrency() {
        if (StringUtils.isEmpty(mbCurrency)) {
            return "";
        }
        return mbCurrency;
    }
    /**
     * Stores the argument as given, null included; the empty-string rule applies only on read.
     */
    public void setMbCurrency(String mbCurrency) {
        this.mbCurrency = mbCurrency;
    }
    public Float getCompsport() {
        return compsport;
    }
    public void setCompsport(Float compsport) {
        this.compsport = compsport;
    }
    public Float getComplive() {
        return complive;
    }
    public void setComplive(Float complive) {
        this.complive = complive;
    }
    public Float getCompslot() {
        return compslot;
    }
    public void setCompslot(Float compslot) {
        this.compslot = compslot;
    }

    /**
     * Same null-to-empty rule as getMbCurrency.
     */
    public String getMbRecommend() {
        if (StringUtils.isEmpty(mbRecommend)) {
            return "";
        }
        return mbRecommend;
    }
    public void setMbRecommend(String mbRecommend) {
        this.mbRecommend = mbRecommend;
    }
    /**
     * Same null-to-empty rule as getMbCurrency.
     */
    public String getMbRecline() {
        if (StringUtils.isEmpty(mbRecline)) {
            return "";
        }
        return mbRecline;
    }
    public void setMbRecline(String mbRecline) {
        this.mbRecline = mbRecline;
    }
    public BigDecimal getMbPoint() {
        return mbPoint;
    }
    public void setMbPoint(BigDecimal mbPoint) {
        this.mbPoint = mbPoint;
    }
    public Date getMbLogindate() {
        return mbLogindate;
    }
    public void setMbLogindate(Date mbLogindate) {
        this.mbLogindate = mbLogindate;
    }
    public Date getMbSignupdate() {
        return mbSignupdate;
    }
    public void setMbSignupdate(Date mbSignupdate) {
        this.mbSignupdate = mbSignupdate;
    }
    public String getMbLoginip() {
        return mbLoginip;
    }
    public void setMbLoginip(String mbLoginip) {
        this.mbLoginip = mbLoginip;
    }
    public String getMbSignupip() {
        return mbSignupip;
    }
    public void setMbSignupip(String mbSignupip) {
        this.mbSignupip = mbSignupip;
    }
    public Date getMbResigndate() {
        return mbResigndate;
    }
    public void setMbResigndate(Date mbResigndate) {
        this.mbResigndate = mbResigndate;
    }
    public Date getMbCertify() {
        return mbCertify;
    }
    public void setMbCertify(Date mbCertify) {
        this.mbCertify = mbCertify;
    }
    public String getMbMemo() {
        return mbMemo;
    }
    public void setMbMemo(String mbMemo) {
        this.mbMemo = mbMemo;
    }

    public String getMbLang() {
        return mbLang;
    }
    public void setMbLang(String mbLang) {
        this.mbLang = mbLang;
    }
    public String getMbTimezone() {
        return mbTimezone;
    }
    public void setMbTimezone(String mbTimezone) {
        this.mbTimezone = mbTimezone;
    }
    public String getMbAddr1() {
        return mbAddr1;
    }
    public void setMbAddr1(String mbAddr1) {
        this.mbAddr1 = mbAddr1;
    }
    public String getMbAddr2() {
        return mbAddr2;
    }
    public void setMbAddr2(String mbAddr2) {
        this.mbAddr2 = mbAddr2;
    }
    /**
     * Returns "" for a missing site code, so a caller comparing it with equals gets false rather
     * than a NullPointerException.
     */
    public String getSitecode() {
        if (StringUtils.isEmpty(sitecode)) {
            return "";
        }
        return sitecode;
    }
    public void setSitecode(String sitecode) {
        this.sitecode = sitecode;
    }
    public Integer getMbLoginErrCnt() {
        return mbLoginErrCnt;
    }
    public void setMbLoginErrCnt(Integer mbLoginErrCnt) {
        this.mbLoginErrCnt = mbLoginErrCnt;
    }
    /**
     * Same null-to-empty rule; only these five getters apply it.
     */
    public String getComment() {
        if (StringUtils.isEmpty(comment)) {
            return "";
        }
        return comment;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    /**
     * Unlike the five normalised getters, this returns null when the field is unset.
     */
    public String getMbIsrolling() {
        return mbIsrolling;
    }
    public void setMbIsrolling(String mbIsrolling) {
        this.mbIsrolling = mbIsrolling;
    }
    public String getMbPassreset() {
        return mbPassreset;
    }
    public void setMbPassreset(String mbPassreset) {
        this.mbPassreset = mbPassreset;
    }

    public MembersExtIdVO getExtIdVo() {
        return extIdVo;
    }

    public void setExtIdVo(MembersExtIdVO extIdVo) {
        this.extIdVo = extIdVo;
    }

    @Override
    public String toString() {
        // Reads the fields directly, not through the getters, so mbCurrency, mbRecommend,
        // mbRecline, sitecode and comment print as null when unset. Every field is printed,
        // including mbPwd, mbPwdQ and mbPwdA.
        return "MembersVO ["
                + "mbNo=" + mbNo
                + ", mbId=" + mbId
                + ", mbPwd=" + mbPwd
                + ", mbName1=" + mbName1
                + ", mbName2=" + mbName2
                + ", mbNick=" + mbNick
                + ", mbEmail=" + mbEmail
                + ", mbEmailcheck=" + mbEmailcheck
                + ", mbPwdQ=" + mbPwdQ
                + ", mbPwdA=" + mbPwdA
                + ", mbLevel=" + mbLevel
                + ", mbPermission=" + mbPermission
                + ", mbType=" + mbType
                + ", mbSex=" + mbSex
                + ", mbBirth=" + mbBirth
                + ", mbTel=" + mbTel
                + ", mbCountry=" + mbCountry
                + ", mbCity=" + mbCity
                + ", mbZip=" + mbZip
                + ", mbCurrency=" + mbCurrency
                + ", compsport=" + compsport
                + ", complive=" + complive
                + ", compslot=" + compslot
                + ", mbRecommend=" + mbRecommend
                + ", mbRecline=" + mbRecline
                + ", mbPoint=" + mbPoint
                + ", mbLogindate=" + mbLogindate
                + ", mbSignupdate=" + mbSignupdate
                + ", mbLoginip=" + mbLoginip
                + ", mbSignupip=" + mbSignupip
                + ", mbResigndate=" + mbResigndate
                + ", mbCertify=" + mbCertify
                + ", mbMemo=" + mbMemo
                + ", mbLang=" + mbLang
                + ", mbTimezone=" + mbTimezone
                + ", mbAddr1=" + mbAddr1
                + ", mbAddr2=" + mbAddr2
                + ", sitecode=" + sitecode
                + ", mbLoginErrCnt=" + mbLoginErrCnt
                + ", comment=" + comment
                + ", mbIsrolling=" + mbIsrolling
                + ", mbPassreset=" + mbPassreset
                + ", extIdVo=" + extIdVo
                + "]";
    }

}
