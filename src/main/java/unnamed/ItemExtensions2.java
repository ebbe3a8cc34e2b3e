/*
 * Holds a single protobuf lite extension descriptor, created once during static initialization. It
 * lets code read and write a Capture value on RendererMessage, and parsers must register it to
 * recognize it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ItemExtensions2 {
    /**
     * Singular message extension on RendererMessage, field number 118821739, with Capture
     * values.
     */
    public static final GeneratedExtension itemExtension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Capture.DEFAULT_INSTANCE, Capture.DEFAULT_INSTANCE, null, 118821739, FieldType.MESSAGE, Capture.class);
}
