package unnamed;

/**
 * Writes one edge value of a dimension set (border, offset or padding) into the node bound to the
 * updater; called once per edge that the set carries.
 */
public interface NodeUpdater {
    void apply(int edge, MessageBase8 message);
}
