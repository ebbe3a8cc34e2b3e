package unnamed;

import java.util.regex.Pattern;

public final class AttributePatterns {

    /**
     * This is assigned in the static block, so reading it forces this class to initialize.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Matches an optionally quoted four-character tag followed by a signed number;
        // the compiled pattern is not kept.
        Pattern.compile("'?([a-zA-Z0-9_]{4})'?\\s+([+-]?\\d+(?:\\.\\d+)?)").getClass();
    }
}
