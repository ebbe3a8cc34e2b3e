package unnamed;

import com.google.common.base.Function;

/** {@link AdultStore} store reader: the per-account adult confirmation flag, or FALSE. */
public final class AdultConfirmationReader implements Function {

        public final String key;

        public AdultConfirmationReader(String key) {
            this.key = key;
        }

        @Override
        public final Object apply(Object obj) {
            // A missing key reads as FALSE, so an account never confirmed counts as unconfirmed.
            Boolean confirmed = (Boolean) ((PlayabilitySettings) obj).adultConfirmations.get(key);
            return confirmed != null ? confirmed.booleanValue() : false;
        }
    }
