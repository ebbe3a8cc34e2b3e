/*
 * Holds, in a fixed order, the extensions that ExtensionDispatcher probes: the timestamp extension
 * first, then the name extension, so the timestamp wins when a message carries both. A null entry
 * fails class initialization with NullPointerException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.collect.ImmutableList;

public final class ExtensionHandlers {
    public static final ImmutableList handlers;

    static {
        Object[] extensions = new Object[2];
        GeneratedExtension timestampExtension = TimestampMessage2.timestampExtension;
        int i = 0;
        extensions[0] = timestampExtension;
        extensions[1] = NameMessage.nameExtension;
        for (; i < 2; i++) {
            if (extensions[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        handlers = ImmutableList.copyOf(extensions);
    }
}
