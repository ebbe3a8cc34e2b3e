package unnamed;

public final class TenxDefaults {
    /**
     * Not final, so any assignment changes what every reader sees.
     */
    public static String EMPTY = "";

    /**
     * The configuration snapshot MainActivity takes each time its fragments resume; null until then.
     */
    public static Object config;
}
