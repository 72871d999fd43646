package com.raltatro.seamless.wallet.common.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.raltatro.seamless.wallet.common.converter.ResponseStateCodeSerialize;

/**
 * Only fields that were set are serialized. An error reply with just stateCode and message
 * produces those two keys only, with no URL fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResponseStartGameInfo {

	@JsonSerialize(using = ResponseStateCodeSerialize.class)
	private ResponseState stateCode;
	private String message;
	private String extraInfo;
	private String gameName;
	private String gameOpenUrl;
	/**
	 * Kept separate from gameOpenUrl, and each is set independently, so either can be absent.
	 */
	private String gameOpenUrlMini;
	/**
	 * Passed through as a plain string; this class does not parse it.
	 */
	private String windowParams;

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

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGameOpenUrl() {
		return gameOpenUrl;
	}

	public void setGameOpenUrl(String gameOpenUrl) {
		this.gameOpenUrl = gameOpenUrl;
	}

	public String getWindowParams() {
		return windowParams;
	}

	public void setWindowParams(String windowParams) {
		this.windowParams = windowParams;
	}

	public String getGameOpenUrlMini() {
		return gameOpenUrlMini;
	}

	public void setGameOpenUrlMini(String gameOpenUrlMini) {
		this.gameOpenUrlMini = gameOpenUrlMini;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	@Override
	public String toString() {
		return "ResponseStartGameInfo{" +
				"stateCode=" + stateCode +
				", message='" + message + '\'' +
				", extraInfo='" + extraInfo + '\'' +
				", gameName='" + gameName + '\'' +
				", gameOpenUrl='" + gameOpenUrl + '\'' +
				", gameOpenUrlMini='" + gameOpenUrlMini + '\'' +
				", windowParams='" + windowParams + '\'' +
				'}';
	}
}
