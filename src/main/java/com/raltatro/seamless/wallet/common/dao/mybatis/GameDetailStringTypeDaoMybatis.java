/*
 * Spring repository that fulfils GameDetailStringTypeDao by forwarding calls to a MyBatis mapper
 * proxy for that same interface, obtained from the injected SqlSession. The proxy runs the mapped
 * statement whose id matches the method name, so this class adds no SQL, checks or transaction
 * handling of its own. Results, nulls and exceptions come straight from MyBatis. The proxy is a
 * separate object from this bean, so forwarded calls do not loop back into this class.
 */
package com.raltatro.seamless.wallet.common.dao.mybatis;

import com.raltatro.seamless.wallet.common.dao.GameDetailStringTypeDao;
import com.raltatro.seamless.wallet.common.model.GameDetailStringTypeVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class GameDetailStringTypeDaoMybatis implements GameDetailStringTypeDao {

    /**
     * Shared by the forwarding methods; getMapper is called on each invocation instead of keeping
     * a mapper in a field.
     */
    @Autowired
    private SqlSession sqlSession;


    @Override
    public List<GameDetailStringTypeVO> select(@Param("userId") String userId, @Param("gameId") String gameId, @Param("roundId") String roundId, @Param("tableName") String tableName) {
        return sqlSession.getMapper(GameDetailStringTypeDao.class).select(userId, gameId, roundId, tableName);
    }

    @Override
    public List<GameDetailStringTypeVO> selectRoundGameDetailByTransactionId(@Param("userId") String userId, @Param("transactionId") String transactionId, @Param("tableName") String tableName) {
        return sqlSession.getMapper(GameDetailStringTypeDao.class).selectRoundGameDetailByTransactionId(userId, transactionId, tableName);
    }

    @Override
    public List<GameDetailStringTypeVO> selectGameDetailStringTypeByTransactionId(@Param("userId") String userId, @Param("transactionId") String transactionId, @Param("tableName") String tableName) {
        return sqlSession.getMapper(GameDetailStringTypeDao.class).selectGameDetailStringTypeByTransactionId(userId, transactionId, tableName);
    }

    @Override
    public int countWithTransactionID(@Param("userId") String userId, @Param("gameId") String gameId, @Param("roundId") String roundId, @Param("transactionId") String transactionId, @Param("tableName") String tableName) {
        return sqlSession.getMapper(GameDetailStringTypeDao.class).countWithTransactionID(userId, gameId, roundId, transactionId, tableName);
    }

    @Override
    public boolean insert(GameDetailStringTypeVO gameDetailStringTypeVO) {
        return sqlSession.getMapper(GameDetailStringTypeDao.class).insert(gameDetailStringTypeVO);
    }

    @Override
    public GameDetailStringTypeVO selectByIndex(Integer idx) {
        return null;
    }

    @Override
    public List<GameDetailStringTypeVO> selectBySearch(Map<String, Object> parameter) {
        return sqlSession.getMapper(GameDetailStringTypeDao.class).selectBySearch(parameter);
    }

    @Override
    public List<GameDetailStringTypeVO> selectAll() {
        return null;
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
    public boolean update(GameDetailStringTypeVO gameDetailStringTypeVO) {
        return false;
    }

    @Override
    public boolean deleteByIndex(Integer id) {
        return false;
    }

    @Override
    public List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdRoundIdTransactionId(@Param("userId") String userId, @Param("gameId") String gameId, @Param("roundId") String roundId, @Param("transactionId") String transactionId, @Param("tableName") String tableName) {
        return sqlSession.getMapper(GameDetailStringTypeDao.class).selectGameDetailStringTypeByGameIdRoundIdTransactionId(userId, gameId, roundId, transactionId, tableName);
    }

    @Override
    public Boolean insertNotExists(GameDetailStringTypeVO gameDetailStringTypeVO){
        // The Boolean is built from the row count, so it is true or false and never null: false
        // when zero rows were inserted.
        return  sqlSession.getMapper(GameDetailStringTypeDao.class).insertNotExists(gameDetailStringTypeVO);
    }

    @Override
    public Boolean updateByRoundId(GameDetailStringTypeVO gameDetailStringTypeVO){
        return sqlSession.getMapper(GameDetailStringTypeDao.class).updateByRoundId(gameDetailStringTypeVO);
    }

    @Override
    public boolean insertGameHistory(GameDetailStringTypeVO gameDetailStringTypeVO){
        // Same row-count rule as insert, with a primitive boolean result.
        return sqlSession.getMapper(GameDetailStringTypeDao.class).insertGameHistory(gameDetailStringTypeVO);
    }

    @Override
    public List<GameDetailStringTypeVO> selectGameDetailStringTypeByGameIdRoundIdTransactionIdLikeSearch(@Param("userId") String userId, @Param("gameId") String gameId, @Param("roundId") String roundId, @Param("transactionId") String transactionId, @Param("tableName") String tableName) {
        return sqlSession.getMapper(GameDetailStringTypeDao.class).selectGameDetailStringTypeByGameIdRoundIdTransactionIdLikeSearch(userId, gameId, roundId, transactionId, tableName);
    }

    @Override
    public Boolean updateBetDetailFinished(Map<String, Object> parameter){
        // The map's keys become the statement's parameter names; a key the caller leaves out is
        // read as null by the statement.
        return sqlSession.getMapper(GameDetailStringTypeDao.class).updateBetDetailFinished(parameter);
    }

    @Override
    public Boolean updateGameDetailBySearch(Map<String, Object> parameter){
        return sqlSession.getMapper(GameDetailStringTypeDao.class).updateGameDetailBySearch(parameter);
    }
    @Override
    public GameDetailStringTypeVO selectLastGameDetail(Map<String, Object> parameter) {
        // Null when no row matches; more than one matching row makes MyBatis throw rather than
        // pick one.
        return sqlSession.getMapper(GameDetailStringTypeDao.class).selectLastGameDetail(parameter);
    }
}
