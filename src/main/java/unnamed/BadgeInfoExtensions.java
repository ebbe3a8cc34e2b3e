package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class BadgeInfoExtensions {
    public static final GeneratedExtension badgeInfoExtension;

    static {
        // Registers BadgeInfo as extension field 258788198 of Command; the number must stay
        // unique.
        badgeInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.DEFAULT_INSTANCE, BadgeInfo.DEFAULT_INSTANCE, BadgeInfo.DEFAULT_INSTANCE, null, 258788198, bdkk.MESSAGE, BadgeInfo.class);
    }
}
