/*
 * Thin service over SessionDao for looking up, counting, inserting, updating and deleting session
 * rows; only insert and the search helpers add logic beyond forwarding a single DAO call. It
 * catches nothing and declares no transaction, so DAO exceptions reach the caller.
 */
package com.raltatro.seamless.wallet.common.service.impl;

import com.raltatro.seamless.wallet.common.dao.SessionDao;
import com.raltatro.seamless.wallet.common.model.SessionVO;
import com.raltatro.seamless.wallet.common.service.SessionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SessionServiceImpl implements SessionService {
	@Autowired
	private SessionDao sessionDao;
	
	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Override
	public List<SessionVO> selectAll(){
		return this.sessionDao.selectAll();
	}

	/**
	 * Searches by id alone and returns the first match; null when the DAO returns null or an empty
	 * list, and any further matches are ignored.
	 */
	@Override
	public SessionVO selectSession(String sessionID) {
		SessionVO result = null;
		Map<String, Object> parameter = new HashMap<>();
		parameter.put("id", sessionID);
		List<SessionVO> searched =  this.sessionDao.selectBySearch(parameter);
		
		if( searched != null && !searched.isEmpty() ) {
			result = searched.get(0);
		}
	
		return result;
	}

	/**
	 * Counts rows matching both id and mbId by taking the list size; a null list counts as 0.
	 */
	@Override
	public int countBySearch(String sessionID, String memberID) {
		Map<String, Object> parameter = new HashMap<>();
		
		parameter.put("id", sessionID);
		parameter.put("mbId", memberID);

		List<SessionVO> searched =  this.sessionDao.selectBySearch(parameter);
		
		int count = 0;
		if(searched == null) {
			count = 0;
		}
		else {
			count = searched.size();
		}
		
		return count;
	}

	@Override
	public boolean updateSession(SessionVO session) {
		return this.sessionDao.update(session);
	}

	/**
	 * Inserts only when countBySearch finds no row with the same id and mbId; for an existing pair
	 * it returns false without calling the DAO's insert.
	 */
	@Override
	public boolean insert(SessionVO vo) {
		boolean result = false;
		
		int searchedCount = this.countBySearch(vo.getId(), vo.getMbId());
		if( searchedCount == 0 ) {
			result = this.sessionDao.insert(vo);			
		}
		else {
			result = false;
		}
		return result;
	}

	/**
	 * The DAO takes the member id first, so the two arguments swap order on the way through.
	 */
	@Override
	public SessionVO selectSessionByUserId(String sessionID, String memberID) {
		return this.sessionDao.selectByUserIdAndSessionId(memberID, sessionID);
	}

	/**
	 * Arguments are reordered to the DAO's member-id-first signature, as in selectSessionByUserId.
	 */
	@Override
	public boolean updateSessionWithToken(String sessionID, String memberID, String token) {
		return this.sessionDao.updateTokenWithSessionId(memberID, sessionID, token);
	}
	
	@Override
	public SessionVO selectSessionBySsData(String ssData) {
		return this.sessionDao.selectBySsData(ssData);
	}
	
	/**
	 * Member id is again passed first; token and addPostFix go through unchanged.
	 */
	@Override
	public boolean updateUsedSessionToken(String sessionID, String memberID, String token, String addPostFix) {
		return this.sessionDao.updateUsedSessionToken(memberID, sessionID, token, addPostFix);
	}

	@Override
	public boolean deleteSessionByUserId(String userID) {
		return this.sessionDao.deleteByMemberID(userID);
	}

	@Override
	public boolean deleteSessionByID(String sessionID) {
		return this.sessionDao.deleteByID(sessionID);
	}

}
