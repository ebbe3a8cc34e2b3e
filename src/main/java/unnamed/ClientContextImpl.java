package unnamed;

/**
 * The concrete client context of the Cronet request stack. listenerSource supplies the request
 * listener each session starts with.
 */
public class ClientContextImpl extends ClientContext {
    public final RequestSession listenerSource;

    public ClientContextImpl(RequestSession listenerSource) {
        this.listenerSource = listenerSource;
    }
}
