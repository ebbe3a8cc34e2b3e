/*
 * Declares an extension that lets a RendererMessage carry one Catalog message under field number
 * 58508690. The private constructor leaves the class as a holder for that static field alone.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class CatalogExtensions {
    private CatalogExtensions() {}
    /**
     * Adds a singular Catalog field to RendererMessage; tag 58508690 must stay unchanged.
     */
    public static final GeneratedExtension catalogExtension
            = GeneratedMessageLite.newSingularGeneratedExtension(
            RendererMessage.defaultInstance,
        Catalog.defaultInstance,
        Catalog.defaultInstance,
        null,
        58508690,
        FieldType.MESSAGE,
        Catalog.class);
}
