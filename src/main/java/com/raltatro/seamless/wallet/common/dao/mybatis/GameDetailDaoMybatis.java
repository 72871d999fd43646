/*
 * A Spring repository that serves GameDetailDao calls through MyBatis. Each delegating method asks
 * the injected SqlSession for the GameDetailDao mapper and forwards its arguments unchanged, so
 * the mapped statements decide the SQL and the table used. Only select, insert,
 * countWithTransactionID and selectRoundGameDetailByTransactionId reach the database. The other
 * GenericDao methods return null or false directly.
 */
package com.raltatro.seamless.wallet.common.dao.mybatis;

import com.raltatro.seamless.wallet.common.dao.GameDetailDao;
import com.raltatro.seamless.wallet.common.model.GameDetailVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class GameDetailDaoMybatis implements GameDetailDao {

    @Autowired
    private SqlSession sqlSession;

    @Override
    public GameDetailVO selectByIndex(Integer index) {
        return null;
    }

    @Override
    public List<GameDetailVO> select(String userId, int gameId, int roundId, String tableName) {
        // Looks up the mapper again on every call, so no mapper instance is held between calls.
        return sqlSession.getMapper(GameDetailDao.class).select(userId, gameId, roundId, tableName);
    }

    @Override
    public List<GameDetailVO> selectBySearch(Map<String, Object> parameter) {
        return null;
    }

    @Override
    public List<GameDetailVO> selectAll() {
        return null;
    }

    @Override
    public boolean insert(GameDetailVO entity) {
        // The true or false comes straight from the mapper's insert result.
        return sqlSession.getMapper(GameDetailDao.class).insert(entity);
    }

    @Override
    public boolean update(GameDetailVO entity) {
        return false;
    }

    @Override
    public boolean deleteByIndex(Integer index) {
        return false;
    }

    @Override
    public Integer countBySearch(Map<String, Object> parameter) {
        return null;
    }

    @Override
    public Integer countAll() {
        return null;
    }

    @Override
    public Integer countWithTransactionID(String userId, int gameId, int roundId,
                                          Long transactionId, String tableName) {
        // The transactionId passes through as a possibly null Long. The Integer count is returned
        // unchanged.
        return sqlSession.getMapper(GameDetailDao.class)
                .countWithTransactionID(userId, gameId, roundId, transactionId, tableName);
    }

    @Override
    public List<GameDetailVO> selectRoundGameDetailByTransactionId(String userId,
                                                                   int transactionId, String tableName) {
        // Forwards the int transaction ID and table name without checking them.
        return sqlSession.getMapper(GameDetailDao.class)
                .selectRoundGameDetailByTransactionId(userId, transactionId, tableName);
    }

}
