package unnamed;

public final class FatalErrorRethrower implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        // Every error delivered here is rethrown unchecked, so none is silently dropped.
        throw new RuntimeWrapperException((Throwable) obj);
    }
}
