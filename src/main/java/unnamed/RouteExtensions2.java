/*
 * Holds a single protobuf lite extension descriptor, created once during static initialization,
 * for attaching a Route3 to RendererMessage. The private constructor keeps the class a pure holder
 * that is never instantiated.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class RouteExtensions2 {
    /**
     * Singular Route3 extension on RendererMessage at field number 168871446.
     */
    public static final GeneratedExtension routeExtension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, Route3.DEFAULT_INSTANCE, Route3.DEFAULT_INSTANCE, null, 168871446, FieldType.MESSAGE, Route3.class);

    private RouteExtensions2() {
    }
}
