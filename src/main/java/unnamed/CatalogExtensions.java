package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class CatalogExtensions {
    private CatalogExtensions() {}
    /**
     * Adds a singular Catalog field to DefaultMessage; tag 58508690 must stay unchanged.
     */
    public static final GeneratedExtension catalogExtension
            = GeneratedMessageLite.newSingularGeneratedExtension(
            DefaultMessage.DEFAULT_INSTANCE,
        Catalog.defaultInstance,
        Catalog.defaultInstance,
        null,
        58508690,
        FieldType.MESSAGE,
        Catalog.class);
}
