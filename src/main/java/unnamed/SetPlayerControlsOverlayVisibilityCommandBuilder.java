/*
 * Supplies the lite-protobuf builder for the overlay-visibility command; edits go to a copy made
 * on first write, so the shared default stays untouched.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand;

/**
 * Builder for SetPlayerControlsOverlayVisibilityCommandOuterClass.SetPlayerControlsOverlayVisibilityCommand,
 * seeded from its shared default instance.
 */
public final class SetPlayerControlsOverlayVisibilityCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SetPlayerControlsOverlayVisibilityCommandBuilder() {
        // A builder with no edits builds a message equal to this default instance.
        super(SetPlayerControlsOverlayVisibilityCommandOuterClass$SetPlayerControlsOverlayVisibilityCommand.defaultInstance);
    }
}
