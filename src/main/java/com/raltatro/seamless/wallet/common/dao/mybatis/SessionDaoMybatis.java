/*
 * Spring repository that implements SessionDao over MyBatis, taking a SessionDao mapper proxy from
 * the injected SqlSession for the calls it forwards and returning the result unchanged. Sessions
 * are read by a parameter map, by user and session id, or by ssData. They are written through
 * insert, update, token updates and deletes by member or session id, each backed by one mapped
 * statement.
 */
package com.raltatro.seamless.wallet.common.dao.mybatis;

import com.raltatro.seamless.wallet.common.dao.SessionDao;
import com.raltatro.seamless.wallet.common.model.SessionVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SessionDaoMybatis implements SessionDao {

    @Autowired
    private SqlSession sqlSession;


    @Override
    public boolean insert(SessionVO sessionVO) {
        return sqlSession.getMapper(SessionDao.class).insert(sessionVO);
    }

    @Override
    public SessionVO selectByIndex(Integer id) {
        return null;
    }

    @Override
    public SessionVO selectPlayerInfo(Map<String, Object> parameter) {
        // A single-row result built from the parameter map's keys: null when nothing matches, and
        // an exception if several rows do.
        return sqlSession.getMapper(SessionDao.class).selectPlayerInfo(parameter);
    }

    @Override
    public List<SessionVO> selectBySearch(Map<String, Object> parameter) {
        return sqlSession.getMapper(SessionDao.class).selectBySearch(parameter);
    }

    @Override
    public List<SessionVO> selectAll() {
        return sqlSession.getMapper(SessionDao.class).selectAll();
    }

    @Override
    public Integer countBySearch(Map<String, Object> parameter) {
        return sqlSession.getMapper(SessionDao.class).countBySearch(parameter);
    }

    @Override
    public Integer countAll() {
        return sqlSession.getMapper(SessionDao.class).countAll();
    }

    @Override
    public boolean update(SessionVO sessionVO) {
        return sqlSession.getMapper(SessionDao.class).update(sessionVO);
    }

    @Override
    public boolean deleteByIndex(Integer id) {
        return false;
    }

    @Override
    public SessionVO selectByUserIdAndSessionId(String userId, String sessionId) {
        // The overrides carry no @Param; the names come from SessionDao's annotations, which the
        // proxy uses when binding.
        return sqlSession.getMapper(SessionDao.class).selectByUserIdAndSessionId(userId, sessionId);
    }

    @Override
    public boolean updateTokenWithSessionId(String userId, String sessionId, String ssData) {
        return sqlSession.getMapper(SessionDao.class).updateTokenWithSessionId(userId, sessionId, ssData);
    }

    @Override
    public SessionVO selectBySsData(String ssData) {
        return sqlSession.getMapper(SessionDao.class).selectBySsData(ssData);
    }

    @Override
    public boolean deleteByMemberID(String userId) {
        // True when at least one session row was deleted for that user, false when none was, with
        // no error.
        return sqlSession.getMapper(SessionDao.class).deleteByMemberID(userId);
    }

    @Override
    public boolean deleteByID(String sessionId) {
        return sqlSession.getMapper(SessionDao.class).deleteByID(sessionId);
    }

    @Override
    public boolean updateUsedSessionToken(String userId, String sessionId, String ssData, String addPostFix) {
        // Arguments pass straight through; addPostFix is only a bound parameter here, so how it
        // changes the stored token is decided by the mapped SQL.
        return sqlSession.getMapper(SessionDao.class).updateUsedSessionToken(userId, sessionId, ssData,addPostFix);
    }


}
