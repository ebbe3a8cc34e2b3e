package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BadgeInfoExtensions {
    public static final bdhp badgeInfoExtension;

    static {
        // Registers BadgeInfo as extension field 258788198 of Command; the number must stay
        // unique.
        badgeInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.DEFAULT_INSTANCE, BadgeInfo.DEFAULT_INSTANCE, BadgeInfo.DEFAULT_INSTANCE, null, 258788198, bdkk.MESSAGE, BadgeInfo.class);
    }
}
