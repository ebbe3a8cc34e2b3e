package unnamed;

/**
 * A view that holds its injection component: next gives the node it comes from, getValue the
 * component itself.
 */
public interface HasNode {
    ReadableValueHolder next();

    Object getValue();
}
