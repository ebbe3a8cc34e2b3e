/*
 * Combines two Entity values into one Entity and calls the Entity constructor with null.
 */
package unnamed;

final class EntityPair extends Entity {
    public final Entity first;
    public final Entity second;

    public EntityPair(Entity entity, Entity entity2) {
        super(null);
        this.first = entity;
        this.second = entity2;
    }
}
