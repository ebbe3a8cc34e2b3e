/*
 * Maps a MenuItem2 to a description string: the payload subtitle's description first, then, if
 * that is null, the description of the spoiler-mode payload's entityRef command.
 */
package unnamed;

import java.util.function.Function;

public final class TitleFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        String description;
        MenuItem2 prompt = (MenuItem2) obj;
        description = ItemHelper.getDescription(ProtoFieldReaders.getPayloadSubtitle(prompt));
        if (description == null) {
            Command copyMessageEndpoint;
            // For any other payload case the default instance's entityRef is used, or
            // Command.defaultInstance if that is null; the result may still be null.
            if (prompt.payloadCase == 223875977) {
                copyMessageEndpoint = ((SpoilerModeEntityProto) prompt.payload).entityRef;
                if (copyMessageEndpoint == null) {
                    copyMessageEndpoint = Command.defaultInstance;
                }
            } else {
                copyMessageEndpoint = SpoilerModeEntityProto.DEFAULT_INSTANCE.entityRef;
                if (copyMessageEndpoint == null) {
                    copyMessageEndpoint = Command.defaultInstance;
                }
            }
            description = ItemHelper.getDescription(copyMessageEndpoint);
        }
        return description;
    }
}
