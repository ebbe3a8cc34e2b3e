/*
 * Produces the local image entity definition. The local image key column and an empty option array
 * go on the key list builder. The key and observer lists are then built and wrapped together with
 * the entity's table name and class.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class LocalImageEntityProvider implements Provider2 {
    @Override
    public final Object get() {
        EntityBuilder builder = new EntityBuilder(LocalImageEntity.class, "QT__LOCAL_IMAGE_ENTITY");
        ImmutableList.Builder builder2 = builder.listeners;
        ColumnDescriptor column = EntityColumns.localImageKey;
        FieldOption[] optionArray = new FieldOption[0];
        builder2.add(column);
        builder2.add(optionArray);
        String entityName = builder.entityName;
        Class entityClass = builder.entityClass;

        ImmutableList keys;

        ImmutableList values;
        // Each builder is frozen into an immutable list; an empty builder maps to the shared
        // empty list.
        keys = builder2.build();
        values = builder.observers.build();

        EntityDefinition definition = new EntityDefinition(entityName, entityClass, keys, values);
        return definition;
    }
}
