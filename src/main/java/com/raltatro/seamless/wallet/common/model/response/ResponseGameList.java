package com.raltatro.seamless.wallet.common.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.raltatro.seamless.wallet.common.converter.ResponseStateCodeSerialize;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Null fields are left out of the JSON, so an unset usingGameCount or gameList is dropped rather
 * than written as null. As XML the root element is "result".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@XmlRootElement(name = "result")
public class ResponseGameList {

	/**
	 * The state is written through ResponseStateCodeSerialize instead of Jackson's default enum
	 * handling.
	 */
	@JsonSerialize(using = ResponseStateCodeSerialize.class)
	private ResponseState stateCode;
	private String message;
	private String serviceCompanyName;
	private Integer usingGameCount;
	/**
	 * Typed as Object, so the serialized shape follows whatever runtime value is set.
	 */
	private Object gameList;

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

	public String getServiceCompanyName() {
		return serviceCompanyName;
	}

	public void setServiceCompanyName(String serviceCompanyName) {
		this.serviceCompanyName = serviceCompanyName;
	}

	public Integer getUsingGameCount() {
		return usingGameCount;
	}

	public void setUsingGameCount(Integer usingGameCount) {
		this.usingGameCount = usingGameCount;
	}

	public Object getGameList() {
		return gameList;
	}

	public void setGameList(Object gameList) {
		this.gameList = gameList;
	}

	@Override
	public String toString() {
		return "ResponseGameList [stateCode=" + stateCode + ", message=" + message + ", ServiceCompanyName=" + serviceCompanyName
				+ ", usingGameCount=" + usingGameCount + ", gameList=" + gameList  + "]";
	}
}
