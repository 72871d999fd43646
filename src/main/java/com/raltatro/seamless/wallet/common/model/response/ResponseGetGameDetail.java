package com.raltatro.seamless.wallet.common.model.response;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.raltatro.seamless.wallet.common.converter.ResponseStateCodeSerialize;

/**
 * Unlike ResponseGameList there is no NON_NULL rule here, so a null gameDetails is written out
 * unless the mapper is configured otherwise.
 */
public class ResponseGetGameDetail {
    @JsonSerialize(using = ResponseStateCodeSerialize.class)
    private ResponseState stateCode;
    private String message;
    private Object gameDetails;

    public ResponseGetGameDetail() {
    }

    /**
     * Used for replies that carry only a state and message; gameDetails stays null.
     */
    public ResponseGetGameDetail(ResponseState stateCode, String message) {
        this.stateCode = stateCode;
        this.message = message;
    }

    public ResponseState getStateCode() {
        return stateCode;
    }

    public void setStateCode(ResponseState stateCode) {
        this.stateCode = stateCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getGameDetails() {
        return gameDetails;
    }

    public void setGameDetails(Object gameDetails) {
        this.gameDetails = gameDetails;
    }

    @Override
    public String toString() {
        return "ResponseGetGameDetail{" +
                "stateCode=" + stateCode +
                ", message='" + message + '\'' +
                ", gameDetails=" + gameDetails +
                '}';
    }
}
