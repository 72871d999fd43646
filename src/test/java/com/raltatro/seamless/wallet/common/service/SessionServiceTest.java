/*
 * Runs SessionService against the database from WalletDatabaseConfig, with schema.sql applied
 * before each test method. Every session and member id carries a random UUID, so the two tests
 * never touch each other's rows. One test follows a single session through insert, lookup, update,
 * token swap and delete. The other shows that one session id can belong to several members, and
 * that deleting by member removes only that member's rows.
 */
package com.raltatro.seamless.wallet.common.service;

import static org.junit.jupiter.api.Assertions.*;

import com.raltatro.seamless.wallet.common.config.WalletDatabaseConfig;
import com.raltatro.seamless.wallet.common.model.SessionVO;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(WalletDatabaseConfig.class)
@Sql("classpath:schema.sql")
class SessionServiceTest {

    @Autowired
    private SessionService sessionService;

    /**
     * Leaves ssIp unset, so the IP is written only by the later updateSession call.
     */
    static SessionVO session(String id, String mbId, String ssData) {
        SessionVO vo = new SessionVO();
        vo.setId(id);
        vo.setMbId(mbId);
        vo.setSsData(ssData);
        return vo;
    }

    /**
     * The UUID suffix makes each call distinct, e.g. "s-" followed by a random 36-character UUID.
     */
    static String unique(String prefix) {
        return prefix + UUID.randomUUID();
    }

    @Test
    void sessionGoesThroughInsertUpdateTokenAndDelete() {
        String id = unique("s-"), mb = unique("m-"), token = unique("t-");
        SessionVO vo = session(id, mb, "first");
        assertTrue(sessionService.insert(vo));
        // Inserting the same id and member pair again is expected to return false rather than
        // throw.
        assertFalse(sessionService.insert(vo));
        assertEquals(1, sessionService.countBySearch(id, mb));
        assertEquals(mb, sessionService.selectSession(id).getMbId());
        assertTrue(sessionService.selectAll().stream().anyMatch(s -> id.equals(s.getId())));

        vo.setSsIp("127.0.0.1");
        assertTrue(sessionService.updateSession(vo));
        assertEquals("127.0.0.1", sessionService.selectSessionByUserId(id, mb).getSsIp());

        // The token is stored as the session's ssData, which is why the lookup by ssData on the
        // next line finds this session.
        assertTrue(sessionService.updateSessionWithToken(id, mb, token));
        assertEquals(id, sessionService.selectSessionBySsData(token).getId());
        // Marking the token used appends the suffix, e.g. token "t-x" becomes "t-x-used". The
        // repeat call then returns false because ssData no longer equals the bare token.
        assertTrue(sessionService.updateUsedSessionToken(id, mb, token, "-used"));
        assertFalse(sessionService.updateUsedSessionToken(id, mb, token, "-used"));
        assertEquals(token + "-used", sessionService.selectSession(id).getSsData());

        assertTrue(sessionService.deleteSessionByID(id));
        assertNull(sessionService.selectSession(id));
        // A second delete finds no row and reports false.
        assertFalse(sessionService.deleteSessionByID(id));
    }

    @Test
    void aMemberMayHoldSeveralSessionsAndLosesThemAllAtOnce() {
        String mb = unique("m-"), first = unique("s-"), second = unique("s-");
        assertTrue(sessionService.insert(session(first, mb, null)));
        assertTrue(sessionService.insert(session(second, mb, null)));
        // The same session id under a new member is accepted, so a session is identified by its id
        // and member together.
        assertTrue(sessionService.insert(session(first, unique("m-"), null)));
        // The id exists, but this random member holds no such session, so the lookup yields null.
        assertNull(sessionService.selectSessionByUserId(second, unique("m-")));

        assertTrue(sessionService.deleteSessionByUserId(mb));
        assertEquals(0, sessionService.countBySearch(second, mb));
        assertEquals(0, sessionService.countBySearch(first, mb));
        // A null member counts across all members. Only the row for first under the other member
        // survives, giving 1.
        assertEquals(1, sessionService.countBySearch(first, null));
    }
}
