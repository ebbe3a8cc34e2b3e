/*
 * Declares a lite protobuf extension so a Record2 message can be attached to a RendererMessage.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * Holds a singular Record2 message extension of RendererMessage at field number 130741768.
 */
public final class RecordExtensions {
    /**
     * Record2's default instance serves as the value when the extension is unset; null means no
     * enum lookup.
     */
    public static final GeneratedExtension recordExtension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Record2.DEFAULT_INSTANCE, Record2.DEFAULT_INSTANCE, null, 130741768, WireFormat.FieldType.MESSAGE, Record2.class);

    private RecordExtensions() {
    }
}
