package unnamed;

import com.google.common.base.Function;

/** {@link AdultStore} store mutation: returns a copy with this account's adult confirmation set to TRUE. */
public final class AdultConfirmationMutator implements Function {
        public final String key;

        public AdultConfirmationMutator(String key) {
            this.key = key;
        }

        @Override
        public final Object apply(Object obj) {
            // A builder copy is edited, so the settings passed in are left unchanged.
            PlayabilitySettingsBuilder builder = (PlayabilitySettingsBuilder) ((PlayabilitySettings) obj).toBuilder();
            String key = this.key;
            // Only this key is set to TRUE. Every other confirmation and timestamp is kept.
            builder.putAdultConfirmations(key, Boolean.TRUE);
            return (PlayabilitySettings) builder.build();
        }
    }
