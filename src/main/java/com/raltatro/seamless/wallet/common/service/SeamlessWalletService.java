package com.raltatro.seamless.wallet.common.service;

import com.raltatro.seamless.wallet.common.model.GameDetailStringTypeVO;
import com.raltatro.seamless.wallet.common.model.MembersVO;
import com.raltatro.seamless.wallet.common.model.SessionVO;
import com.raltatro.seamless.wallet.common.model.TransactionsVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Wallet operations over sessions, members, transactions and game history. Methods that take
 * siteID work within that site.
 */
public interface SeamlessWalletService {

	//SessionData 
	public boolean checkSessionInfo(Map<String, Object> sessionData);
	public SessionVO selectSessionInfo(Map<String, Object> sessionData);
	
	//Member data
	public MembersVO selectMemberByID(String memberID);
	public MembersVO selectMemberByMemberId(String memberID);
	public List<MembersVO> selectMemberListByIdList(List<String> memberIDList);
	public Boolean insertMemberExtended(MembersVO memberVO);
	public MembersVO selectMemberBySiteIdMemberId(String siteID, String memberID);
	public MembersVO selectMemberBySiteIdExtId(String siteID, String ExtId);
	public List<MembersVO> selectMemberListByExtIdList(String siteID, List<String> ExtIdList);
	public boolean insertExtId(String siteID, String extID, String memberID);
	/**
	 * Amounts are BigDecimal, so point values avoid binary floating-point rounding.
	 */
	public Boolean updateDebitPointWithValidation(String memberID, BigDecimal transactionPoint);
	public Boolean updateCreditPointWithValidation(String memberID, BigDecimal transactionPoint);
	
	//Transaction data
	public boolean insertTransaction(TransactionsVO transactionVO);
	
	//Game History data
	public boolean insertGameDetailStringType(GameDetailStringTypeVO gameDetailStringTypeVo);
	public boolean updateGameDetailStringTypeByRoundId(GameDetailStringTypeVO gameDetailStringTypeVo);
	/**
	 * The five-argument overload adds a betDetailStringType filter to the same lookup.
	 */
	public List<GameDetailStringTypeVO> selectGameDetailStringType(String siteID, String memberID, String gameID, String roundID);
	public List<GameDetailStringTypeVO> selectGameDetailStringType(String siteID, String memberID, String gameID, String roundID, String betDetailStringType);
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByTransactionId(String siteID, String memberID, String transactionID);
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdRoundIdTransactionId(String siteID, String memberID, String gameID, String roundID, String transactionID);
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdTransactionId(String siteID, String gameID, String transactionID);
	/**
	 * startTime and endTime are passed as Strings, so the implementation decides their format.
	 */
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeBySearch(String siteID, String memberID, String gameID, String roundID, String stringType, String startTime, String endTime);
	public int countGameDetailWithTransactionIdByStringType(String siteID, String memberID, String gameID, String transactionID, String stringType);
	public List<GameDetailStringTypeVO> selectGameDetailStringTypeByModifiedTransactionId(String siteID, String memberID, String gameID, String roundID, String stringType);
	/**
	 * These three overloads mark bet details finished by transaction id, by game and round id, or
	 * by all three together.
	 */
	public boolean updateBetDetailFinished(String siteID, String memberID, String transactionId);
	public boolean updateBetDetailFinished(String siteID, String memberID, String gameID, String roundID);
	public boolean updateBetDetailFinished(String siteID, String memberID, String gameID, String roundID, String transactionId);
	public List<GameDetailStringTypeVO> selectUnfinishedBetDetail(String siteID);
	public GameDetailStringTypeVO selectLastGameDetail(String siteID, String memberID);
	/**
	 * The Integer argument's type differs from the String search arguments, so passing them in the
	 * wrong order will not compile.
	 */
	public boolean updateGameDetailRoundStateBySearch(Integer roundState, String siteID, String memberID, String gameID, String roundID, String historySeq, String betDetailStringType, String requestTime);
	public boolean updateGameDetailHistoryBySearch(Integer historySeq, String siteID, String memberID, String gameID, String roundID, String historySeqCompare, String betDetailStringType, String requestTime);
	
	//Transaction data
	public List<TransactionsVO> selectTransactionsBySearch(String siteID, String memberID, String startTime, String endTime);
}
