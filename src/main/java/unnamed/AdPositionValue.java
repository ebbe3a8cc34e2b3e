/*
 * Returns the position field of the ranking state under the AdPlaybackStateValue key as a decimal
 * string, such as "1".
 */
package unnamed;

@AdValueBinding(target = AdPlaybackStateValue.class)
public final class AdPositionValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "0";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return Integer.toString(((AdRankingState) vg.getValueFor(AdPlaybackStateValue.class)).adInfo.position);
    }
}
