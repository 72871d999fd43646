/*
 * Checks session rows through both services, with the schema loaded before each test.
 * CommonWalletService is tested for its id and member pair check and for one-time token use.
 * SeamlessWalletService is tested for look-ups driven by whichever keys a map holds.
 */
package com.raltatro.seamless.wallet.common.service;

import static com.raltatro.seamless.wallet.common.service.SessionServiceTest.session;
import static com.raltatro.seamless.wallet.common.service.SessionServiceTest.unique;
import static org.junit.jupiter.api.Assertions.*;

import com.raltatro.seamless.wallet.common.config.WalletDatabaseConfig;
import com.raltatro.seamless.wallet.common.model.SessionVO;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(WalletDatabaseConfig.class)
@Sql("classpath:schema.sql")
class SessionChecksTest {

    @Autowired
    private CommonWalletService commonWalletService;

    @Autowired
    private SeamlessWalletService seamlessWalletService;

    @Test
    void commonWalletChecksThePairAndUsesATokenOnce() {
        String id = unique("s-"), mb = unique("m-"), token = unique("t-");
        SessionVO vo = session(id, mb, null);
        assertTrue(commonWalletService.insertSession(vo));
        assertTrue(commonWalletService.checkSessionData(id, mb));
        // Swapping the arguments fails, so the check is positional: session id first, then member.
        assertFalse(commonWalletService.checkSessionData(mb, id));
        assertFalse(commonWalletService.checkSessionData(id, unique("m-")));

        vo.setSsData(token);
        assertTrue(commonWalletService.updateSessionWithToken(vo));
        assertEquals(id, commonWalletService.selectSessionBySsData(token).getId());
        assertTrue(commonWalletService.UseSessionToken(vo));
        // Once the token has been used it is replaced in the row, so using it again fails and
        // looking it up by the old token gives null.
        assertFalse(commonWalletService.UseSessionToken(vo));
        assertNotEquals(token, commonWalletService.selectSessionByUserID(id, mb).getSsData());
        assertNull(commonWalletService.selectSessionBySsData(token));
    }

    @Test
    void playerSessionIsFoundByAnyOfItsKeys() {
        String id = unique("s-"), mb = unique("m-"), token = unique("t-");
        assertTrue(commonWalletService.insertSession(session(id, mb, token)));

        Map<String, Object> keys = new HashMap<>();
        keys.put("id", id);
        keys.put("mbId", mb);
        assertTrue(seamlessWalletService.checkSessionInfo(keys));
        keys.put("ssData", unique("t-"));
        // Adding a wrong ssData turns the match false, so every key in the map must match.
        assertFalse(seamlessWalletService.checkSessionInfo(keys));

        Map<String, Object> byToken = new HashMap<>();
        byToken.put("ssData", token);
        // A map with only ssData is enough to find the session.
        assertEquals(mb, seamlessWalletService.selectSessionInfo(byToken).getMbId());
    }
}
