package unnamed;

import com.google.common.base.Function;

/** True when the settings' version field is above zero. */
public final class ConfirmationFlagMapper implements Function {
        @Override
        public final Object apply(Object obj) {
            // Any positive version counts as set, and the setter always writes 1.
            return (((PlayabilitySettings) obj).version > 0);
        }
    }
