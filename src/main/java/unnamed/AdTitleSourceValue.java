/*
 * Produces text from a StringPair. The pair comes from the value map when it has a StringPairValue
 * entry, and otherwise from the injected lookup.
 */
package unnamed;

import j$.util.Optional;

public final class AdTitleSourceValue implements AdValue {
    private final AdBreakLookup titleSource;

    public AdTitleSourceValue(AdBreakLookup titleSource) {
        this.titleSource = titleSource;
    }

    @Override
    public final String defaultValue() {
        return "";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        Optional pair;
        // The cast requires the map to be a ClientMetadata. A null pair stored under
        // StringPairValue makes Optional.of throw NullPointerException.
        if (((ClientMetadata) vg).getterMap.containsKey(StringPairValue.class)) {
            pair = Optional.of((StringPair) vg.getValueFor(StringPairValue.class));
        } else {
            pair = this.titleSource.getAdBreaks();
        }
        // An absent pair and a null value field both end as the empty string.
        return (pair.isPresent() ? Optional.ofNullable(((StringPair) pair.get()).value) : pair).orElse("");
    }
}
