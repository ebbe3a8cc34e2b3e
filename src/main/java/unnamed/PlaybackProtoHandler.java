/*
 * Per-extension strategy chosen by HandlerRegistry: normalizes a Command, converts it to a
 * settings proto, describes it and tests compatibility.
 */
package unnamed;

import com.google.protobuf.ExtensionLite;

public interface PlaybackProtoHandler {
    ExtensionLite getExtension();

    Command normalize(Command command);

    PlaybackStartSettingsProto toLocalProto(Command command);

    String describe(Command command);

    boolean isCompatible(Command command, Command command2);
}
