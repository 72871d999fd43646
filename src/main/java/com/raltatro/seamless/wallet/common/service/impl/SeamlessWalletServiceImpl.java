/*
 * Wraps the session, member, game-detail and transaction DAOs behind SeamlessWalletService, with
 * every public method running in a transaction from the WalletTransactionManager bean named at
 * class level. Most methods catch any exception, log its toString and return a fallback value
 * (false, null or the variable's starting value) instead of throwing, so callers must treat those
 * values as possible failures. countGameDetailWithTransactionIdByStringType,
 * updateGameDetailStringTypeByRoundId and the five-argument selectGameDetailStringType let
 * exceptions reach the caller instead. The search and update methods turn their arguments into a
 * HashMap with fixed key names plus a tableName entry, and hand that single map to one DAO method.
 */
package com.raltatro.seamless.wallet.common.service.impl;

import com.raltatro.seamless.wallet.common.dao.GameDetailStringTypeDao;
import com.raltatro.seamless.wallet.common.dao.MembersDao;
import com.raltatro.seamless.wallet.common.dao.SessionDao;
import com.raltatro.seamless.wallet.common.dao.TransactionsDao;
import com.raltatro.seamless.wallet.common.model.GameDetailStringTypeVO;
import com.raltatro.seamless.wallet.common.model.MembersVO;
import com.raltatro.seamless.wallet.common.model.SessionVO;
import com.raltatro.seamless.wallet.common.model.TransactionsVO;
import com.raltatro.seamless.wallet.common.service.SeamlessWalletService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
@Transactional("WalletTransactionManager")
public class SeamlessWalletServiceImpl implements SeamlessWalletService {
	
	@Autowired
	private SessionDao sessionDao;
	
	@Autowired
	private MembersDao membersDao;
	
	@Autowired
	private GameDetailStringTypeDao gameDetailStringTypeDao;
	
	@Autowired
	private TransactionsDao txDao;
	
	private final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Returns true only when the DAO returns a non-null row for params; a failed lookup is logged
	 * and reported as false, the same as no session.
	 */
	@Override
	public boolean checkSessionInfo(Map<String,Object> params) {
		boolean result = false;
		try {
			SessionVO sessionVO = this.sessionDao.selectPlayerInfo(params);
			if( sessionVO != null) {
				result =true;
			}
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return result;
	}
	/**
	 * Runs the same DAO lookup as checkSessionInfo but hands back the row itself; null covers both
	 * "not found" and a query that threw.
	 */
	@Override
	public SessionVO selectSessionInfo(Map<String, Object> params) {
		SessionVO sessionVO = null;
		try {
			sessionVO = this.sessionDao.selectPlayerInfo(params);
		} catch (Exception e) {
			logger.error(e.toString());
		}
		return sessionVO;
	}
	@Override
	public MembersVO selectMemberByID(String memberID) {
		MembersVO membersVO = null;
		try {
			membersVO = this.membersDao.selectMemberByMemberId(memberID);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return membersVO;
	}
	
	/**
	 * The list starts empty, so if the DAO throws the caller gets an empty list rather than null;
	 * on success the DAO's own return value replaces it.
	 */
	@Override
	public List<MembersVO> selectMemberListByIdList(List<String> list) {
		List<MembersVO> result = new ArrayList<>();
		try {
			result = this.membersDao.selectMemberListByIdList(list);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	
	/**
	 * Declared Boolean but built from a primitive, so it never returns null; false means either
	 * that the DAO returned false or that the call threw, and callers cannot tell which.
	 */
	@Override
	public Boolean updateDebitPointWithValidation(String memberID, BigDecimal amount) {
		boolean result = false;
		try{
			result = this.membersDao.updateDebitPointWithValidation(memberID, amount);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}		
		return result;
	}
	
	/**
	 * Same contract as updateDebitPointWithValidation: false covers both a false DAO result and a
	 * logged exception.
	 */
	@Override
	public Boolean updateCreditPointWithValidation(String memberID, BigDecimal amount) {
		boolean result = false;
		try {
			result =  this.membersDao.updateCreditPointWithValidation(memberID, amount);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	
	@Override
	public int countGameDetailWithTransactionIdByStringType(String memberID, String gameID, String roundID, String transactionID, String tableName) {
		// A failed count is logged and rethrown, so it is never read as 0, "not yet recorded".
		int searchedCount = 0;
		try {
			searchedCount = this.gameDetailStringTypeDao.countWithTransactionID(memberID, gameID, roundID, transactionID, tableName);
		}
		catch(Exception e) {
			logger.error(e.toString());
			// Precise rethrow lets this compile without a throws clause, because only unchecked
			// exceptions can reach this catch.
			throw e;
		}
		return searchedCount;
	}
	
	/**
	 * False on a logged exception as well as on a false DAO result.
	 */
	@Override
	public boolean insertTransaction(TransactionsVO transactionsVO) {
		boolean result = false;
		try {
			result = this.txDao.insert(transactionsVO);			
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	
	@Override
	public boolean insertGameDetailStringType(GameDetailStringTypeVO gameDetailStringTypeVO) {
		boolean result = false;
		try {
			result = this.gameDetailStringTypeDao.insert(gameDetailStringTypeVO);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	
	/**
	 * No try block, so a DAO exception propagates to the caller instead of turning into false.
	 */
	@Override
	public boolean updateGameDetailStringTypeByRoundId(GameDetailStringTypeVO gameDetailStringTypeVO) {
		return  this.gameDetailStringTypeDao.updateByRoundId(gameDetailStringTypeVO);
	}
	
	/**
	 * Null means the DAO call threw; a search that simply found nothing returns whatever the DAO
	 * gives.
	 */
	@Override
	public List<GameDetailStringTypeVO> selectGameDetailStringType(String memberID, String gameID, String roundID, String tableName){
		List<GameDetailStringTypeVO> result = null;
		
		try {
			result = this.gameDetailStringTypeDao.select(memberID, gameID, roundID, tableName);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	/**
	 * Every key is put even when its argument is null, so the map holds null values instead of
	 * leaving filters out, unlike selectGameDetailStringTypeBySearch. memberID goes in under
	 * userId. With no try block, DAO exceptions propagate.
	 */
	@Override
	public List<GameDetailStringTypeVO> selectGameDetailStringType(String memberID, String transactionID, String trnType, String roundID, String tableName){
		HashMap<String, Object> searchParam = new HashMap<>();
		searchParam.put("userId", memberID);
		searchParam.put("transactionId", transactionID);
		searchParam.put("trnType", trnType);
		searchParam.put("roundId", roundID);
		searchParam.put("tableName", tableName);

		return this.gameDetailStringTypeDao.selectBySearch(searchParam);
	}
	
	@Override
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByTransactionId(String memberID, String transactionId, String tableName){
		List<GameDetailStringTypeVO> result = null;
		
		try {
			result = this.gameDetailStringTypeDao.selectGameDetailStringTypeByTransactionId(memberID, transactionId, tableName);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	
	@Override
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdRoundIdTransactionId(String memberID, String gameID, String roundId, String transactionId, String tableName){
		List<GameDetailStringTypeVO> result = null;
		
		try {
			result = this.gameDetailStringTypeDao.selectGameDetailStringTypeByGameIdRoundIdTransactionId( memberID, gameID, roundId, transactionId, tableName);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	
	/**
	 * Filters on gameId and transactionId only, with no member key in the map; null on failure.
	 */
	@Override
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdTransactionId(String gameId, String transactionId, String tableName) {
		try {
			Map<String, Object> searchParam = new HashMap<>();
			searchParam.put("gameId", gameId);
			searchParam.put("transactionId", transactionId);
			searchParam.put("tableName", tableName);

			return this.gameDetailStringTypeDao.selectBySearch(searchParam);
		}
		catch (Exception e) {
			logger.error(e.toString());
		}
		return null;
	}
	
	/**
	 * Makes the same DAO call as selectMemberByID and behaves identically.
	 */
	@Override
	public MembersVO selectMemberByMemberId(String memberId) {
		MembersVO membersVO = null;
		try {
			membersVO = this.membersDao.selectMemberByMemberId(memberId);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return membersVO;
	}
	
	@Override
	public MembersVO selectMemberBySiteIdMemberId(String siteId, String memberId) {
		MembersVO membersVO = null;
		try {
			membersVO = this.membersDao.selectMemberBySiteIdMemberId(siteId, memberId);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return membersVO;
	}
	
	@Override
	public MembersVO selectMemberBySiteIdExtId(String siteId, String extId) {
		MembersVO membersVO = null;
		try {
			membersVO = this.membersDao.selectMemberBySiteIdExtId(siteId, extId);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return membersVO;
	}
	
	/**
	 * Starts as null, so unlike selectMemberListByIdList a failure returns null rather than an
	 * empty list.
	 */
	@Override
	public List<MembersVO> selectMemberListByExtIdList(String siteId, List<String> extIdList){
		List<MembersVO> list = null;
		try {
			list = this.membersDao.selectMemberListByExtIdList(siteId, extIdList);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return list;
	}
	
	@Override
	public boolean insertExtId(String memberId, String siteId, String extId) {
		boolean result = false;
		try {
			result = this.membersDao.insertExtId(memberId, siteId, extId);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	
	/**
	 * Autoboxed from the DAO result and initialised to false, so it never returns null.
	 */
	@Override
	public Boolean insertMemberExtended(MembersVO membersVO) {
		Boolean result = false;
		try {
			result = this.membersDao.insert(membersVO);			
		}
		catch(Exception e) {
			logger.error(e.toString());
		}		
		return result;
	}

	@Override
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByModifiedTransactionId(String memberID, String gameID,
			String roundId, String transactionId, String tableName) {
		List<GameDetailStringTypeVO> result = null;
		
		try {
			result = this.gameDetailStringTypeDao.selectGameDetailStringTypeByGameIdRoundIdTransactionIdLikeSearch( memberID, gameID, roundId, transactionId, tableName);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		return result;
	}
	
	/**
	 * The three overloads differ only in which keys they put: this one puts gameId, roundId and
	 * tableName, the next adds memberId, the last adds transactionId as well. True means only that
	 * the DAO call did not throw; its result is not read, so true says nothing about how many rows
	 * changed.
	 */
	@Override
	public boolean updateBetDetailFinished(String gameId, String roundId, String tableName) {
		try {
			Map<String, Object> parameter = new HashMap<>();
			parameter.put("gameId", gameId);
			parameter.put("roundId", roundId);
			parameter.put("tableName", tableName);
		
			this.gameDetailStringTypeDao.updateBetDetailFinished(parameter);
			
			return true;
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return false;	
	}
	
	@Override
	public boolean updateBetDetailFinished(String memberId, String gameId, String roundId, String tableName) {
		try {
			Map<String, Object> parameter = new HashMap<>();
			parameter.put("memberId", memberId);
			parameter.put("gameId", gameId);
			parameter.put("roundId", roundId);
			parameter.put("tableName", tableName);
		
			this.gameDetailStringTypeDao.updateBetDetailFinished(parameter);
			
			return true;
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return false;	
	}
	
	@Override
	public boolean updateBetDetailFinished(String memberId, String gameId, String roundId, String transactionId, String tableName) {
		try {
			Map<String, Object> parameter = new HashMap<>();
			parameter.put("memberId", memberId);
			parameter.put("gameId", gameId);
			parameter.put("roundId", roundId);
			parameter.put("transactionId", transactionId);
			parameter.put("tableName", tableName);
		
			this.gameDetailStringTypeDao.updateBetDetailFinished(parameter);
			
			return true;
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return false;	
	}
	
	/**
	 * Fixes trnType to GameDetailStringTypeVO.BET and isroundfinished to ROUND_FINISHED_FALSE, so
	 * only the table's rows matching both constants come back; null on failure.
	 */
	@Override
	public List<GameDetailStringTypeVO> selectUnfinishedBetDetail(String tableName) {
		try {
			Map<String, Object> parameter = new HashMap<>();
			parameter.put("trnType", GameDetailStringTypeVO.BET);
			parameter.put("isroundfinished", GameDetailStringTypeVO.ROUND_FINISHED_FALSE);
			parameter.put("tableName", tableName);
			
			return this.gameDetailStringTypeDao.selectBySearch(parameter);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return null;
	}
	/**
	 * Filters on trnType and tableName only; null when the DAO call throws.
	 */
	@Override
	public GameDetailStringTypeVO selectLastGameDetail(String tableName, String trnType) {
		try {
			Map<String, Object> parameter = new HashMap<>();
			parameter.put("trnType", trnType);
			parameter.put("tableName", tableName);
			
			return this.gameDetailStringTypeDao.selectLastGameDetail(parameter);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return null;
	}
	/**
	 * A filter is put only when its argument is non-empty (Spring's StringUtils.isEmpty is true
	 * for null and ""), so a blank argument leaves its key out of the map. Example: memberId=null,
	 * gameId="g1", all others empty gives {gameId=g1, tableName=...}. tableName is always put, and
	 * memberId is stored under userId.
	 */
	@Override
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeBySearch(String memberId, String gameId, String roundId, String transactionId, String trnType, String isRoundFinished, String tableName){
		try {
			Map<String, Object> parameter = new HashMap<>();
			if(!StringUtils.isEmpty(memberId)) {
				parameter.put("userId", memberId);
			}
			if(!StringUtils.isEmpty(gameId)) {
				parameter.put("gameId", gameId);
			}
			if(!StringUtils.isEmpty(roundId)) {
				parameter.put("roundId", roundId);
			}
			if(!StringUtils.isEmpty(transactionId)) {
				parameter.put("transactionId", transactionId);
			}
			if(!StringUtils.isEmpty(trnType)) {
				parameter.put("trnType", trnType);
			}
			if(!StringUtils.isEmpty(isRoundFinished)) {
				parameter.put("isroundfinished", isRoundFinished);
			}
			parameter.put("tableName", tableName);
			
			return this.gameDetailStringTypeDao.selectBySearch(parameter);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return null;
	}
	/**
	 * Same optional-key pattern as selectGameDetailStringTypeBySearch, but no tableName is put;
	 * null on failure.
	 */
	@Override
	public List<TransactionsVO> selectTransactionsBySearch(String tid, String mbId, String transtype, String transid){
		try {
			Map<String, Object> parameter = new HashMap<>();
			if(!StringUtils.isEmpty(tid)) {
				parameter.put("tid", tid);
			}
			if(!StringUtils.isEmpty(mbId)) {
				parameter.put("mbId", mbId);
			}
			if(!StringUtils.isEmpty(transtype)) {
				parameter.put("transtype", transtype);
			}
			if(!StringUtils.isEmpty(transid)) {
				parameter.put("transid", transid);
			}
			
			return this.txDao.selectBySearch(parameter);
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return null;
	}
	/**
	 * vid is an Integer, so it is tested for null rather than emptiness, and the other filter keys
	 * are put only when non-empty. update_isRoundFinished and tableName are always put, even when
	 * null. As with updateBetDetailFinished, true only means the DAO call did not throw.
	 */
	@Override
	public boolean updateGameDetailRoundStateBySearch(Integer vid, String userId, String gameId, String roundId, String transactionId, String trnType, String update_isRoundFinished, String tableName) {
		try {
			Map<String, Object> parameter = new HashMap<>();
			if(vid != null) {
				parameter.put("vid", vid);
			}
			if(!StringUtils.isEmpty(userId)) {
				parameter.put("userId", userId);
			}
			if(!StringUtils.isEmpty(gameId)) {
				parameter.put("gameId", gameId);
			}
			if(!StringUtils.isEmpty(roundId)) {
				parameter.put("roundId", roundId);
			}
			if(!StringUtils.isEmpty(transactionId)) {
				parameter.put("transactionId", transactionId);
			}
			if(!StringUtils.isEmpty(trnType)) {
				parameter.put("trnType", trnType);
			}
			parameter.put("isroundfinished", update_isRoundFinished);
			parameter.put("tableName", tableName);			
		
			this.gameDetailStringTypeDao.updateGameDetailBySearch(parameter);
			
			return true;
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return false;	
	}
	/**
	 * Builds the map exactly as updateGameDetailRoundStateBySearch does and calls the same DAO
	 * method; the only difference is that update_history goes in under history instead of
	 * isroundfinished.
	 */
	@Override
	public boolean updateGameDetailHistoryBySearch(Integer vid, String userId, String gameId, String roundId, String transactionId, String trnType, String update_history, String tableName) {
		try {
			Map<String, Object> parameter = new HashMap<>();
			if(vid != null) {
				parameter.put("vid", vid);
			}
			if(!StringUtils.isEmpty(userId)) {
				parameter.put("userId", userId);
			}
			if(!StringUtils.isEmpty(gameId)) {
				parameter.put("gameId", gameId);
			}
			if(!StringUtils.isEmpty(roundId)) {
				parameter.put("roundId", roundId);
			}
			if(!StringUtils.isEmpty(transactionId)) {
				parameter.put("transactionId", transactionId);
			}
			if(!StringUtils.isEmpty(trnType)) {
				parameter.put("trnType", trnType);
			}
			parameter.put("history", update_history);
			parameter.put("tableName", tableName);
		
			this.gameDetailStringTypeDao.updateGameDetailBySearch(parameter);
			
			return true;
		}
		catch(Exception e) {
			logger.error(e.toString());
		}
		
		return false;	
	}
}
