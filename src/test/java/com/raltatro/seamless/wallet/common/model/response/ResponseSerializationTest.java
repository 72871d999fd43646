/*
 * Fixes the wire shape of the reply classes. Through convertToJsonByObjectMapper, ResponseState is
 * written as its number. Some classes write unset fields as null and others leave them out. A
 * value that Jackson cannot write comes back as an error result, and under JAXB the state is
 * written by name.
 */
package com.raltatro.seamless.wallet.common.model.response;

import static org.junit.jupiter.api.Assertions.*;

import com.raltatro.seamless.wallet.common.model.BatchResult;
import com.raltatro.seamless.wallet.common.util.ObjectMapperConvertedResult;
import com.raltatro.seamless.wallet.common.util.XUtilTools;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ResponseSerializationTest {

    @Test
    void repliesWriteTheStateAsItsNumberAndNonNullClassesDropUnsetFields() {
        ObjectMapperConvertedResult detail = XUtilTools.convertToJsonByObjectMapper(
                new ResponseGetGameDetail(ResponseState.GAME_NOT_FOUND, "no game"));
        assertFalse(detail.hasError);
        // GAME_NOT_FOUND becomes 30, and the unset gameDetails is still written as null, so this
        // class keeps null fields.
        assertEquals("{\"stateCode\":30,\"message\":\"no game\",\"gameDetails\":null}", detail.data);

        ResponseStartGameInfo start = new ResponseStartGameInfo();
        start.setStateCode(ResponseState.SUCCESS);
        start.setGameOpenUrl("http://localhost/game");
        // No key appears for fields left unset, so this class drops null fields.
        assertEquals("{\"stateCode\":0,\"gameOpenUrl\":\"http://localhost/game\"}",
                XUtilTools.convertToJsonByObjectMapper(start).data);

        ResponseGameList list = new ResponseGameList();
        list.setStateCode(ResponseState.OUT_OF_BALANCE);
        // OUT_OF_BALANCE becomes 51, and it is the only key written.
        assertEquals("{\"stateCode\":51}", XUtilTools.convertToJsonByObjectMapper(list).data);

        BatchResult counts = new BatchResult();
        counts.setTotalCount(3);
        counts.setInsertCount(2);
        counts.setFailCount(1);
        ResponseManualBatch batch = new ResponseManualBatch();
        batch.setStateCode(ResponseState.SUCCESS);
        batch.setUpdateData(counts);
        // The reply keeps the null message, and the nested BatchResult writes its unset
        // updateCount as null.
        assertEquals("{\"stateCode\":0,\"message\":null,\"updateData\":{\"totalCount\":3,\"insertCount\":2,"
                + "\"updateCount\":null,\"failCount\":1}}", XUtilTools.convertToJsonByObjectMapper(batch).data);
    }

    @Test
    void aValueJacksonCannotWriteComesBackAsAnError() {
        // A plain Object has no properties for Jackson to write. The result reports the error with
        // a description and no data instead of throwing.
        ObjectMapperConvertedResult result = XUtilTools.convertToJsonByObjectMapper(new Object());
        assertTrue(result.hasError);
        assertNull(result.data);
        assertNotNull(result.description);
    }

    @Test
    void gameListMarshalsToXmlUnderResult() throws Exception {
        ResponseGameList list = new ResponseGameList();
        list.setStateCode(ResponseState.SUCCESS);
        list.setMessage("ok");
        list.setUsingGameCount(2);
        StringWriter xml = new StringWriter();
        // JAXB writes the root element as result and the state by its enum name, SUCCESS, unlike
        // the 0 written in JSON.
        JAXBContext.newInstance(ResponseGameList.class).createMarshaller().marshal(list, xml);
        String text = xml.toString();
        assertTrue(text.contains("<result>"), text);
        assertTrue(text.contains("<stateCode>SUCCESS</stateCode>"), text);
        assertTrue(text.contains("<usingGameCount>2</usingGameCount>"), text);
        // The output ends right at the closing root tag, with nothing after it.
        assertTrue(text.endsWith("</result>"), text);
    }
}
