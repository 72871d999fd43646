/*
 * Drives the game-history services and DAOs against the real database. Before each test, @Sql
 * loads schema.sql and creates game_detail_site2 with game_detail's layout, because many calls
 * take the table name as an argument. User and round values come from SessionServiceTest.unique,
 * so rows from other tests or earlier runs never match. The helpers build string-typed rows and
 * render them as trntype:isroundfinished:history, which lets a whole round's state be checked in
 * one assertion.
 */
package com.raltatro.seamless.wallet.common.service;

import static com.raltatro.seamless.wallet.common.service.SessionServiceTest.unique;
import static org.junit.jupiter.api.Assertions.*;

import com.raltatro.seamless.wallet.common.config.WalletDatabaseConfig;
import com.raltatro.seamless.wallet.common.dao.GameDetailDao;
import com.raltatro.seamless.wallet.common.dao.GameDetailStringTypeDao;
import com.raltatro.seamless.wallet.common.model.BatchResult;
import com.raltatro.seamless.wallet.common.model.GameDetailStringTypeVO;
import com.raltatro.seamless.wallet.common.model.GameDetailVO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(WalletDatabaseConfig.class)
@Sql(scripts = "classpath:schema.sql", statements = "CREATE TABLE IF NOT EXISTS game_detail_site2 LIKE game_detail")
class GameHistoryTest {

    private static final String TABLE = "game_detail";

    @Autowired
    private SeamlessWalletService walletService;

    @Autowired
    private GameDetailStringTypeDao stringTypeDao;

    @Autowired
    private GameDetailDao gameDetailDao;

    @Autowired
    private BatchService batchService;

    /**
     * JUnit makes a new instance for each test method, so every test gets its own user and round.
     */
    private final String user = unique("u-"), round = unique("r-");

    private GameDetailStringTypeVO detail(String transactionId, String trnType) {
        GameDetailStringTypeVO vo = new GameDetailStringTypeVO();
        vo.setUserid(user);
        vo.setGameid("game-1");
        vo.setRoundid(round);
        vo.setTransactionid(transactionId);
        vo.setTrntype(trnType);
        vo.setTrnamount(BigDecimal.TEN);
        // New rows start unfinished, and states() shows this flag as "false".
        vo.setIsroundfinished(GameDetailStringTypeVO.ROUND_FINISHED_FALSE);
        vo.setTrndate(new Date());
        vo.setTableName(TABLE);
        return vo;
    }

    private List<String> states(List<GameDetailStringTypeVO> rows) {
        return rows.stream().map(r -> r.getTrntype() + ":" + r.getIsroundfinished() + ":" + r.getHistory()).collect(Collectors.toList());
    }

    private boolean unfinished(GameDetailStringTypeVO row) {
        // A row counts as unfinished when selectUnfinishedBetDetail for the table returns it. The
        // match is by vid, which the VO holds once it has been inserted.
        return walletService.selectUnfinishedBetDetail(TABLE).stream().anyMatch(r -> r.getVid().equals(row.getVid()));
    }

    @Test
    void roundIsWrittenThenUpdatedByRoundBySearchAndFinished() {
        GameDetailStringTypeVO bet = detail(unique("bet-"), "BET"), secondBet = detail(unique("bet-"), "BET");
        GameDetailStringTypeVO win = detail(unique("win-"), "WIN");
        assertTrue(walletService.insertGameDetailStringType(bet));
        assertTrue(walletService.insertGameDetailStringType(secondBet));
        assertTrue(walletService.insertGameDetailStringType(win));
        // Reusing a transaction id makes the service return false instead of throwing.
        assertFalse(walletService.insertGameDetailStringType(detail(bet.getTransactionid(), "BET")));

        // Finishing by transaction id changes only that bet; secondBet is still unfinished
        // afterwards.
        assertTrue(walletService.updateBetDetailFinished(user, "game-1", round, bet.getTransactionid(), TABLE));
        assertFalse(unfinished(bet));
        assertTrue(unfinished(secondBet));
        // The overload without a transaction id finishes the round's other BET but leaves WIN at
        // false, as the list below shows.
        assertTrue(walletService.updateBetDetailFinished(user, "game-1", round, TABLE));
        assertEquals(Arrays.asList("BET:true:null", "BET:true:null", "WIN:false:null"),
                states(walletService.selectGameDetailStringType(user, "game-1", round, TABLE)));

        // With a null vid, the search keys pick out the WIN alone, and its state becomes "error".
        assertTrue(walletService.updateGameDetailRoundStateBySearch(null, user, "game-1", round, win.getTransactionid(), null, "error", TABLE));
        // A vid with every other key null changes the history of that one bet only.
        assertTrue(walletService.updateGameDetailHistoryBySearch(bet.getVid(), null, null, null, null, null, "h1", TABLE));
        assertEquals(Arrays.asList("BET:true:h1", "BET:true:null", "WIN:error:null"),
                states(walletService.selectGameDetailStringType(user, "game-1", round, TABLE)));
        // Filtering on trntype "BET" sets both bets back to "false" and leaves WIN at "error".
        assertTrue(walletService.updateGameDetailRoundStateBySearch(null, user, "game-1", round, null, "BET", "false", TABLE));
        assertTrue(walletService.updateGameDetailHistoryBySearch(null, user, "game-1", round, null, "WIN", "h3", TABLE));
        assertEquals(Arrays.asList("BET:false:h1", "BET:false:null", "WIN:error:h3"),
                states(walletService.selectGameDetailStringType(user, "game-1", round, TABLE)));

        GameDetailStringTypeVO roundState = detail(null, null);
        roundState.setIsroundfinished("init");
        roundState.setHistory("h2");
        // roundState has a null transaction id and a null trntype, and all three rows of the round
        // take "init" and "h2", whatever their type.
        assertTrue(walletService.updateGameDetailStringTypeByRoundId(roundState));
        assertEquals(Arrays.asList("BET:init:h2", "BET:init:h2", "WIN:init:h2"),
                states(walletService.selectGameDetailStringType(user, "game-1", round, TABLE)));

        GameDetailStringTypeVO otherGame = detail(unique("bet-"), "BET");
        otherGame.setGameid("game-2");
        assertTrue(walletService.insertGameDetailStringType(otherGame));
        // The three-argument overload takes no user; it still finds game-2's bet in this round and
        // finishes it.
        assertTrue(walletService.updateBetDetailFinished("game-2", round, TABLE));
        assertFalse(unfinished(otherGame));
    }

    @Test
    void lookupsFindTheRoundItsTransactionsAndTheLastBet() {
        GameDetailStringTypeVO win = detail(unique("win-"), "WIN"), bet = detail(unique("bet-"), "BET");
        assertTrue(walletService.insertGameDetailStringType(win));
        assertTrue(walletService.insertGameDetailStringType(bet));
        GameDetailStringTypeVO otherRound = detail(unique("bet-"), "BET");
        otherRound.setRoundid(unique("r-"));
        // The DAO's insertNotExists also returns false for a transaction id that is already
        // stored, rather than throwing.
        assertTrue(stringTypeDao.insertNotExists(otherRound));
        assertFalse(stringTypeDao.insertNotExists(detail(bet.getTransactionid(), "BET")));

        // Either transaction id of the round returns both rows of that round, in the order they
        // were inserted, and leaves out otherRound.
        for (String transactionId : Arrays.asList(bet.getTransactionid(), win.getTransactionid())) {
            assertEquals(Arrays.asList("WIN:false:null", "BET:false:null"),
                    states(stringTypeDao.selectRoundGameDetailByTransactionId(user, transactionId, TABLE)));
        }
        // Filtering by user, transaction, type and round finds the bet; asking for type WIN with a
        // null round finds nothing.
        assertEquals(1, walletService.selectGameDetailStringType(user, bet.getTransactionid(), "BET", round, TABLE).size());
        assertEquals(0, walletService.selectGameDetailStringType(user, bet.getTransactionid(), "WIN", null, TABLE).size());
        assertEquals("WIN", walletService.selectGameDetailStringTypeByTransactionId(user, win.getTransactionid(), TABLE).get(0).getTrntype());
        // The same query on game_detail_site2 finds nothing, which shows that the table argument
        // is used.
        assertEquals(0, walletService.selectGameDetailStringTypeByTransactionId(user, win.getTransactionid(), "game_detail_site2").size());
        assertEquals(1, walletService.selectGameDetailStringTypeByGameIdRoundIdTransactionId(user, "game-1", round, bet.getTransactionid(), TABLE).size());
        assertEquals(bet.getVid(), walletService.selectGameDetailStringTypeByGameIdTransactionId("game-1", bet.getTransactionid(), TABLE).get(0).getVid());
        // With only the user and the state "false", the search counts all three of the user's
        // rows, including otherRound.
        assertEquals(3, walletService.selectGameDetailStringTypeBySearch(user, null, null, null, null, "false", TABLE).size());
        assertEquals(1, walletService.selectGameDetailStringTypeBySearch(user, "game-1", round, null, "WIN", "", TABLE).size());

        // substring(4) drops the leading "bet-", and the partial id still finds that single bet.
        List<GameDetailStringTypeVO> like = walletService.selectGameDetailStringTypeByModifiedTransactionId(
                user, "game-1", round, bet.getTransactionid().substring(4), TABLE);
        assertEquals(Arrays.asList(bet.getVid()), like.stream().map(GameDetailStringTypeVO::getVid).collect(Collectors.toList()));
        assertEquals(1, walletService.countGameDetailWithTransactionIdByStringType(user, "game-1", round, bet.getTransactionid(), TABLE));
        assertEquals(0, walletService.countGameDetailWithTransactionIdByStringType(user, "game-1", round, unique("bet-"), TABLE));
        // Counting in a table that does not exist throws DataAccessException rather than returning
        // 0.
        assertThrows(DataAccessException.class, () -> walletService.countGameDetailWithTransactionIdByStringType(
                user, "game-1", round, bet.getTransactionid(), "game_detail_not_made"));

        // The unfinished WIN is not listed, so the look-up returns bets only.
        assertTrue(unfinished(bet));
        assertFalse(unfinished(win));
        // otherRound was the last BET inserted, so it is the one returned for type BET.
        assertEquals(otherRound.getVid(), walletService.selectLastGameDetail(TABLE, "BET").getVid());
        assertEquals(win.getVid(), walletService.selectLastGameDetail(TABLE, "WIN").getVid());
    }

    @Test
    void numericIdsGoToTheTableTheCallerNames() {
        String table = "game_detail_site2";
        // Random positive ids, which fit in an int, keep the numeric rows from colliding with rows
        // from earlier runs.
        int gameId = 7, roundId = ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
        long transactionId = ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
        GameDetailVO vo = new GameDetailVO();
        vo.setUserid(user);
        vo.setGameid(gameId);
        vo.setRoundid(roundId);
        vo.setTransactionid(transactionId);
        vo.setTrntype(GameDetailVO.BET);
        vo.setTableName(table);
        assertTrue(gameDetailDao.insert(vo));
        // The numeric DAO throws DuplicateKeyException on a repeated insert, where the
        // string-typed service returns false.
        assertThrows(DuplicateKeyException.class, () -> gameDetailDao.insert(vo));

        assertEquals(transactionId, gameDetailDao.select(user, gameId, roundId, table).get(0).getTransactionid());
        assertEquals(1, gameDetailDao.countWithTransactionID(user, gameId, roundId, transactionId, table));
        // The row went to game_detail_site2, so a count over game_detail finds 0.
        assertEquals(0, stringTypeDao.countWithTransactionID(user, "7", String.valueOf(roundId), String.valueOf(transactionId), TABLE));
        // The cast cannot overflow, because nextInt produced the transaction id.
        assertEquals(vo.getVid(), gameDetailDao.selectRoundGameDetailByTransactionId(user, (int) transactionId, table).get(0).getVid());
    }

    @Test
    void historyBatchesCountTheirRows() {
        GameDetailStringTypeVO bet = detail(unique("bet-"), "BET"), win = detail(unique("win-"), "WIN");
        BatchResult written = batchService.writerGameHistoryData(Arrays.asList(bet, win));
        assertEquals(Arrays.asList(2, 2, 0), Arrays.asList(written.getTotalCount(), written.getInsertCount(), written.getFailCount()));
        // writerGameHistoryData throws on a duplicate row instead of counting it as a failure.
        assertThrows(DuplicateKeyException.class, () -> batchService.writerGameHistoryData(Arrays.asList(bet)));

        GameDetailStringTypeVO cancel = detail(unique("cancel-"), "CANCEL_BET");
        BatchResult init = batchService.writerInitGameHistoryData(Arrays.asList(bet, cancel));
        // bet is already stored, and this batch reports one insert and one failure out of two rows
        // instead of throwing.
        assertEquals(Arrays.asList(2, 1, 1), Arrays.asList(init.getTotalCount(), init.getInsertCount(), init.getFailCount()));

        bet.setIsroundfinished("true");
        assertTrue(batchService.updateGameHistoryData(bet));
        GameDetailStringTypeVO missing = detail(null, null);
        missing.setRoundid(unique("r-"));
        // missing has a fresh round with no rows, so it is counted as a failure, and bet is
        // counted as the update.
        BatchResult updated = batchService.updateGameHistoryData(Arrays.asList(bet, missing));
        assertEquals(Arrays.asList(2, 1, 1), Arrays.asList(updated.getTotalCount(), updated.getUpdateCount(), updated.getFailCount()));
        // Three rows of the round end up "true" although only bet's flag was set, so the update is
        // not limited to bet's own row.
        assertEquals(3, walletService.selectGameDetailStringTypeBySearch(user, null, round, null, null, "true", TABLE).size());
    }
}
