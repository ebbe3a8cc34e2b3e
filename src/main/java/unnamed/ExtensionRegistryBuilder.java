package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Map;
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
            extensionRegistryLite = new ExtensionRegistryLite();
            // Every entry registers the same extension under the same (containing type, number)
            // key. Only whether the set is empty changes the result.
            for (final DataHolder2 dataHolder2 : (Set<DataHolder2>) set) {
                final GeneratedExtension extension = BlockDataSourceConfig.EXTENSION;
                if (extension instanceof GeneratedExtension) {
                    final Map extensions = extensionRegistryLite.c;
                    final MessageLite containingType = extension.containingType;
                    final int number = extension.fieldDescriptor.number;
                    extensions.put(new ObjectIntPair(containingType, number), extension);
                }
            }
        }
        return extensionRegistryLite;
    }
}
