package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the status callback handed to a command under the "command_status_callback" argument. The
 * callback may be taken once: CommandStatusHandler2 claims it with getAndSet(null).
 */
public final class ElementCallbackHolder {
    public final AtomicReference callbackRef = new AtomicReference();
}
