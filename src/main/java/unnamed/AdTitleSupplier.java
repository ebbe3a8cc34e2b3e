/*
 * Supplies an ad title string: the key of a StringPair found in the getter map under
 * StringPairValue, otherwise the key of the pair from adBreakSource, and an empty string when
 * neither gives a key.
 */
package unnamed;

import j$.util.Optional;

public final class AdTitleSupplier implements AdValue {
    private final AdBreakLookup adBreakSource;

    public AdTitleSupplier(AdBreakLookup adBreakSource) {
        this.adBreakSource = adBreakSource;
    }

    @Override
    public final String defaultValue() {
        return "";
    }

    @Override
    public final String evaluate(ValueGetterMap getters) {
        Optional optional;
        // The cast assumes getters is a ClientMetadata, and a pair stored in the map takes
        // priority over adBreakSource.
        if (((ClientMetadata) getters).getterMap.containsKey(StringPairValue.class)) {
            optional = Optional.of((StringPair) getters.getValueFor(StringPairValue.class));
        } else {
            optional = adBreakSource.getAdBreaks();
        }
        // A null key and an empty Optional both end in "".
        return (String) (true == optional.isPresent() ? Optional.ofNullable(((StringPair) optional.get()).key) : optional)
                .orElse("");
    }
}
