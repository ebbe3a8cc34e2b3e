/*
 * Builds a visibility key from a visual element and criteria. It returns the key only when flags
 * equals 1 and both fields are non-null; otherwise it throws an IllegalStateException naming the
 * missing parts.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen$VisualElementVisibilityKey;

public final class VisualElementVisibilityKeyBuilder extends KeyBuilderBase {
    public VisualElementProto ve;
    public VisibilityCriteria fvlCriteria;
    public byte flags;

    @Override
    public final InteractionLoggingScreen$VisualElementVisibilityKey build() {
        VisualElementProto veProto;
        VisibilityCriteria criteria;
        // Example: with flags 1 and ve set but fvlCriteria null, this check fails and the message
        // ends in " fvlCriteria".
        if (flags == 1 && (veProto = ve) != null && (criteria = fvlCriteria) != null) {
            return new AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey(veProto, criteria);
        }

        StringBuilder missingProperties = new StringBuilder();

        // Only flags 0 adds " describeContents"; with flags above 1 and both fields set, the
        // message has nothing after the colon.
        if (flags == 0) {
            missingProperties.append(" describeContents");
        }

        if (ve == null) {
            missingProperties.append(" ve");
        }
        if (fvlCriteria == null) {
            missingProperties.append(" fvlCriteria");
        }

        throw new IllegalStateException("Missing required properties:" + missingProperties);
    }
}
