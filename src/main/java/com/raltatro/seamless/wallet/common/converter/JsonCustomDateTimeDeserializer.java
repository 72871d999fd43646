/*
 * Parses JSON text back into a Date using the serializer's shared FastDateFormat, so both
 * directions use one pattern and the default time zone.
 */
package com.raltatro.seamless.wallet.common.converter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

/**
 * Reads a Date from text in the pattern yyyy-MM-dd HH:mm:ss, the one JsonCustomDateTimeSerializer
 * writes.
 */
public class JsonCustomDateTimeDeserializer extends JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        String text = p.getValueAsString();
        try {
            return JsonCustomDateTimeSerializer.DATE_TIME_FORMAT.parse(text);
        } catch (ParseException e) {
            // Text in any other pattern becomes a Jackson mapping error instead of a
            // ParseException; TransactionsVOTest expects "17/12/2026" to end this way.
            throw ctxt.weirdStringException(text, Date.class, "expected yyyy-MM-dd HH:mm:ss");
        }
    }
}
