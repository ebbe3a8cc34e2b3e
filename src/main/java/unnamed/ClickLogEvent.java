package unnamed;

/**
 * A pending entity, held as a proto builder; build makes the EntityKeyHolder from it.
 */
public abstract class ClickLogEvent {

    public abstract EntityKeyHolder build(EntityContext context);
}
