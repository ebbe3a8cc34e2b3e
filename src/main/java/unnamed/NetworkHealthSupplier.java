package unnamed;

public final class NetworkHealthSupplier implements FetchInput {
    @Override // unnamed.FetchInput
    public final Object invoke() {
        // Each call returns a new EmptyPlaceholder; nothing is cached here.
        return new EmptyPlaceholder(0);
    }
}
