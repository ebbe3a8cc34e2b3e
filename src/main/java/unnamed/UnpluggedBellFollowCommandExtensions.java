/*
 * Holds the extension that places an UnpluggedBellFollowCommand inside RendererMessage messages,
 * as a singular message field.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class UnpluggedBellFollowCommandExtensions
{

    public static final GeneratedExtension commandExtension;

    private UnpluggedBellFollowCommandExtensions()
    {
    }

    static 
    {
        // The static block reads both default instances, so their classes are initialized before
        // the extension object is built.
        RendererMessage extendee = RendererMessage.defaultInstance;
        UnpluggedBellFollowCommand defaultInstance = UnpluggedBellFollowCommand.DEFAULT_INSTANCE;
        // Extends RendererMessage at 185935414. Renumbering breaks reading stored or received
        // data.
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultInstance, defaultInstance, null, 185935414, WireFormat.FieldType.MESSAGE, UnpluggedBellFollowCommand.class);
    }
}
