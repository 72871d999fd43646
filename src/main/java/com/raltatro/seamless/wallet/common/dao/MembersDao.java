/*
 * Mapper contract for member rows, used through SqlSession.getMapper. It covers lookups by member
 * id, by site id with member or external id, and batch lookups by id lists, plus point, password
 * and external id writes.
 */
package com.raltatro.seamless.wallet.common.dao;

import com.raltatro.seamless.wallet.common.model.MembersVO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MembersDao extends GenericDao<MembersVO>{

    /**
     * Boolean results here come from the affected row count, so false means the statement changed
     * no row.
     */
    Boolean updateDebitPointWithValidation(@Param("mbID") String mbID, @Param("debitPoint") BigDecimal debitPoint);
    Boolean updateCreditPointWithValidation(@Param("mbID") String mbID, @Param("creditPoint") BigDecimal creditPoint);
    MembersVO selectMemberByMemberId(@Param("mbID") String mbID);
    MembersVO selectMemberBySiteIdMemberId(@Param("siteID") String siteID, @Param("mbID") String mbID);
    MembersVO selectMemberBySiteIdExtId(@Param("siteID") String siteID, @Param("extID") String extID);
    List<MembersVO> selectMemberListByIdList(List<String> list);
    List<MembersVO> selectMemberListByExtIdList(@Param("siteID") String siteID, @Param("extIdList") List<String> list);
    Boolean changePassword(@Param("id") String id, @Param("changePassword") String changePassword);
    Boolean insertExtId(@Param("mbID") String mbID, @Param("siteID") String siteID, @Param("extID") String extID);
    Boolean updateCurrentExtPoint(@Param("mbID") String mbID, @Param("siteID") String siteID, @Param("point") BigDecimal point);
}
