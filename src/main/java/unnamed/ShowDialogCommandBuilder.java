/*
 * A public no-argument builder for the show dialog command message; it adds no methods to the base
 * lite Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.ShowDialogCommandOuterClass$ShowDialogCommand;

/**
 * Builder for ShowDialogCommandOuterClass.ShowDialogCommand, seeded from its shared default instance.
 */
public final class ShowDialogCommandBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ShowDialogCommandBuilder() {
        // Reading DEFAULT_INSTANCE initializes the outer class first, so its static setup runs
        // before super receives it.
        super(ShowDialogCommandOuterClass$ShowDialogCommand.DEFAULT_INSTANCE);
    }
}
