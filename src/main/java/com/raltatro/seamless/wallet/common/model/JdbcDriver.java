/*
 * Enumerates two JDBC setups, each pairing a numeric code with a display name, the driver class
 * name to load and the URL prefix for MySQL connections. getJdbcDriverToCode maps a stored code
 * back to its constant.
 */
package com.raltatro.seamless.wallet.common.model;

/**
 * jdbc driver 비교해서 가져올 수 있도록 만든 enum
 */
public enum JdbcDriver {

    MYSQL_JDBC(
            0
            ,"mysql JDBC"
            , "com.mysql.jdbc.Driver"
            , "jdbc:mysql://"),
    LOG4_JDBC(
            1
            ,"log4 JDBC"
            , "net.sf.log4jdbc.DriverSpy"
            , "jdbc:log4jdbc:mysql://"),
    ;

    /**
     * Codes must stay unique, since lookup stops at the first match.
     */
    private final int code;
    private final String driverName;
    private final String driverClassName;
    private final String connectionUrlPrefix;

    JdbcDriver(int code, String driverName, String driverClassName, String connectionUrlPrefix) {
        this.code = code;
        this.driverName = driverName;
        this.driverClassName = driverClassName;
        this.connectionUrlPrefix = connectionUrlPrefix;
    }

    public int getCode() {
        return code;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverClassName() {
        return driverClassName;
    }

    public String getConnectionUrlPrefix() {
        return connectionUrlPrefix;
    }

    /**
     * Linear scan over values() that returns the first constant with a matching code, or null if
     * none matches. For example, code 1 gives LOG4_JDBC and code 2 gives null, so callers must
     * check the result.
     */
    public static JdbcDriver getJdbcDriverToCode(int code) {
        JdbcDriver result = null;
        for (JdbcDriver jdbcDriver : JdbcDriver.values()) {
            if (jdbcDriver.getCode() == code) {
                result = jdbcDriver;
                break;
            }
        }
        return result;
    }

}
