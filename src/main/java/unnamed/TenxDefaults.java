package unnamed;

public final class TenxDefaults {
    /**
     * Not final, so any assignment changes what every reader sees.
     */
    public static String EMPTY = "";
}
