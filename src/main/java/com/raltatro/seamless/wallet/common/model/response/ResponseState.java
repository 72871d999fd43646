package com.raltatro.seamless.wallet.common.model.response;

/**
 * Each state pairs a numeric code with a default message. The codes are all distinct; keep them
 * that way so a code maps back to one state.
 */
public enum ResponseState {

	/**
	 * This is the only negative code, and its message ends with a trailing space.
	 */
	DEPRECATED(-11, "Deprecated. "),
    SUCCESS(0, "SUCCESS"),
    MEMBER_NOT_FOUND(10, "Member not found"),
    MEMBER_DEBIT_ERROR(11, "Check Member Point"),
    MEMBER_CREATE_FAIL(12, "Member Create Fail"),
    MEMBER_CREDIT_ERROR(13, "Member Point Credit Fail"),
    /**
     * Both the constant name and the message are spelled "TRANSCATION". Renaming the constant
     * breaks any lookup by enum name.
     */
    TRANSCATION_NOT_FOUND(20, "Transcation Id not found"),
    CURRENCY_NOT_DEFINED(21, "Currency not defined"),
    GAME_NOT_FOUND(30, "Game Id not found"),
    HISTORY_TABLE_NOT_FOUND(31, "History table not found"),
    INVALID_REQUEST (41, "Invalid request"),
    TOO_MANY_REQUEST (42, "Too many request"),
    NOT_AVAILABLE (43, "Not available"),  
    OUT_OF_BALANCE(51, "Out of balance"),
    GAME_SERVICE_ERROR(100, "Game Service Error"),
    GAME_SERVICE_INFO_NOT_FOUND(110, "Game Service Information Not Found."),
    GAME_SERVICE_DISABLE(120, "This is Game Disable."),
    UNKNOWN_ERROR(500, "Unknown Error");

    private Integer stateCode;
    private String message;

    ResponseState(Integer stateCode, String message) {
        this.stateCode = stateCode;
        this.message = message;
    }

    public Integer getStateCode() {
        return stateCode;
    }

    public String getMessage() {
        return message;
    }

}
