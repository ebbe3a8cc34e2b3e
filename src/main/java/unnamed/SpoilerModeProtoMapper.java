package unnamed;

public final class SpoilerModeProtoMapper {

    // Known proto states map to their ordinal plus one, everything else to 1
    static int toDvrStateCode(final UnpluggedDvrState protoState) {
        int ordinal = protoState.ordinal();
        // Example: ordinal 2 gives 3 and ordinal 4 gives 5. Ordinals 0 and 5 both give 1.
        return ordinal > 0 && ordinal <= 4 ? 1 + ordinal : 1;
    }
}
