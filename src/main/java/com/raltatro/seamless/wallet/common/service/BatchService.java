/*
 * Writes lists of transaction and game-history records to the database one record at a time
 * through two DAOs. Each batch method counts how many records succeed and how many fail, then
 * returns the counts in a BatchResult. Each one pauses for one millisecond between records. The
 * batch methods share no state other than the injected DAOs and the logger, so they can be called
 * in any order. A null list returns the BatchResult as it was constructed, with no count set.
 */
package com.raltatro.seamless.wallet.common.service;

import com.raltatro.seamless.wallet.common.dao.GameDetailStringTypeDao;
import com.raltatro.seamless.wallet.common.dao.TransactionsDao;
import com.raltatro.seamless.wallet.common.model.BatchResult;
import com.raltatro.seamless.wallet.common.model.GameDetailStringTypeVO;
import com.raltatro.seamless.wallet.common.model.TransactionsVO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

@Service
public class BatchService {
	
	@Autowired
	private TransactionsDao transactionsDao;
	
	@Autowired
	private GameDetailStringTypeDao gameDetailStringTypeDao;
	
	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Passes each record to insertNotExists in list order. A false return is logged at warn and
	 * counted as a failure, and true is counted as an insert. For example, 5 records with 2 false
	 * returns give total 5, insert 3 and fail 2. An exception from the DAO leaves the method, so
	 * no BatchResult comes back and the remaining records are not tried.
	 */
	public BatchResult writerTransactionData( List<TransactionsVO> data ) {
		BatchResult batchResult = new BatchResult();
		
		// An empty list skips the loop but still sets all three counts to 0, unlike null.
		if (data != null) {
            int insertCount = 0;
            int failureCount = 0;
			for (TransactionsVO transactions : data) {
				logger.debug("Insert Transaction Data - " + transactions);
	        	boolean isInsert = transactionsDao.insertNotExists(transactions);
	        	logger.debug("IsInsert: " + isInsert);
	        	if(!isInsert) {
	        		logger.warn("Insert Trnasaction Data Failure - " + transactions);
	        		failureCount++;
	        	} else {
	        		insertCount++;
	        	}

	            try {
	                // Adds about a millisecond per record, so 10,000 records spend at least ten
	                // seconds sleeping. After an interrupt the flag is set again, so each later
	                // sleep in this loop throws at once. The remaining records are still written,
	                // but without the pause.
	                Thread.sleep(1);
	            } catch (InterruptedException e) {
	                e.printStackTrace();
	                Thread.currentThread().interrupt();
	            }
	        }
			logger.info("Total Transaction Count: "  + data.size());
			logger.info("Insert Transaction Count: " + insertCount);
			logger.info("Failure Transaction Count: " + failureCount);
			// totalCount is the list size and always equals insertCount plus failCount.
			batchResult.setTotalCount(data.size());
			batchResult.setInsertCount(insertCount);
			batchResult.setFailCount(failureCount);
		} else {
			logger.info("Empty Data");
			
		}
		
		return batchResult;
	}

	/**
	 * Same counting as writerTransactionData, but uses insertGameHistory. Here a
	 * DuplicateKeyException or any other exception stops the batch.
	 */
	public BatchResult writerGameHistoryData(List<GameDetailStringTypeVO> gameDetailStringType) {
		BatchResult batchResult = new BatchResult();
		
		if (gameDetailStringType != null) {
            int insertCount = 0;
            int failureCount = 0;
			for (GameDetailStringTypeVO gameDetail : gameDetailStringType) {
				logger.debug("Insert Game History Data - " + gameDetail);
	        	boolean isInsert = gameDetailStringTypeDao.insertGameHistory(gameDetail);
	        	logger.debug("IsInsert: " + isInsert);
	        	if(!isInsert) {
	        		logger.warn("Insert Game History Data Fil - " + gameDetail);
	        		failureCount++;
	        	} else {
	        		insertCount++;
	        	}

	            try {
	                Thread.sleep(1);
	            } catch (InterruptedException e) {
	                e.printStackTrace();
	                Thread.currentThread().interrupt();
	            }
	        }
			logger.info("Total Game History Count: "  + gameDetailStringType.size());
			logger.info("Insert Game History Count: " + insertCount);
			logger.info("Failure Game History Count: " + failureCount);
			batchResult.setTotalCount(gameDetailStringType.size());
			batchResult.setInsertCount(insertCount);
			batchResult.setFailCount(failureCount);
		} else {
			logger.info("Empty Data");
			
		}
		
		return batchResult;
	}

	/**
	 * Differs from writerGameHistoryData only in that a DuplicateKeyException is counted as a
	 * failure and the loop moves on to the next record. Other exceptions still end the batch.
	 */
	public BatchResult writerInitGameHistoryData(List<GameDetailStringTypeVO> gameDetailStringType) {
		BatchResult batchResult = new BatchResult();
		
		if (gameDetailStringType != null) {
            int insertCount = 0;
            int failureCount = 0;
			for (GameDetailStringTypeVO gameDetail : gameDetailStringType) {
				logger.debug("Insert Game History Data - " + gameDetail);
				// Starts false so that a record rejected for a duplicate key falls into the
				// failure branch below.
				boolean isInsert = false;
				try {
					isInsert = gameDetailStringTypeDao.insertGameHistory(gameDetail);
				} catch (DuplicateKeyException de) {
					// The exception itself is logged only at debug level, but the failure branch
					// still logs the record at warn.
					logger.debug(de.toString());
				}
	        	logger.debug("IsInsert: " + isInsert);
	        	if(!isInsert) {
	        		logger.warn("Insert Game History Data Fil - " + gameDetail);
	        		failureCount++;
	        	} else {
	        		insertCount++;
	        	}

	            try {
	                Thread.sleep(1);
	            } catch (InterruptedException e) {
	                e.printStackTrace();
	                Thread.currentThread().interrupt();
	            }
	        }
			logger.info("Total Game History Count: "  + gameDetailStringType.size());
			logger.info("Insert Game History Count: " + insertCount);
			logger.info("Failure Game History Count: " + failureCount);
			batchResult.setTotalCount(gameDetailStringType.size());
			batchResult.setInsertCount(insertCount);
			batchResult.setFailCount(failureCount);
		} else {
			logger.info("Empty Data");
			
		}
		
		return batchResult;
	}

	/**
	 * Single-record form; it returns the updateByRoundId result unchanged and skips the counting
	 * and the pause.
	 */
	public boolean updateGameHistoryData(GameDetailStringTypeVO gameDetail) {
		return gameDetailStringTypeDao.updateByRoundId(gameDetail);
	}

	/**
	 * A false return from updateByRoundId counts as a failure and true as an update, so
	 * totalCount = updateCount + failCount.
	 */
	public BatchResult updateGameHistoryData(List<GameDetailStringTypeVO> gameDetailStringType) {
		BatchResult batchResult = new BatchResult();
		
		if (gameDetailStringType != null) {
            int updateCount = 0;
            int failureCount = 0;
			for (GameDetailStringTypeVO gameDetail : gameDetailStringType) {
				logger.debug("Insert Game History Data - " + gameDetail);
				boolean isUpdate = gameDetailStringTypeDao.updateByRoundId(gameDetail);
	        	logger.debug("IsInsert: " + isUpdate);
	        	// A failed update is counted but, unlike in the insert methods, not logged at
	        	// warn.
	        	if(!isUpdate) {
	        		failureCount++;
	        	} else {
	        		updateCount++;
	        	}

	            try {
	                Thread.sleep(1);
	            } catch (InterruptedException e) {
	                e.printStackTrace();
	                Thread.currentThread().interrupt();
	            }
	        }
			logger.info("Total Game History Count: "  + gameDetailStringType.size());
			logger.info("Update Game History Count: " + updateCount);
			logger.info("Failure Game History Count: " + failureCount);
			batchResult.setTotalCount(gameDetailStringType.size());
			// Sets updateCount instead of insertCount, so insertCount stays as BatchResult was
			// constructed.
			batchResult.setUpdateCount(updateCount);
			batchResult.setFailCount(failureCount);
		} else {
			logger.info("Empty Data");
			
		}
		
		return batchResult;
	}

}
