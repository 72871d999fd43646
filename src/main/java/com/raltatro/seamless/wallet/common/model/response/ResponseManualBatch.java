package com.raltatro.seamless.wallet.common.model.response;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.raltatro.seamless.wallet.common.converter.ResponseStateCodeSerialize;

/**
 * Result of a manual batch call. Without NON_NULL, a null updateData is still written as a field.
 */
public class ResponseManualBatch {

	@JsonSerialize(using = ResponseStateCodeSerialize.class)
	private ResponseState stateCode;
	private String message;
	/**
	 * Typed as Object, so its JSON shape depends on the runtime value.
	 */
	private Object updateData;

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

	public Object getUpdateData() {
		return updateData;
	}

	public void setUpdateData(Object updateData) {
		this.updateData = updateData;
	}

    @Override
	public String toString() {
		return "ResponseManualBatch{" +
				"stateCode=" + stateCode +
				", message='" + message + '\'' +
				", updateData=" + updateData +
				'}';
	}
}
