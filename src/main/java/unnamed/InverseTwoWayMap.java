package unnamed;

/**
 * Written from its caller (PanelIdResolver): the value-to-key view of a HashTwoWayMap. It reads
 * the owner's map on each lookup, so it follows later changes to it.
 */
public final class InverseTwoWayMap implements TwoWayMap {
    public final HashTwoWayMap owner;

    public InverseTwoWayMap(HashTwoWayMap owner) {
        this.owner = owner;
    }

    @Override
    public Object get(Object value) {
        return this.owner.map.inverse().get(value);
    }
}
