-- Tables of the library. Every statement may run again on a database that has them.

CREATE TABLE IF NOT EXISTS session (
    id          VARCHAR(128) NOT NULL,
    ss_datetime DATETIME     NULL,
    mb_id       VARCHAR(64)  NULL,
    ss_ip       VARCHAR(64)  NULL,
    ss_data     VARCHAR(512) NULL,
    KEY idx_session_id (id),
    KEY idx_session_mb_id (mb_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS members (
    mb_no            INT           NOT NULL AUTO_INCREMENT,
    mb_id            VARCHAR(64)   NOT NULL,
    mb_pwd           VARCHAR(255)  NULL,
    mb_name1         VARCHAR(64)   NULL,
    mb_name2         VARCHAR(64)   NULL,
    mb_nick          VARCHAR(64)   NULL,
    mb_email         VARCHAR(128)  NULL,
    mb_emailcheck    VARCHAR(16)   NULL,
    mb_pwd_q         VARCHAR(255)  NULL,
    mb_pwd_a         VARCHAR(255)  NULL,
    mb_level         TINYINT       NULL,
    mb_permission    TINYINT       NULL,
    mb_type          TINYINT       NULL,
    mb_sex           VARCHAR(8)    NULL,
    mb_birth         VARCHAR(16)   NULL,
    mb_tel           VARCHAR(32)   NULL,
    mb_country       VARCHAR(64)   NULL,
    mb_city          VARCHAR(64)   NULL,
    mb_zip           VARCHAR(16)   NULL,
    mb_currency      VARCHAR(16)   NULL,
    compsport        FLOAT         NULL,
    complive         FLOAT         NULL,
    compslot         FLOAT         NULL,
    mb_recommend     VARCHAR(64)   NULL,
    mb_recline       VARCHAR(255)  NULL,
    mb_point         DECIMAL(20,4) NOT NULL DEFAULT 0,
    mb_logindate     DATETIME      NULL,
    mb_signupdate    DATETIME      NULL,
    mb_loginip       VARCHAR(64)   NULL,
    mb_signupip      VARCHAR(64)   NULL,
    mb_resigndate    DATETIME      NULL,
    mb_certify       DATETIME      NULL,
    mb_memo          TEXT          NULL,
    mb_lang          VARCHAR(16)   NULL,
    mb_timezone      VARCHAR(64)   NULL,
    mb_addr1         VARCHAR(255)  NULL,
    mb_addr2         VARCHAR(255)  NULL,
    sitecode         VARCHAR(64)   NULL,
    mb_login_err_cnt INT           NULL,
    comment          VARCHAR(255)  NULL,
    mb_isrolling     VARCHAR(16)   NULL,
    mb_passreset     VARCHAR(16)   NULL,
    PRIMARY KEY (mb_no),
    UNIQUE KEY uk_members_mb_id (mb_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- A member's id on an external site: one row per member and site.
CREATE TABLE IF NOT EXISTS members_ext_id (
    idx          BIGINT        NOT NULL AUTO_INCREMENT,
    mb_id        VARCHAR(64)   NOT NULL,
    mb_ext_site  VARCHAR(64)   NOT NULL,
    mb_ext_id    VARCHAR(128)  NOT NULL,
    mb_ext_point DECIMAL(20,4) NULL DEFAULT 0,
    update_date  DATETIME      NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (idx),
    UNIQUE KEY uk_members_ext_id_member_site (mb_id, mb_ext_site),
    UNIQUE KEY uk_members_ext_id_site_ext (mb_ext_site, mb_ext_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS transactions (
    tid          INT           NOT NULL AUTO_INCREMENT,
    mb_id        VARCHAR(64)   NULL,
    datetime     DATETIME      NULL,
    transtype    VARCHAR(32)   NULL,
    transid      VARCHAR(128)  NULL,
    transcontent TEXT          NULL,
    amount       DECIMAL(20,4) NULL,
    total        DECIMAL(20,4) NULL,
    mb_recommend VARCHAR(64)   NULL,
    mb_recline   VARCHAR(255)  NULL,
    sitecode     VARCHAR(64)   NULL,
    currency     VARCHAR(16)   NULL,
    jackpotcost  DECIMAL(20,4) NULL,
    jackpotwin   INT           NULL,
    PRIMARY KEY (tid),
    KEY idx_transactions_transid (transid, transtype),
    KEY idx_transactions_mb_id (mb_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Game history. Callers name the table (tableName, the site's table); this is the default one,
-- and a site's table is made like it: CREATE TABLE IF NOT EXISTS site_detail LIKE game_detail.
CREATE TABLE IF NOT EXISTS game_detail (
    vid             INT           NOT NULL AUTO_INCREMENT,
    userid          VARCHAR(64)   NOT NULL,
    transactionid   VARCHAR(128)  NOT NULL,
    trntype         VARCHAR(32)   NOT NULL,
    trnamount       DECIMAL(20,4) NULL,
    trndescription  VARCHAR(255)  NULL,
    roundid         VARCHAR(128)  NULL,
    gameid          VARCHAR(128)  NULL,
    history         TEXT          NULL,
    isroundfinished VARCHAR(16)   NULL,
    trndate         DATETIME      NULL,
    recommend       VARCHAR(64)   NULL,
    sitecode        VARCHAR(64)   NULL,
    extrnid         VARCHAR(128)  NULL,
    PRIMARY KEY (vid),
    UNIQUE KEY uk_game_detail_transaction (userid, transactionid, trntype),
    KEY idx_game_detail_round (userid, gameid, roundid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
