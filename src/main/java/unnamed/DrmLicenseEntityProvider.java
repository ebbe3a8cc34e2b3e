package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class DrmLicenseEntityProvider implements Provider2 {
    @Override
    public final Object get() {
        // Defines the entity named "QT__DRM_LICENSE_ENTITY", keyed on drmLicenseKey with no field
        // options.
        EntityDescriptor builder = new EntityDescriptor(DrmLicenseEntity.class, "QT__DRM_LICENSE_ENTITY");
        EntityListBuilder builder2 = builder.listeners;
        ColumnDescriptor column = EntityColumns.drmLicenseKey;
        FieldOption[] optionArray = new FieldOption[0];
        builder2.addKey(column);
        builder2.addOptions(optionArray);
        String entityName = builder.entityName;
        Class entityClass = builder.entityClass;

        ImmutableList keys;

        int count;
        Object[] elements;
        EntityListBuilder observerBuilder;
        ImmutableList values;
        // Each builder is marked frozen before its backing array and size are wrapped in an
        // immutable list; an empty builder maps to the shared EMPTY list.
        builder2.frozen = true;
        count = builder2.size;
        if (count == 0) {
            keys = ImmutableList.of();
        } else {
            elements = builder2.elements;
            keys = ImmutableList.copyOf(Arrays.copyOf(elements, count));
        }

        observerBuilder = builder.observers;
        observerBuilder.frozen = true;
        count = observerBuilder.size;
        if (count == 0) {
            values = ImmutableList.of();
        } else {
            elements = observerBuilder.elements;
            values = ImmutableList.copyOf(Arrays.copyOf(elements, count));
        }

        EntityDefinition definition = new EntityDefinition(entityName, entityClass, keys, values);
        return definition;
    }
}
