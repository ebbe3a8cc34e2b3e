/*
 * Holds the extension that places an UnpluggedBellFollowSettings message inside RendererMessage as
 * a singular message field.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class UnpluggedBellFollowSettingsExtensions
{

    public static final GeneratedExtension settingsExtension;

    private UnpluggedBellFollowSettingsExtensions()
    {
    }

    static 
    {
        RendererMessage extendee = RendererMessage.defaultInstance;
        UnpluggedBellFollowSettings defaultInstance = UnpluggedBellFollowSettings.DEFAULT_INSTANCE;
        // Field number 224687714 identifies this extension in encoded RendererMessage data, so it
        // must stay fixed to keep reading existing data.
        settingsExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultInstance, defaultInstance, null, 224687714, WireFormat.FieldType.MESSAGE, UnpluggedBellFollowSettings.class);
    }
}
