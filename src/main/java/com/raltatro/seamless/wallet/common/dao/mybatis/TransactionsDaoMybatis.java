/*
 * Spring repository that implements TransactionsDao by forwarding to the MyBatis mapper proxy for
 * the same interface, taken from the injected SqlSession. The SQL for each forwarded operation
 * lives in the mapping, and results come back exactly as MyBatis produces them.
 */
package com.raltatro.seamless.wallet.common.dao.mybatis;

import com.raltatro.seamless.wallet.common.dao.TransactionsDao;
import com.raltatro.seamless.wallet.common.model.TransactionsVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class TransactionsDaoMybatis implements TransactionsDao {

    @Autowired
    private SqlSession sqlSession;


    @Override
    public boolean insert(TransactionsVO transactionsVo) {
        return sqlSession.getMapper(TransactionsDao.class).insert(transactionsVo);
    }

    @Override
    public TransactionsVO selectByIndex(Integer id) {
        return sqlSession.getMapper(TransactionsDao.class).selectByIndex(id);
    }

    @Override
    public List<TransactionsVO> selectBySearch(Map<String, Object> parameter) {
        return sqlSession.getMapper(TransactionsDao.class).selectBySearch(parameter);
    }

    @Override
    public List<TransactionsVO> selectAll() {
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
    public boolean update(TransactionsVO transactionsVO) {
        return sqlSession.getMapper(TransactionsDao.class).update(transactionsVO);
    }

    @Override
    public boolean deleteByIndex(Integer id) {
        return false;
    }


    @Override
    public Boolean insertNotExists(TransactionsVO transactions) {
        // The Boolean comes from the insert's row count: true once a row is written, false when
        // the statement inserted nothing, so a caller can tell the two outcomes apart without a
        // prior select.
        return sqlSession.getMapper(TransactionsDao.class).insertNotExists(transactions);
    }

    @Override
    public TransactionsVO selectLastData(String transType) {
        // A single unannotated String, bound as the statement's only parameter; returns null when
        // no transaction row matches, and MyBatis throws if the query yields more than one row.
        return sqlSession.getMapper(TransactionsDao.class).selectLastData(transType);
    }
}
