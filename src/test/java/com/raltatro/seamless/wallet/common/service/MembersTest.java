/*
 * Exercises member storage on the real schema. It covers insert and look-up by id, index, search
 * map and id list, then partial update, password change and delete. It also covers external-id
 * links per site and point changes that must keep the balance at zero or above. Member and site
 * codes come from unique, and newMember fails the test at once if an insert is refused.
 */
package com.raltatro.seamless.wallet.common.service;

import static com.raltatro.seamless.wallet.common.service.SessionServiceTest.unique;
import static org.junit.jupiter.api.Assertions.*;

import com.raltatro.seamless.wallet.common.config.WalletDatabaseConfig;
import com.raltatro.seamless.wallet.common.dao.MembersDao;
import com.raltatro.seamless.wallet.common.model.MembersVO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(WalletDatabaseConfig.class)
@Sql("classpath:schema.sql")
class MembersTest {

    @Autowired
    private SeamlessWalletService walletService;

    @Autowired
    private MembersDao membersDao;

    private MembersVO newMember(String sitecode) {
        MembersVO member = new MembersVO();
        member.setMbId(unique("mb-"));
        member.setMbNick("nick");
        member.setMbCurrency("KRW");
        member.setSitecode(sitecode);
        assertTrue(walletService.insertMemberExtended(member));
        return member;
    }

    @Test
    void membersAreStoredFoundChangedAndDeleted() {
        String site = unique("site-");
        MembersVO first = newMember(site);
        MembersVO second = newMember(site);
        // A second insert of the same member returns false.
        assertFalse(walletService.insertMemberExtended(first));

        assertEquals("KRW", walletService.selectMemberByID(first.getMbId()).getMbCurrency());
        // signum is used so that the check holds whatever scale the stored zero has.
        assertEquals(0, walletService.selectMemberByMemberId(first.getMbId()).getMbPoint().signum());
        List<MembersVO> listed = walletService.selectMemberListByIdList(Arrays.asList(first.getMbId(), second.getMbId(), "nobody"));
        // The unknown "nobody" does not make the call fail, and the two members come back in the
        // order they were requested.
        assertEquals(Arrays.asList(first.getMbId(), second.getMbId()), Arrays.asList(listed.get(0).getMbId(), listed.get(1).getMbId()));

        // mbNo is read from the VO after insert, so the insert fills it in.
        assertEquals(first.getMbId(), membersDao.selectByIndex(first.getMbNo()).getMbId());
        Map<String, Object> search = new HashMap<>();
        search.put("sitecode", site);
        // The map keys select the filters: the sitecode alone matches both members, and adding
        // mbId narrows it to one.
        assertEquals(2, membersDao.selectBySearch(search).size());
        search.put("mbId", second.getMbId());
        assertEquals(1, membersDao.selectBySearch(search).size());
        // At-least checks are used because members from other tests stay in the table.
        assertTrue(membersDao.selectAll().size() >= 2);
        assertTrue(membersDao.countAll() >= 2);

        MembersVO change = new MembersVO();
        change.setMbNo(first.getMbNo());
        change.setMbCurrency("USD");
        // change holds only mbNo and the currency; after the update, nick and sitecode still have
        // their stored values.
        assertTrue(membersDao.update(change));
        MembersVO changed = membersDao.selectByIndex(first.getMbNo());
        assertEquals("USD", changed.getMbCurrency());
        assertEquals("nick", changed.getMbNick());
        assertEquals(site, changed.getSitecode());

        assertTrue(membersDao.changePassword(first.getMbId(), "secret"));
        // selectMemberByID returns exactly the text that changePassword was given.
        assertEquals("secret", walletService.selectMemberByID(first.getMbId()).getMbPwd());

        assertTrue(membersDao.deleteByIndex(first.getMbNo()));
        assertNull(walletService.selectMemberByID(first.getMbId()));
    }

    @Test
    void externalIdsTieAMemberToASite() {
        MembersVO member = newMember(null);
        String site = unique("site-"), extId = unique("ext-");
        assertTrue(walletService.insertExtId(member.getMbId(), site, extId));
        // A second external id for the same member and site is refused.
        assertFalse(walletService.insertExtId(member.getMbId(), site, unique("ext-")));

        MembersVO bySite = walletService.selectMemberBySiteIdMemberId(site, member.getMbId());
        assertEquals(extId, bySite.getExtIdVo().getMb_ext_id());
        assertEquals(site, bySite.getExtIdVo().getMb_ext_site());
        assertEquals("nick", bySite.getMbNick());
        assertEquals(member.getMbId(), walletService.selectMemberBySiteIdExtId(site, extId).getMbId());
        // The same external id under another site finds nobody, so the look-up keys on the pair.
        assertNull(walletService.selectMemberBySiteIdExtId(unique("site-"), extId));

        List<MembersVO> listed = walletService.selectMemberListByExtIdList(site, Arrays.asList(extId, "unknown"));
        // Unknown external ids are left out of the list.
        assertEquals(1, listed.size());
        assertEquals(member.getMbId(), listed.get(0).getExtIdVo().getMb_id());

        assertTrue(membersDao.updateCurrentExtPoint(member.getMbId(), site, new BigDecimal("12.5")));
        // compareTo ignores scale, so 12.5 also equals a stored 12.50.
        assertEquals(0, new BigDecimal("12.5").compareTo(
                walletService.selectMemberBySiteIdExtId(site, extId).getExtIdVo().getMb_ext_point()));
        // A site with no link to the member gives false.
        assertFalse(membersDao.updateCurrentExtPoint(member.getMbId(), unique("site-"), BigDecimal.ONE));
    }

    @Test
    void pointsChangeOnlyWhileTheBalanceStaysAtOrAboveZero() {
        String mbId = newMember(null).getMbId();
        assertTrue(walletService.updateCreditPointWithValidation(mbId, new BigDecimal("100.50")));
        assertTrue(walletService.updateDebitPointWithValidation(mbId, new BigDecimal("30.25")));
        // 100.50 credited minus 30.25 debited leaves 70.25. Debiting 1000 is refused, and so is a
        // credit of -70.26, which would leave -0.01.
        assertFalse(walletService.updateDebitPointWithValidation(mbId, new BigDecimal("1000")));
        assertFalse(walletService.updateCreditPointWithValidation(mbId, new BigDecimal("-70.26")));
        assertEquals(0, new BigDecimal("70.25").compareTo(walletService.selectMemberByID(mbId).getMbPoint()));

        // Debiting the whole 70.25 is allowed, because it leaves the balance at exactly zero.
        assertTrue(walletService.updateDebitPointWithValidation(mbId, new BigDecimal("70.25")));
        assertEquals(0, walletService.selectMemberByID(mbId).getMbPoint().signum());
        // An unknown member gives false, even for a zero debit.
        assertFalse(walletService.updateCreditPointWithValidation(unique("mb-"), BigDecimal.TEN));
        assertFalse(walletService.updateDebitPointWithValidation(unique("mb-"), BigDecimal.ZERO));
        // An id that matches nobody gives an empty list, not null.
        assertEquals(Collections.emptyList(), walletService.selectMemberListByIdList(Collections.singletonList(unique("mb-"))));
    }
}
