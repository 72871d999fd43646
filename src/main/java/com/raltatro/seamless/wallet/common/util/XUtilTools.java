/*
 * Static helpers that build time-based string keys, format dates, and serialize objects to JSON
 * returned as an ObjectMapperConvertedResult.
 */
package com.raltatro.seamless.wallet.common.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import javax.naming.NamingException;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.joda.time.DateTime;
import org.springframework.jndi.JndiTemplate;
import org.springframework.util.StringUtils;

public class XUtilTools {
	/**
	 * Rolling counter, read and changed only inside the synchronized makeDateTimeKey.
	 */
	private static int KEY_TAIL = 0;
	private static String SERVER_TAG = "";
	
	// Key = server tag + current millis + 5-digit rolling counter
	public static synchronized String makeDateTimeKey(){
		// Reset happens before the increment, so the counter never overflows and the first value
		// after a reset is 1.
		if(KEY_TAIL == Integer.MAX_VALUE){
			KEY_TAIL = 0;
		}
		
		KEY_TAIL++;
		
		// The tag is fetched from JNDI on first use; if the lookup fails it stays empty and is
		// retried on the next call.
		if(StringUtils.isEmpty(SERVER_TAG)){
            JndiTemplate jndiTemplate = new JndiTemplate();
            try {
    			SERVER_TAG = (String) jndiTemplate.lookup("java:/comp/env/staticServerTag");
    			System.out.println("Get staticServerTag Load Success. - " + SERVER_TAG);
     		} catch (NamingException e) {
    			System.out.println("Get staticServerTag Load Error - " + e);
     		}			
		}

		// Only the last five digits of the counter are kept, zero-padded: a counter of 123456
		// gives "23456", and 7 gives "00007".
		return String.format("%s%d%05d", 
				SERVER_TAG,
				DateTime.now().getMillis(),
				KEY_TAIL % 100000
				);
	}
	
	public static String cvtDate2Str(Date dt){
		if(dt == null){
			return "";
		}
		
		return DateFormatUtils.format(dt, "yyyy-MM-dd HH:mm:ss");
	}
	
	public static String getExceptionMark() {
		return "######################################################## : ";
	}

	public static ObjectMapperConvertedResult convertToJsonByObjectMapper(Object o){
		ObjectMapperConvertedResult ret = new ObjectMapperConvertedResult();
		// Starts as failed, so an exception leaves hasError true with data unset and description
		// holding the message.
		ret.hasError = true;
		ObjectMapper objectMapper = new ObjectMapper();
			
		try {
			objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			ret.data = objectMapper.writeValueAsString(o);
			ret.hasError = false;
		} catch (JsonProcessingException e) {
			e.printStackTrace();
			ret.description = e.getMessage();
		}
		
		return ret;
	}

}
