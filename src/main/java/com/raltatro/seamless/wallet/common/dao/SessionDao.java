/*
 * Mapper contract for session rows, read by a parameter map, by user and session id or by ssData,
 * and updated or deleted by member or session id.
 */
package com.raltatro.seamless.wallet.common.dao;

import com.raltatro.seamless.wallet.common.model.SessionVO;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface SessionDao extends GenericDao<SessionVO> {

    SessionVO selectPlayerInfo(Map<String, Object> parameter);
    SessionVO selectByUserIdAndSessionId(@Param("userId") String userId, @Param("sessionId") String sessionId);
    SessionVO selectBySsData(@Param("ssData") String ssData);
    /**
     * A single unannotated String, so the mapped statement can refer to it by any name.
     */
    boolean deleteByMemberID(String userId);
    boolean deleteByID(String sessionId);
    boolean updateTokenWithSessionId(@Param("userId") String userId, @Param("sessionId") String sessionId, @Param("ssData") String ssData);
    boolean updateUsedSessionToken(@Param("userId") String userId, @Param("sessionId") String sessionId, @Param("ssData") String ssData, @Param("addPostFix") String addPostFix);
}
