package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class UnpluggedBellFollowEntityListExtensions
{

    public static final GeneratedExtension followEntityListExtension;

    private UnpluggedBellFollowEntityListExtensions()
    {
    }

    static 
    {
        RendererMessage extendee = RendererMessage.defaultInstance;
        UnpluggedBellFollowEntityList defaultInstance = UnpluggedBellFollowEntityList.DEFAULT_INSTANCE;
        // Extends RendererMessage at field number 345569787. Changing the number stops
        // already-written data from being read back into this extension.
        followEntityListExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultInstance, defaultInstance, null, 345569787, WireFormat.FieldType.MESSAGE, UnpluggedBellFollowEntityList.class);
    }
}
