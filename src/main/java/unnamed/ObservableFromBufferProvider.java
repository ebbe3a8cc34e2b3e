package unnamed;

public final class ObservableFromBufferProvider implements bugp {
    private final bugu streamProvider;

    public ObservableFromBufferProvider(bugu streamProvider) {
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        bwja buffer = (bwja) streamProvider.get();
        // Wraps the provided buffer in a new bvtc on every call.
        bvtc observable = new bvtc(buffer);
        bvma assemblyHook = bwiy.j;
        Object returned = observable;
        return returned;
    }
}
