/*
 * Holds one static provider that creates new AdFormatIndexValue instances on demand.
 */
package unnamed;

public final class AdFormatIndexValueHolder {
    public static final AdFormatIndexValueProvider factory = new AdFormatIndexValueProvider();
}
