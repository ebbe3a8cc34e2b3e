/*
 * An IOException for cache failures that reports the fixed label "cache.exception", ignoring the
 * trace argument, and a description made of "m." plus the message.
 */
package unnamed;

import java.io.IOException;

public class CacheException2 extends IOException implements LabelProvider {
    @Override
    public final String getLabel(boolean trace) {
        return "cache.exception";
    }

    @Override
    public final String getDescription() {
        // String.valueOf turns a null message into "m.null".
        return "m.".concat(String.valueOf(getMessage()));
    }
    public CacheException2(String message) {
        super(message);
    }

    public CacheException2(Throwable cause) {
        super(cause);
    }

    public CacheException2(String message, Throwable cause) {
        super(message, cause);
    }
}
