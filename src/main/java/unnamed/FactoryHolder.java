/*
 * Holds one statically created DefaultModuleFactory that callers share.
 */
package unnamed;

public final class FactoryHolder {
    public static final DefaultModuleFactory emptyFactory = new DefaultModuleFactory();
}
