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

	@Autowired
	private SessionDao sessionDao;

	@Override
	public Boolean insertSession(SessionVO sessionVO) {
		Boolean result = false;
		
		return result;
	}

	@Override
	public SessionVO selectSessionByUserID(String sessionID, String userID) {

		return null;
	}

	@Override
	public SessionVO selectSessionBySsData(String ssData) {
		SessionVO result = null;
		result = sessionDao.selectBySsData(ssData);
		
		return result;
	}

	/**
	 * Returns true only when the DAO finds a session. Note that selectByUserIdAndSessionId takes
	 * userID first, the reverse of this method's parameter order.
	 */
	@Override
	public Boolean checkSessionData(String sessionID, String userID) {
		Boolean result = false;
		SessionVO session = sessionDao.selectByUserIdAndSessionId(userID, sessionID);
		
		if(session != null) {
			result = true;
		}
		
		return result;
	}

	@Override
	public Boolean updateSessionWithToken(SessionVO sessionVO) {

		return null;
	}

	@Override
	public Boolean UseSessionToken(SessionVO sessionVO) {

		return null;
	}

}
