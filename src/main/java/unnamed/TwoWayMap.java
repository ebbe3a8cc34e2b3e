package unnamed;

/**
 * Written from its caller (PanelIdResolver): a map whose values are unique, so it can be looked up
 * from either side. Only the lookup its caller makes is declared.
 */
public interface TwoWayMap {
    /** The value mapped to key, or null when there is none. */
    Object get(Object key);
}
