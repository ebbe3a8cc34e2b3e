/*
 * Exposes a BaseEventLogger through the NetDataEventLogger interface. It maps the interface's
 * overloaded logClientEvent methods onto the delegate's distinctly named ones and returns the
 * delegate's result unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

final class NetDataLoggerAdapter
        implements NetDataEventLogger
{
    private final BaseEventLogger delegate;
    
    public NetDataLoggerAdapter(final BaseEventLogger delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final boolean logClientEvent(final ClientLogEvent clientLogEvent) {
        return this.delegate.logClientEvent(clientLogEvent);
    }
    
    @Override
    public final boolean logClientEventBlocking(final ClientLogEvent clientLogEvent, final Identity identity, final long n, final IdentityKey identityKey) {
        // Arguments pass through in the same order, including a null identity or key.
        return this.delegate.logClientEventBlocking(clientLogEvent, identity, n, identityKey);
    }
    
    @Override
    public final boolean logClientEvent(final ClientLogEvent clientLogEvent, final long n) {
        // The long overload carries the event time and goes to logClientEventAtTime.
        return this.delegate.logClientEventAtTime(clientLogEvent, n);
    }
    
    @Override
    public final boolean logClientEvent(final ClientLogEvent clientLogEvent, final Identity identity) {
        // The identity overload goes to logClientEventForIdentity.
        return this.delegate.logClientEventForIdentity(clientLogEvent, identity);
    }
}
