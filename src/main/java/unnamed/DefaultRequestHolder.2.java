package unnamed;

public final class DefaultRequestHolder {
    /**
     * Shared default request, built through RequestBase with its own arena at class load.
     */
    public static final RequestMessage defaultRequest = new RequestMessage();
}
