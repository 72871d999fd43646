/*
 * MyBatis mapper contract for game detail rows. The interface is both implemented by the wrapper
 * DAO and passed to SqlSession.getMapper, so each method name names a mapped SQL statement and the
 * @Param names are how that statement refers to its arguments. Most lookups take a user, game,
 * round or transaction id together with the table to read, so one interface serves several tables.
 */
package com.raltatro.seamless.wallet.common.dao;

import com.raltatro.seamless.wallet.common.model.GameDetailStringTypeVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface GameDetailStringTypeDao extends GenericDao<GameDetailStringTypeVO>{

    List<GameDetailStringTypeVO> select(@Param("userId") String userId, @Param("gameId") String gameId, @Param("roundId") String roundId, @Param("tableName") String tableName);

    List<GameDetailStringTypeVO> selectRoundGameDetailByTransactionId(@Param("userId") String userId, @Param("transactionId") String transactionId, @Param("tableName") String tableName);

    List<GameDetailStringTypeVO> selectGameDetailStringTypeByTransactionId(@Param("userId") String userId, @Param("transactionId") String transactionId, @Param("tableName") String tableName);

    int countWithTransactionID(@Param("userId") String userId, @Param("gameId") String gameId, @Param("roundId") String roundId, @Param("transactionId") String transactionId, @Param("tableName") String tableName);

    /**
     * Returns true when the statement affected at least one row, because MyBatis turns an update
     * count into a boolean; false means no row was written.
     */
    Boolean insertNotExists(GameDetailStringTypeVO gameDetailStringTypeVO);
    Boolean updateByRoundId(GameDetailStringTypeVO gameDetailStringTypeVO);
    boolean insertGameHistory(GameDetailStringTypeVO gameDetailStringTypeVO);
    List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdRoundIdTransactionId(@Param("userId") String userId, @Param("gameId") String gameId, @Param("roundId") String roundId, @Param("transactionId") String transactionId, @Param("tableName") String tableName);

    List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdRoundIdTransactionIdLikeSearch(@Param("userId") String userId, @Param("gameId") String gameId, @Param("roundId") String roundId, @Param("transactionId") String transactionId, @Param("tableName") String tableName);
    Boolean updateBetDetailFinished(Map<String, Object> parameter);
    Boolean updateGameDetailBySearch(Map<String, Object> parameter);
    /**
     * A single-row select: MyBatis returns null when nothing matches and throws if more than one
     * row comes back.
     */
    GameDetailStringTypeVO selectLastGameDetail(Map<String, Object> parameter);
}
