/*
 * Spring repository that implements MembersDao by handing each forwarded call to the MyBatis
 * mapper proxy for MembersDao, fetched from the injected SqlSession. Member lookups, point
 * updates, password changes and external id inserts each run the mapped statement of the same
 * name. Their SQL, and any validation the point updates perform, lives in the mapping rather than
 * here. Results pass through unchanged: single-row selects give null for no match, and list
 * selects give an empty list.
 */
package com.raltatro.seamless.wallet.common.dao.mybatis;

import com.raltatro.seamless.wallet.common.dao.MembersDao;
import com.raltatro.seamless.wallet.common.model.MembersVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MembersDaoMybatis implements MembersDao{
    /**
     * Spring-injected session; nothing here opens, commits or closes it, so transaction boundaries
     * come from the caller or from how the session is configured.
     */
    @Autowired
    private SqlSession sqlSession;


    @Override
    public boolean insert(MembersVO membersVo) {
        return sqlSession.getMapper(MembersDao.class).insert(membersVo);
    }

    @Override
    public MembersVO selectByIndex(Integer id) {
        return sqlSession.getMapper(MembersDao.class).selectByIndex(id);
    }

    @Override
    public List<MembersVO> selectBySearch(Map<String, Object> parameter) {
        return sqlSession.getMapper(MembersDao.class).selectBySearch(parameter);
    }

    @Override
    public List<MembersVO> selectAll() {
        return sqlSession.getMapper(MembersDao.class).selectAll();
    }

    @Override
    public Integer countBySearch(Map<String, Object> parameter) {
        return null;
    }

    @Override
    public Integer countAll() {
        return sqlSession.getMapper(MembersDao.class).countAll();
    }

    @Override
    public boolean update(MembersVO membersVO) {
        return sqlSession.getMapper(MembersDao.class).update(membersVO);
    }

    @Override
    public boolean deleteByIndex(Integer id) {
        return sqlSession.getMapper(MembersDao.class).deleteByIndex(id);
    }

    @Override
    public Boolean updateCreditPointWithValidation(@Param("mbID") String mbID, @Param("creditPoint") BigDecimal creditPoint) {
        // The result is the row count turned into true or false, so a WHERE condition in the
        // mapped UPDATE that excludes the member shows up as false, not as an exception.
        return sqlSession.getMapper(MembersDao.class).updateCreditPointWithValidation(mbID, creditPoint);
    }

    @Override
    public Boolean updateDebitPointWithValidation(@Param("mbID") String mbID, @Param("debitPoint") BigDecimal debitPoint) {
        // Same row-count rule as the credit update; the amount travels as BigDecimal, so it
        // reaches the driver without floating-point rounding.
        return sqlSession.getMapper(MembersDao.class).updateDebitPointWithValidation(mbID, debitPoint);
    }

    @Override
    public MembersVO selectMemberByMemberId(@Param("mbID") String mbID) {
        return sqlSession.getMapper(MembersDao.class).selectMemberByMemberId(mbID);
    }

    @Override
    public MembersVO selectMemberBySiteIdMemberId(@Param("siteID") String siteID, @Param("mbID") String mbID) {
        return sqlSession.getMapper(MembersDao.class).selectMemberBySiteIdMemberId(siteID, mbID);
    }

    @Override
    public MembersVO selectMemberBySiteIdExtId(@Param("siteID") String siteID, @Param("extID") String extID) {
        return sqlSession.getMapper(MembersDao.class).selectMemberBySiteIdExtId(siteID, extID);
    }

    @Override
    public List<MembersVO> selectMemberListByIdList(List<String> list) {
        // The list has no @Param on the interface, so the statement sees it under the name list.
        return sqlSession.getMapper(MembersDao.class).selectMemberListByIdList(list);
    }

    @Override
    public List<MembersVO> selectMemberListByExtIdList(@Param("siteID") String siteID, @Param("extIdList") List<String> list) {
        // Here the interface names the list extIdList, so the statement iterates that name rather
        // than list.
        return sqlSession.getMapper(MembersDao.class).selectMemberListByExtIdList(siteID, list);
    }

    @Override
    public Boolean changePassword(@Param("id") String id, @Param("changePassword") String changePassword) {
        return sqlSession.getMapper(MembersDao.class).changePassword(id, changePassword);
    }

    @Override
    public Boolean insertExtId(@Param("mbID") String mbID, @Param("siteID") String siteID, @Param("extID") String extID) {
        return sqlSession.getMapper(MembersDao.class).insertExtId(mbID, siteID, extID);
    }

    @Override
    public Boolean updateCurrentExtPoint(@Param("mbID") String mbID, @Param("siteID") String siteID, @Param("point") BigDecimal point) {
        // Keyed by member and site id together, with the same row-count Boolean as the other
        // updates.
        return sqlSession.getMapper(MembersDao.class).updateCurrentExtPoint(mbID, siteID, point);
    }
}
