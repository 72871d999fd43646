/*
 * Declares session operations: storing a session, looking one up by session and user id or by its
 * ssData, checking that it exists, and updating or marking its token.
 */
package com.raltatro.seamless.wallet.common.service;

import com.raltatro.seamless.wallet.common.model.SessionVO;

public interface CommonWalletService {

	public Boolean insertSession(SessionVO sessionVO);
	
	public SessionVO selectSessionByUserID(String sessionID, String userID);
	
	public SessionVO selectSessionBySsData(String ssData);
	
	public Boolean checkSessionData(String sessionID, String userID);
	
	public Boolean updateSessionWithToken(SessionVO sessionVO);
	
	public Boolean UseSessionToken(SessionVO sessionVO);
	
	
}
