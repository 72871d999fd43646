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
