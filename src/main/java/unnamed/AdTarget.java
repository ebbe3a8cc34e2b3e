package unnamed;

/**
 * What an AdToggler is bound to; its callers use no member of it.
 */
public interface AdTarget {
}
