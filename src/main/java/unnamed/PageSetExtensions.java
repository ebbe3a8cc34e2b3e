/*
 * Declares one extension that lets a RendererMessage carry a PageSet, built once at class load and
 * exposed only through the static field. No enum map is passed because the extension holds a
 * message, not an enum.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class PageSetExtensions {
    public static final GeneratedExtension pageSet;

    /**
     * Private so the class is never instantiated and serves only as a holder for the descriptor.
     */
    private PageSetExtensions() {
    }

    static {
        // Singular message extension on RendererMessage at field number 174532213. Unset reads yield
        // PageSet's default instance.
        pageSet =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        RendererMessage.defaultInstance,
                        PageSet.DEFAULT_INSTANCE,
                        PageSet.DEFAULT_INSTANCE,
                        null,
                        174532213,
                        FieldType.MESSAGE,
                        PageSet.class);
    }
}
