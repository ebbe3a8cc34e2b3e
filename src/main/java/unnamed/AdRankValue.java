/*
 * Returns the rank field of the ranking state under the AdPlaybackStateValue key as a decimal
 * string, such as "2".
 */
package unnamed;

@AdValueBinding(target = AdPlaybackStateValue.class)
public final class AdRankValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "0";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return Integer.toString(((AdRankingState) vg.getValueFor(AdPlaybackStateValue.class)).adInfo.rank);
    }
}
