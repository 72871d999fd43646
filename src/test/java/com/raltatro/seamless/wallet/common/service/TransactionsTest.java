/*
 * Checks how transactions are stored and read, through SeamlessWalletService, TransactionsDao and
 * BatchService, on the schema.sql database. Random member and transaction ids keep each test's
 * rows apart. The first test relies on insertTransaction filling in the generated tid on the
 * object it is given, because later lookups, updates and selectLastData use that tid. The second
 * shows that writing a batch counts a repeated transaction as a failure instead of aborting the
 * batch.
 */
package com.raltatro.seamless.wallet.common.service;

import static com.raltatro.seamless.wallet.common.service.SessionServiceTest.unique;
import static org.junit.jupiter.api.Assertions.*;

import com.raltatro.seamless.wallet.common.config.WalletDatabaseConfig;
import com.raltatro.seamless.wallet.common.dao.TransactionsDao;
import com.raltatro.seamless.wallet.common.model.BatchResult;
import com.raltatro.seamless.wallet.common.model.TransactionsVO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(WalletDatabaseConfig.class)
@Sql("classpath:schema.sql")
class TransactionsTest {

    @Autowired
    private SeamlessWalletService walletService;

    @Autowired
    private TransactionsDao transactionsDao;

    @Autowired
    private BatchService batchService;

    /**
     * Every fixture has amount 10.5 and the current time, so only member, type and transaction id
     * vary between rows.
     */
    static TransactionsVO transaction(String mbId, String transtype, String transid) {
        TransactionsVO vo = new TransactionsVO();
        vo.setMbId(mbId);
        vo.setTranstype(transtype);
        vo.setTransid(transid);
        vo.setDatetime(new Date());
        vo.setAmount(new BigDecimal("10.5"));
        return vo;
    }

    @Test
    void transactionsAreStoredFoundAndUpdated() {
        // The type is cut to its first 30 characters: "DEBIT-" plus 24 characters of the UUID,
        // which still differs from run to run.
        String mbId = unique("mb-"), type = unique("DEBIT-").substring(0, 30), transid = unique("tx-");
        TransactionsVO first = transaction(mbId, type, transid);
        assertTrue(walletService.insertTransaction(first));
        TransactionsVO second = transaction(mbId, type, unique("tx-"));
        assertTrue(walletService.insertTransaction(second));

        // Null arguments act as absent filters, so this matches both rows of the member.
        assertEquals(2, walletService.selectTransactionsBySearch(null, mbId, null, null).size());
        List<TransactionsVO> found = walletService.selectTransactionsBySearch(null, null, type, transid);
        assertEquals(1, found.size());
        // compareTo ignores scale, so a stored value read back as 10.50 still passes, where equals
        // would fail.
        assertEquals(0, new BigDecimal("10.5").compareTo(found.get(0).getAmount()));
        assertEquals(1, walletService.selectTransactionsBySearch(String.valueOf(first.getTid()), mbId, null, null).size());
        // selectLastData is expected to return the newest row of the type, here second. A type
        // with no rows gives null.
        assertEquals(second.getTid(), transactionsDao.selectLastData(type).getTid());
        assertNull(transactionsDao.selectLastData(unique("NONE-").substring(0, 30)));

        // Only tid and total are set. The transid check below shows the update leaves the other
        // columns unchanged.
        TransactionsVO change = new TransactionsVO();
        change.setTid(first.getTid());
        change.setTotal(new BigDecimal("99"));
        assertTrue(transactionsDao.update(change));
        TransactionsVO changed = transactionsDao.selectByIndex(first.getTid());
        assertEquals(0, new BigDecimal("99").compareTo(changed.getTotal()));
        assertEquals(transid, changed.getTransid());

        // The same member, type and transid counts as existing. Changing only the type lets the
        // insert through.
        assertFalse(transactionsDao.insertNotExists(transaction(mbId, type, transid)));
        assertTrue(transactionsDao.insertNotExists(transaction(mbId, "OTHER", transid)));
    }

    @Test
    void transactionBatchCountsARepeatAsAFailure() {
        String mbId = unique("mb-"), transid = unique("tx-");
        // The third entry repeats the first (same member, BET and transid), giving 3 total, 2
        // inserted and 1 failed.
        BatchResult result = batchService.writerTransactionData(Arrays.asList(
                transaction(mbId, "BET", transid),
                transaction(mbId, "WIN", transid),
                transaction(mbId, "BET", transid)));
        assertEquals(3, result.getTotalCount());
        assertEquals(2, result.getInsertCount());
        assertEquals(1, result.getFailCount());
        assertEquals(1, walletService.selectTransactionsBySearch(null, mbId, "BET", transid).size());

        // A null list yields a result whose total count is null, not zero.
        assertNull(batchService.writerTransactionData(null).getTotalCount());
    }
}
