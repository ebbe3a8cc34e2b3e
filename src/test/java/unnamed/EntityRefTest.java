package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/**
 * EntityRef, the oneof that ActionConverter dispatches on: a payload read from the wire under the
 * field number ActionConverter checks (51845067 for ByteString2, 132908080 for RangeMessage2) sets
 * that number as the case b and the parsed message as c, and is written back under the same number.
 */
public class EntityRefTest {
    private static byte[] emptyMessageField(int fieldNumber) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeTag(fieldNumber, 2);
        out.writeUInt32NoTag(0);
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void aPayloadReadUnderTheConvertersNumberSetsTheCaseAndIsWrittenBackUnderIt() throws Exception {
        byte[] action = emptyMessageField(51845067);
        EntityRef ref = (EntityRef) EntityRef.DEFAULT_INSTANCE.getParserForType().parseFrom(action);
        assertEquals(51845067, ref.b);
        assertTrue(ref.c instanceof ByteString2);
        assertArrayEquals(action, ref.toByteArray());

        byte[] range = emptyMessageField(132908080);
        ref = (EntityRef) EntityRef.DEFAULT_INSTANCE.getParserForType().parseFrom(range);
        assertEquals(132908080, ref.b);
        assertTrue(ref.c instanceof RangeMessage2);
        assertArrayEquals(range, ref.toByteArray());
    }
}
