package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Reads which extension a renderer message carries.
 */
public final class ExtensionNumberReader {
    private ExtensionNumberReader() {
    }

    /**
     * Returns the field number of the first field in the message's serialized form. The renderer
     * message declares no fields of its own, so this is the number of the extension it carries.
     * A message that carries nothing, or whose bytes cannot be read, throws
     * IllegalArgumentException.
     */
    public static int a(MessageLite message) {
        byte[] bytes = message.toByteArray();
        CodedInputStream stream = CodedInputStream.newInstance(bytes, 0, bytes.length);
        int tag;
        try {
            tag = stream.readTag();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        // Tag 0 means the input ended before any field.
        if (tag == 0) {
            throw new IllegalArgumentException("Message carries no extension");
        }
        return WireFormat.getTagFieldNumber(tag);
    }
}
