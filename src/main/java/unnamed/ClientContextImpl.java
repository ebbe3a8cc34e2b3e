package unnamed;

import java.util.concurrent.Executor;

/**
 * The concrete client context of the Cronet request stack. listenerSource supplies the request
 * listener each session starts with.
 */
public class ClientContextImpl extends ClientContext {
    public final RequestSession listenerSource;
    public Listener listener;
    public Executor executor;
    public FlagValues settings;
    public Object dependency;

    public ClientContextImpl(RequestSession listenerSource) {
        this.listenerSource = listenerSource;
    }
}
