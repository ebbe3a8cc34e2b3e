package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Turns a throwable into a ThrowableProto builder: class name, message, stack frames and, in turn,
 * its cause. A cause met a second time (a cycle) ends the chain.
 */
public final class ThrowableEncoder {
    private ThrowableEncoder() {
    }

    public static ThrowableProtoBuilder encode(Throwable throwable) {
        return encode(throwable, new IdentityHashMap<>());
    }

    private static ThrowableProtoBuilder encode(Throwable throwable, Map<Throwable, Boolean> seen) {
        seen.put(throwable, Boolean.TRUE);
        ThrowableProtoBuilder builder = (ThrowableProtoBuilder) ThrowableProto.DEFAULT_INSTANCE.createBuilder();
        builder.setClassName(throwable.getClass().getName());
        String message = throwable.getMessage();
        if (message != null) {
            builder.setMessage(message);
        }
        for (StackTraceElement frame : throwable.getStackTrace()) {
            builder.addFrame(frame.toString());
        }
        Throwable cause = throwable.getCause();
        if (cause != null && !seen.containsKey(cause)) {
            builder.setCause((ThrowableProto) encode(cause, seen).build());
        }
        return builder;
    }
}
