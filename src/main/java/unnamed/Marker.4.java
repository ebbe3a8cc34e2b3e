package unnamed;

/**
 * Empty marker interface with no methods.
 */
interface Marker {}
