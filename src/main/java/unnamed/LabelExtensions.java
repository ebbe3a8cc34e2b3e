/*
 * Holds a single protobuf lite extension descriptor, created once during static initialization,
 * for attaching a Label4 to RendererMessage. The private constructor keeps the class a pure holder
 * that is never instantiated.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class LabelExtensions {
    /**
     * Singular Label4 extension on RendererMessage at field number 345569764.
     */
    public static final GeneratedExtension labelExtension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Label4.DEFAULT_INSTANCE, Label4.DEFAULT_INSTANCE, null, 345569764, FieldType.MESSAGE, Label4.class);

    private LabelExtensions() {
    }
}
