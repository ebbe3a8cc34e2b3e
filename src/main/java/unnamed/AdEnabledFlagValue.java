/*
 * Turns the ranking state's ad count into a flag: "0" when the count is exactly zero and "1" for
 * any other count, negative counts included.
 */
package unnamed;

@AdValueBinding(target = AdPlaybackStateValue.class)
public final class AdEnabledFlagValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "0";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return ((AdRankingState) vg.getValueFor(AdPlaybackStateValue.class)).adInfo.count == 0 ? "0" : "1";
    }
}
