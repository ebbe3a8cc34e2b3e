package unnamed;

/**
 * The MDX clock that HeartbeatScheduler and HandoffComponents are built with; no member of it is
 * called in the tree.
 */
public interface MdxClock {
}
