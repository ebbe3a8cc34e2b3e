/*
 * Builds the EntityDescriptor for offline-video rows under the entity name
 * "QT__OFFLINE_VIDEO_ENTITY". Every get() builds a new descriptor. All four offline-video columns
 * are added to the private property set, and both property sets are then frozen and copied into
 * immutable lists. SuggestionRepository checks this descriptor's columns before each query and
 * throws if one is missing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class OfflineVideoEntityProvider implements InjectProvider {
    @Override
    public Object get() {
        // Each call starts from a new builder, so column sets are never shared between
        // descriptors.
        EntityBuilder builder = new EntityBuilder(UnpluggedOfflineVideoEntityModel.class, "QT__OFFLINE_VIDEO_ENTITY");

        ColumnKey key = OfflineVideoProperties.ENQUEUED_TIMESTAMP;
        Column completedKey = OfflineVideoProperties.COMPLETED_TIMESTAMP;
        Column videoIdKey = OfflineVideoProperties.VIDEO_ID;
        Column pendingDeletionKey = OfflineVideoProperties.PENDING_DELETION;

        ColumnSet privatePropertiesSet = builder.privateProperties;
        // The enqueued column is added on its own and the other three are added together with
        // addAll, giving four private columns in this order.
        privatePropertiesSet.add(key);
        privatePropertiesSet.addAll(new Column[] {completedKey, videoIdKey, pendingDeletionKey});

        String entityName = builder.entityName;
        Class entityModel = builder.modelClass;

        // Each set is frozen before its size and contents are read. An empty set maps to the
        // shared ImmutableList.of() rather than a new list.
        privatePropertiesSet.frozen = true;
        int privateCount = privatePropertiesSet.size;
        ItemList privateProperties;
        if (privateCount == 0) {
            privateProperties = ImmutableList.of();
        } else {
            // Copies only the first size entries, because the backing array can be longer than the
            // number of columns it holds.
            privateProperties = ImmutableList.copyOf(Arrays.copyOf(privatePropertiesSet.contents, privateCount));
        }

        // This method adds no columns to the regular set; its contents come only from the builder.
        ColumnSet regularPropertiesSet = builder.regularProperties;
        regularPropertiesSet.frozen = true;
        int regularCount = regularPropertiesSet.size;
        ItemList regularProperties;
        if (regularCount == 0) {
            regularProperties = ImmutableList.of();
        } else {
            regularProperties = ImmutableList.copyOf(Arrays.copyOf(regularPropertiesSet.contents, regularCount));
        }
        return new EntityDescriptor(entityName, entityModel, privateProperties, regularProperties);
    }
}
