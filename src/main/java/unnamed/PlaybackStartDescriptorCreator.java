/*
 * Parcelable creator that rebuilds a PlaybackStartDescriptor from a parcel holding a serialized
 * settings proto followed by a playlist id. A missing or unparsable proto falls back to a
 * descriptor from a fresh PlaybackStartBuilder with no proto, and the playlist id is applied on
 * every path.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PlaybackStartDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the byte array before the string; the writer must have written them in this same
        // order, or both values come out wrong.
        byte[] createByteArray = parcel.createByteArray();
        String readString = parcel.readString();
        if (createByteArray == null) {
            PlaybackStartDescriptor buildDescriptor = new PlaybackStartBuilder().buildDescriptor();
            buildDescriptor.playlistId = readString;
            return buildDescriptor;
        }
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            // Parses with an empty extension registry, so extension fields in the bytes are not
            // resolved as registered extensions.
            PlaybackStartSettingsProto playbackStartSettingsProto = (PlaybackStartSettingsProto) PlaybackStartSettingsProto.DEFAULT_INSTANCE.getParserForType().parseFrom(createByteArray, generatedRegistry);
            PlaybackStartBuilder playbackStartBuilder = new PlaybackStartBuilder();
            playbackStartBuilder.localProto = playbackStartSettingsProto;
            PlaybackStartDescriptor buildDescriptor2 = playbackStartBuilder.buildDescriptor();
            buildDescriptor2.playlistId = readString;
            return buildDescriptor2;
        } catch (InvalidProtocolBufferException ignored) {
            // Corrupt bytes are not reported to the caller; the descriptor is built as if no proto
            // had been written.
            PlaybackStartDescriptor buildDescriptor3 = new PlaybackStartBuilder().buildDescriptor();
            buildDescriptor3.playlistId = readString;
            return buildDescriptor3;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaybackStartDescriptor[i];
    }
}
