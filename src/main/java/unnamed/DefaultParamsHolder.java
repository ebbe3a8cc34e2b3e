/*
 * Holds one DefaultParamsFactory that is created once, when the class loads.
 */
package unnamed;

public final class DefaultParamsHolder {

    public static final DefaultParamsFactory FACTORY = new DefaultParamsFactory();
}
