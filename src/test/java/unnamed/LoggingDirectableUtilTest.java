package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Empty;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/**
 * Interaction logging (the loggers' read of a renderer's logging directives): only a top-level
 * length-delimited field 999 is taken; other fields, nested ones and a 999 of another wire type
 * are skipped, and a message without it gives null.
 */
public class LoggingDirectableUtilTest {
    private static Empty message(boolean withDirectives) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(1, 42L);
        out.writeUInt32(999, 7); // field 999 as a varint: not the directives
        out.writeBytes(5, ByteString.copyFrom(new byte[] {(byte) 0xba, 0x3e, 0x01, 0x78})); // a 999 nested inside field 5
        if (withDirectives) {
            out.writeBytes(999, ByteString.copyFromUtf8("ve-directives"));
        }
        out.writeString(2, "tail");
        out.flush();
        return Empty.parseFrom(bytes.toByteArray());
    }

    @Test
    public void takesOnlyTheTopLevelLengthDelimitedField999() throws Exception {
        assertEquals(ByteString.copyFromUtf8("ve-directives"), LoggingDirectableUtil.readDirectableFromProto(message(true)));
        assertNull(LoggingDirectableUtil.readDirectableFromProto(message(false)));
    }
}
