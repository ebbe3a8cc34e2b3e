package unnamed;

/**
 * Adds no members; the constructor passes the factory to ValueProtoBlockBase.
 */
public abstract class ValueBlockBase extends ValueProtoBlockBase {
    public  ValueBlockBase(ComponentFactory3 block) {
        super(block);
    }
}
