/*
 * Builds the ExtensionRegistryLite used to parse DataSourceConfig, registering
 * BlockDataSourceConfig.EXTENSION whenever the given set is non-empty.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Set;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtensionRegistryBuilder {

    /**
     * An empty set returns the shared ExtensionRegistryLite.getEmptyRegistry() instead of a new registry.
     */
    public static ExtensionRegistryLite buildExtensionRegistry(final Set set) {
        ExtensionRegistryLite extensionRegistryLite;
        if (set.isEmpty()) {
            extensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry();
        }
        else {
            extensionRegistryLite = ExtensionRegistryLite.newInstance();
            // The elements only set the number of passes, and each pass adds the same
            // BlockDataSourceConfig.EXTENSION. A set of three therefore yields the same registry
            // content as a set of one.
            for (final DataHolder2 dataHolder2 : (Set<DataHolder2>) set) {
                final GeneratedExtension extension = BlockDataSourceConfig.EXTENSION;
                if (extension instanceof GeneratedExtension) {
                    extensionRegistryLite.add(extension);
                }
            }
        }
        return extensionRegistryLite;
    }
}
