/*
 * Holds one row keyed by idx that pairs mb_id with mb_ext_site, mb_ext_id, a BigDecimal
 * mb_ext_point and update_date. Values are set and read through plain accessors, and MembersVO
 * embeds one instance as extIdVo.
 */
package com.raltatro.seamless.wallet.common.model;

import java.math.BigDecimal;
import java.util.Date;

public class MembersExtIdVO {
     private Long idx;
     private String mb_id;
    private String mb_ext_site;
    private String mb_ext_id;
    private BigDecimal mb_ext_point;
    /**
     * Declared public, so code can write it directly as well as through setUpdate_date; both paths
     * change the same field.
     */
    public Date update_date;

    public Long getIdx() {
        return idx;
    }

    public void setIdx(Long idx) {
        this.idx = idx;
    }

    public String getMb_id() {
        return mb_id;
    }

    public void setMb_id(String mb_id) {
        this.mb_id = mb_id;
    }

    public String getMb_ext_site() {
        return mb_ext_site;
    }

    public void setMb_ext_site(String mb_ext_site) {
        this.mb_ext_site = mb_ext_site;
    }

    public String getMb_ext_id() {
        return mb_ext_id;
    }

    public void setMb_ext_id(String mb_ext_id) {
        this.mb_ext_id = mb_ext_id;
    }

    /**
     * BigDecimal keeps the amount exact; compare values with compareTo, since equals also compares
     * scale, so 1.0 and 1.00 are not equal.
     */
    public BigDecimal getMb_ext_point() {
        return mb_ext_point;
    }

    public void setMb_ext_point(BigDecimal mb_ext_point) {
        this.mb_ext_point = mb_ext_point;
    }

    public Date getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(Date update_date) {
        this.update_date = update_date;
    }

    @Override
    public String toString() {
        // Strings are quoted and numbers and dates are not; a null update_date prints as null.
        return "MembersExtIdVO{" +
                "idx=" + idx +
                ", mb_id='" + mb_id + '\'' +
                ", mb_ext_site='" + mb_ext_site + '\'' +
                ", mb_ext_id='" + mb_ext_id + '\'' +
                ", mb_ext_point=" + mb_ext_point +
                ", update_date=" + update_date +
                '}';
    }
}
