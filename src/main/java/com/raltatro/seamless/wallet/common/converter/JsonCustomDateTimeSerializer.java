package com.raltatro.seamless.wallet.common.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Writes a Date as text in the pattern yyyy-MM-dd HH:mm:ss, in the default time zone.
 */
public class JsonCustomDateTimeSerializer extends JsonSerializer<Date> {

    static final FastDateFormat DATE_TIME_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

    @Override
    public void serialize(Date value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        gen.writeString(DATE_TIME_FORMAT.format(value));
    }
}
