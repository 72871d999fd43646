/*
 * Implements CommonWalletService by passing each call to SessionDao. Because @Transactional is on
 * the class, every public method runs in a transaction of the WalletTransactionManager. The
 * service adds only argument reordering, an existence check and the used-token suffix.
 */
package com.raltatro.seamless.wallet.common.service.impl;

import com.raltatro.seamless.wallet.common.dao.SessionDao;
import com.raltatro.seamless.wallet.common.model.SessionVO;
import com.raltatro.seamless.wallet.common.service.CommonWalletService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(value="WalletTransactionManager")
public class CommonWalletServiceImpl implements CommonWalletService {

	/**
	 * Text appended to a token by UseSessionToken to mark that token as used.
	 */
	private static final String USED_TOKEN_POSTFIX = "_used";

	@Autowired
	private SessionDao sessionDao;

	@Override
	public Boolean insertSession(SessionVO sessionVO) {
		return sessionDao.insert(sessionVO);
	}

	@Override
	public SessionVO selectSessionByUserID(String sessionID, String userID) {

		// The interface takes the session id first, but the DAO takes the user id first. Swapping
		// these would search with each value in the other's place.
		return sessionDao.selectByUserIdAndSessionId(userID, sessionID);
	}

	@Override
	public SessionVO selectSessionBySsData(String ssData) {
		return sessionDao.selectBySsData(ssData);
	}

	@Override
	public Boolean checkSessionData(String sessionID, String userID) {
		// Reduces the lookup to existence: a non-null row gives true, and null gives false, so the
		// result is never null.
		Boolean result = false;
		SessionVO session = sessionDao.selectByUserIdAndSessionId(userID, sessionID);
		
		if(session != null) {
			result = true;
		}
		
		return result;
	}

	@Override
	public Boolean updateSessionWithToken(SessionVO sessionVO) {

		// The VO's ssData is the token passed to the DAO, after the member id and the session id.
		return sessionDao.updateTokenWithSessionId(sessionVO.getMbId(), sessionVO.getId(), sessionVO.getSsData());
	}

	/**
	 * Marks the VO's token (its ssData) used by appending USED_TOKEN_POSTFIX; false when the
	 * session no longer holds that token.
	 */
	@Override
	public Boolean UseSessionToken(SessionVO sessionVO) {

		// Same argument order as updateSessionWithToken, with the suffix added as the fourth
		// argument.
		return sessionDao.updateUsedSessionToken(sessionVO.getMbId(), sessionVO.getId(), sessionVO.getSsData(), USED_TOKEN_POSTFIX);
	}

}
