package unnamed;

/**
 * The shared exception that CronetRequestCallback reports when a Cronet request ends canceled
 * without its caller asking for the cancel.
 */
public final class CronetCancelSignal {
    public static final RequestCanceledException canceledException = new RequestCanceledException();

    private CronetCancelSignal() {
    }
}
