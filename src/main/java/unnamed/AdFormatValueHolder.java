/*
 * Holds one static provider that creates new AdFormatValue instances on demand.
 */
package unnamed;

public final class AdFormatValueHolder {
    public static final AdFormatValueProvider factory = new AdFormatValueProvider();
}
