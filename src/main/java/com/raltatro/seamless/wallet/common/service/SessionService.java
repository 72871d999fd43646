package com.raltatro.seamless.wallet.common.service;

import com.raltatro.seamless.wallet.common.model.SessionVO;

import java.util.List;

/**
 * Session store keyed by the session id. The member-id lookup and the count take the member id as
 * well as the session id.
 */
public interface SessionService {

	public boolean insert(SessionVO sessionVo);
	public List<SessionVO> selectAll();
	public SessionVO selectSession(String sessionID);
	public SessionVO selectSessionByUserId(String sessionID, String memberID);
	public SessionVO selectSessionBySsData(String ssData);
	public int countBySearch(String sessionID, String memberID);
	public boolean updateSession(SessionVO sessionVo);
	public boolean updateSessionWithToken(String sessionID, String memberID, String token);
	/**
	 * Takes addPostFix, appended to the token, in addition to the arguments of
	 * updateSessionWithToken.
	 */
	public boolean updateUsedSessionToken(String sessionID, String memberID, String token, String addPostFix);
	public boolean deleteSessionByUserId(String userID);
	public boolean deleteSessionByID(String sessionID);
}
