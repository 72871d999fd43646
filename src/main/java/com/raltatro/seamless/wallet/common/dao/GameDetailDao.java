/*
 * Declares MyBatis-mapped lookups of game-detail rows by user with game and round, or with
 * transaction ID. Each query also passes a tableName value, so the mapped SQL receives the target
 * table from the caller.
 */
package com.raltatro.seamless.wallet.common.dao;

import com.raltatro.seamless.wallet.common.model.GameDetailVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GameDetailDao extends GenericDao<GameDetailVO> {

    /**
     * Returns every row matching this user, game and round.
     */
    List<GameDetailVO> select(@Param("userId") String userId,
                              @Param("gameId") int gameId,
                              @Param("roundId") int roundId,
                              @Param("tableName") String tableName);

    /**
     * Counts the rows for one user, game and round that carry the given transaction ID, passed as
     * a boxed Long.
     */
    Integer countWithTransactionID(@Param("userId") String userId,
                                   @Param("gameId") int gameId,
                                   @Param("roundId") int roundId,
                                   @Param("transactionId") Long transactionId,
                                   @Param("tableName") String tableName);

    /**
     * Takes the transaction ID as an int, unlike the Long in the count query, so callers must
     * narrow larger IDs before calling.
     */
    List<GameDetailVO> selectRoundGameDetailByTransactionId(@Param("userId") String userId,
                                                   @Param("transactionId") int transactionId,
                                                   @Param("tableName") String tableName);

}
