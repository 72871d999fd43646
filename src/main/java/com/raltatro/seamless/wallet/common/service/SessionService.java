package com.raltatro.seamless.wallet.common.service;

import com.raltatro.seamless.wallet.common.model.SessionVO;

import java.util.List;

/**
 * Session store keyed by sessionSeq. The user-id lookup and count take sessionSeq as well as
 * userId.
 */
public interface SessionService {

	public boolean insert(SessionVO sessionVo);
	public List<SessionVO> selectAll();
	public SessionVO selectSession(String sessionSeq);
	public SessionVO selectSessionByUserId(String userId, String sessionSeq);
	public SessionVO selectSessionBySsData(String ssData);
	public int countBySearch(String userId, String sessionSeq);
	public boolean updateSession(SessionVO sessionVo);
	public boolean updateSessionWithToken(String sessionSeq, String token, String szGUID);
	/**
	 * Takes usedtoken in addition to the arguments of updateSessionWithToken.
	 */
	public boolean updateUsedSessionToken(String sessionSeq, String token, String szGUID, String usedtoken);
	public boolean deleteSessionByUserId(String userId);
	public boolean deleteSessionByID(String sessionSeq);
}
