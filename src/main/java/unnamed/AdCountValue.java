/*
 * Reads the count from the ranking state stored under the AdPlaybackStateValue key and returns it
 * as a decimal string, such as "3".
 */
package unnamed;

@AdValueBinding(target = AdPlaybackStateValue.class)
public final class AdCountValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "0";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return Integer.toString(((AdRankingState) vg.getValueFor(AdPlaybackStateValue.class)).adInfo.count);
    }
}
