package unnamed;

/**
 * The phase a signal-collection request runs in (a query or a click). Its ordinal is passed on to the
 * collectors and picks the collector set, so the constants keep the order the tree names them in.
 */
public enum Phase {
    QUERY,
    CLICK
}
