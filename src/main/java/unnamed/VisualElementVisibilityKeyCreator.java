/*
 * Turns two parceled byte arrays back into an InteractionLoggingScreen visibility key. Each array
 * is parsed with its own message's parser and an empty extension registry, and the two messages
 * are wrapped in the AutoValue key, element first. A parse failure of either array becomes an
 * IllegalArgumentException, so no half-built key is returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.logging.interaction.AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen$VisualElementVisibilityKey;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads a visibility key back from a Parcel in the order writeToParcel wrote it: the element bytes,
 * then the criteria bytes.
 */
public final class VisualElementVisibilityKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] elementBytes = parcel.createByteArray();
        // The read order must match the write order; swapping the two reads would hand each parser
        // the other message's bytes.
        byte[] criteriaBytes = parcel.createByteArray();
        try {
            // With the empty registry no extension is recognized while parsing.
            VisualElementProto element = (VisualElementProto) VisualElementProto.DEFAULT_INSTANCE.getParserForType()
                    .parseFrom(elementBytes, ExtensionRegistryLite.getEmptyRegistry());
            VisibilityCriteria criteria = (VisibilityCriteria) VisibilityCriteria.DEFAULT_INSTANCE.getParserForType()
                    .parseFrom(criteriaBytes, ExtensionRegistryLite.getEmptyRegistry());
            // The key takes the element first, then the criteria, matching the order of the two
            // parsed values.
            return new AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey(element, criteria);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns a typed array of length n with every slot null, for the Parcel framework to
        // fill.
        return new InteractionLoggingScreen$VisualElementVisibilityKey[n];
    }
}
