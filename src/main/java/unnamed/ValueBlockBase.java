package unnamed;

/**
 * Adds no members; the constructor passes the factory to ValueService.
 */
public abstract class ValueBlockBase extends ValueService {
    public  ValueBlockBase(ComponentFactory3 block) {
        super(block);
    }
}
