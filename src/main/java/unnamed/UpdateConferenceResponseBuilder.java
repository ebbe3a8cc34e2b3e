/*
 * Builds UpdateConferenceResponse values from the default instance. Its one setter stores a player
 * info and marks it present.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UpdateConferenceResponseBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public UpdateConferenceResponseBuilder() {
        super(UpdateConferenceResponse.DEFAULT_INSTANCE);
    }

    /** A null player info throws before presence bit 2 is set. */
    public UpdateConferenceResponseBuilder setPlayerInfo(PlayerInfoProto playerInfo) {
        // Runs first so the edit lands on this builder's copy, never on DEFAULT_INSTANCE.
        copyOnWrite();
        UpdateConferenceResponse typed = (UpdateConferenceResponse) instance;
        playerInfo.getClass();
        typed.playerInfo = playerInfo;
        typed.bitField0 |= 2;
        return this;
    }
}
