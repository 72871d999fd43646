/*
 * Declares the wallet's data operations, grouped by the inline comments into sessions, members and
 * their points, transactions, and game-history rows. Most game-history methods take a tableName
 * argument, so each call names the table it reads or writes. Several overloads share a name and
 * differ only in which identifying fields they take.
 */
package com.raltatro.seamless.wallet.common.service;

import com.raltatro.seamless.wallet.common.model.GameDetailStringTypeVO;
import com.raltatro.seamless.wallet.common.model.MembersVO;
import com.raltatro.seamless.wallet.common.model.SessionVO;
import com.raltatro.seamless.wallet.common.model.TransactionsVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface SeamlessWalletService {

	//SessionData 
	public boolean checkSessionInfo(Map<String, Object> sessionData);
	/**
	 * Reads the same session map as checkSessionInfo, but returns the session itself instead of a
	 * boolean.
	 */
	public SessionVO selectSessionInfo(Map<String, Object> sessionData);
	
	//Member data
	public MembersVO selectMemberByID(String memberID);
	public MembersVO selectMemberByMemberId(String memberID);
	public List<MembersVO> selectMemberListByIdList(List<String> memberIDList);
	public Boolean insertMemberExtended(MembersVO memberVO);
	public MembersVO selectMemberBySiteIdMemberId(String siteID, String memberID);
	public MembersVO selectMemberBySiteIdExtId(String siteID, String extID);
	/**
	 * Batch form of selectMemberBySiteIdExtId: the one siteID applies to every ext id in the list.
	 */
	public List<MembersVO> selectMemberListByExtIdList(String siteID, List<String> extIdList);
	/**
	 * Takes memberID before siteID, which is the reverse of the siteID-first order used by the
	 * lookups above.
	 */
	public boolean insertExtId(String memberID, String siteID, String extID);
	public Boolean updateDebitPointWithValidation(String memberID, BigDecimal transactionPoint);
	public Boolean updateCreditPointWithValidation(String memberID, BigDecimal transactionPoint);
	
	//Transaction data
	public boolean insertTransaction(TransactionsVO transactionVO);
	
	//Game History data
	public boolean insertGameDetailStringType(GameDetailStringTypeVO gameDetailStringTypeVo);
	public boolean updateGameDetailStringTypeByRoundId(GameDetailStringTypeVO gameDetailStringTypeVo);
	/**
	 * The five-argument overload looks up by member, transaction id, transaction type and round
	 * instead.
	 */
	public List<GameDetailStringTypeVO> selectGameDetailStringType(String memberID, String gameID, String roundID, String tableName);
	public List<GameDetailStringTypeVO> selectGameDetailStringType(String memberID, String transactionID, String trnType, String roundID, String tableName);
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByTransactionId(String memberID, String transactionID, String tableName);
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdRoundIdTransactionId(String memberID, String gameID, String roundID, String transactionID, String tableName);
	/**
	 * The only detail lookup here with no memberID parameter, so its matches are not limited to
	 * one member.
	 */
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdTransactionId(String gameID, String transactionID, String tableName);
	/**
	 * Null or empty search arguments do not filter.
	 */
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeBySearch(String memberID, String gameID, String roundID, String transactionID, String trnType, String isRoundFinished, String tableName);
	/**
	 * Takes the same five arguments as selectGameDetailStringTypeByModifiedTransactionId, but
	 * returns a count instead of rows.
	 */
	public int countGameDetailWithTransactionIdByStringType(String memberID, String gameID, String roundID, String transactionID, String tableName);
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByModifiedTransactionId(String memberID, String gameID, String roundID, String transactionID, String tableName);
	/**
	 * These three overloads mark the bet rows of a round finished: by game and round id, also by
	 * member, or also by member and transaction id.
	 */
	public boolean updateBetDetailFinished(String gameID, String roundID, String tableName);
	public boolean updateBetDetailFinished(String memberID, String gameID, String roundID, String tableName);
	public boolean updateBetDetailFinished(String memberID, String gameID, String roundID, String transactionID, String tableName);
	/**
	 * Its only argument is the table, so the only narrowing is the unfinished state.
	 */
	public List<GameDetailStringTypeVO> selectUnfinishedBetDetail(String tableName);
	public GameDetailStringTypeVO selectLastGameDetail(String tableName, String trnType);
	/**
	 * vid and the search fields identify the rows, and update_isRoundFinished is the value written
	 * to them.
	 */
	public boolean updateGameDetailRoundStateBySearch(Integer vid, String memberID, String gameID, String roundID, String transactionID, String trnType, String update_isRoundFinished, String tableName);
	/**
	 * Same row selection as updateGameDetailRoundStateBySearch, but writes update_history instead.
	 */
	public boolean updateGameDetailHistoryBySearch(Integer vid, String memberID, String gameID, String roundID, String transactionID, String trnType, String update_history, String tableName);
	
	//Transaction data
	public List<TransactionsVO> selectTransactionsBySearch(String tid, String memberID, String transtype, String transid);
}
