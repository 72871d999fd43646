/*
 * Jackson serializer that writes a ResponseState as the single JSON number returned by
 * getStateCode, rather than as an object with fields.
 */
package com.raltatro.seamless.wallet.common.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.raltatro.seamless.wallet.common.model.response.ResponseState;

import java.io.IOException;

public class ResponseStateCodeSerialize extends JsonSerializer<ResponseState> {

    @Override
    public void serialize(ResponseState value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        gen.writeNumber(value.getStateCode());
    }
}
