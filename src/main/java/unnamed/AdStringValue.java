/*
 * Passes through the string stored under StringValueC unchanged, with no fallback to the empty
 * default when it is null.
 */
package unnamed;

@AdValueBinding(target = StringValueC.class)
public final class AdStringValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return (String) vg.getValueFor(StringValueC.class);
    }
}
