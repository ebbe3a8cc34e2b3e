package unnamed;

import com.google.protobuf.MessageLite;

/**
 * The update PlaybackController5.dismiss hands to the session-info store to clear it: it maps the
 * stored message to the default (empty) instance of its type.
 */
public final class ClearStorageRequest implements Mapper {
    @Override
    public Object apply(Object value) {
        return ((MessageLite) value).getDefaultInstanceForType();
    }
}
