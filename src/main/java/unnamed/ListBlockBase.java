/*
 * Adds no members; its constructor hands the factory to ProtoBlockBase.
 */
package unnamed;

public abstract class ListBlockBase extends ProtoBlockBase {
    public  ListBlockBase(ComponentFactory3 block) {
        super(block);
    }
}
