/*
 * Checks two behaviours of TransactionsVO: its JSON date round trip, and how
 * setBBTECHTransactionInfo merges provider values with a member's values.
 */
package com.raltatro.seamless.wallet.common.model;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class TransactionsVOTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void datetimeTravelsAsSecondsText() throws Exception {
        // SimpleDateFormat also parses in the default time zone, and the value has no milliseconds
        // to lose, so the round trip compares equal.
        Date when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-17 05:18:40");
        TransactionsVO vo = new TransactionsVO();
        vo.setDatetime(when);
        String json = mapper.writeValueAsString(vo);
        assertTrue(json.contains("\"datetime\":\"2026-12-17 05:18:40\""), json);
        assertEquals(when, mapper.readValue(json, TransactionsVO.class).getDatetime());

        assertThrows(JsonMappingException.class,
                () -> mapper.readValue("{\"datetime\":\"17/12/2026\"}", TransactionsVO.class));
    }

    @Test
    void providerValueWinsUnlessItIsTheEmptyString() {
        MembersVO member = new MembersVO();
        member.setMbRecommend("memberRec");
        member.setMbRecline("memberLine");
        member.setSitecode("memberSite");

        TransactionsVO vo = new TransactionsVO();
        // Here the provider gives "" for recommend and sitecode, so the member's values are used,
        // while "providerLine" wins.
        vo.setBBTECHTransactionInfo(BBTechTransactionsInfo.convertToParam("", "providerLine", "", "bet"), member);
        assertEquals("memberRec", vo.getMbRecommend());
        assertEquals("providerLine", vo.getMbRecline());
        assertEquals("memberSite", vo.getSitecode());

        // A null recommend stays null instead of falling back to the member, so only "" triggers
        // the fallback: the "" recline gives "memberLine", and "providerSite" wins.
        vo.setBBTECHTransactionInfo(BBTechTransactionsInfo.convertToParam(null, "", "providerSite", null), member);
        assertNull(vo.getMbRecommend());
        assertEquals("memberLine", vo.getMbRecline());
        assertEquals("providerSite", vo.getSitecode());
    }
}
