/*
 * Returns the label from the ranking state under the AdPlaybackStateValue key, and the empty
 * string when that label is null.
 */
package unnamed;

@AdValueBinding(target = AdPlaybackStateValue.class)
public final class AdLabelValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        String str = ((AdRankingState) vg.getValueFor(AdPlaybackStateValue.class)).label;
        return str != null ? str : "";
    }
}
