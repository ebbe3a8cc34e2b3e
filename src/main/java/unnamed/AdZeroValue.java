/*
 * Always yields "0", both as the default and when evaluated, ignoring the map.
 */
package unnamed;

public final class AdZeroValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "0";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return "0";
    }
}
