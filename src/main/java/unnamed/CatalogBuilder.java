/*
 * Builds Catalog messages, seeding the protobuf-lite builder base with Catalog's shared default
 * instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CatalogBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CatalogBuilder() {
        super(Catalog.defaultInstance);
    }
}
