package unnamed;

/**
 * Whether the code's extra debug assertions run (repeated null checks and the like). Nothing in the
 * tree sets it, so it reads its type's default: off.
 */
public final class AssertionFlags {
    public static boolean enabled;

    private AssertionFlags() {}
}
