/*
 * Holds the outcome of a JSON conversion: error flag, output text and error message.
 */
package com.raltatro.seamless.wallet.common.util;

public class ObjectMapperConvertedResult {
	public Boolean hasError;
	public String data;
	public String description;
}
