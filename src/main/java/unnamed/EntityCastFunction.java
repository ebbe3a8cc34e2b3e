/*
 * Maps each entity change to its current entity, cast to the binder's entity class, so an entity
 * of another type fails with ClassCastException.
 */
package unnamed;

public final class EntityCastFunction implements Scheduler3 {
    public final EntityStoreSwitchBinder binding;

    public EntityCastFunction(EntityStoreSwitchBinder entityStoreSwitchBinder) {
        this.binding = entityStoreSwitchBinder;
    }

    @Override
    public final Object apply(Object obj) {
        EntityKeyHolder entity = ((EntityChange) obj).getCurrentEntity();
        return (EntityKeyHolder) binding.entityClass.cast(entity);
    }
}
