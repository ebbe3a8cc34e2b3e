package unnamed;

public final class SubjectStreamProvider implements Provider2 {
    private final ProviderRef contextProvider;
    private final ProviderRef subjectProvider;

    public SubjectStreamProvider(ProviderRef provider, ProviderRef provider2) {
        this.contextProvider = provider;
        this.subjectProvider = provider2;
    }

    @Override
    public final Object get() {
        AppContext context = ((AppContextHolder) contextProvider).context;
        SubjectStream subject = (SubjectStream) subjectProvider.get();
        // getClass throws NullPointerException on a null subject, so null never reaches callers.
        subject.getClass();
        return subject;
    }
}
