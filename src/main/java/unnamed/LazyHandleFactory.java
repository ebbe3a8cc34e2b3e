package unnamed;

import dagger.Lazy;

/**
 * A provider that hands out a Lazy handle to its value (ClientLogEventSenderProvider takes the
 * sender's executor this way), so the value is made only when first asked for.
 */
public interface LazyHandleFactory {
    Lazy get();
}
