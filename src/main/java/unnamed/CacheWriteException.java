/*
 * A cache exception that wraps an IOException raised while writing cache data.
 */
package unnamed;

import java.io.IOException;

public final class CacheWriteException extends CacheException2 {

    public CacheWriteException(IOException cause) {
        super(cause);
    }
}
