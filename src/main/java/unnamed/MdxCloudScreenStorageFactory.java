/*
 * Creates a new MdxCloudScreenStorage on every get(), pulling a SessionSource and an EmptyFlagList
 * from the two injected providers.
 */
package unnamed;

public final class MdxCloudScreenStorageFactory implements Provider2 {
    private final InjectProvider SessionSource;
    private final InjectProvider EmptyFlagList;

    public MdxCloudScreenStorageFactory(final InjectProvider sessionSource, final InjectProvider emptyFlagList) {
        this.SessionSource = sessionSource;
        this.EmptyFlagList = emptyFlagList;
    }

    @Override
    public final Object get() {
        // Each provider's value is cast; a provider yielding another type makes get() throw
        // ClassCastException.
        Object result =
                new MdxCloudScreenStorage((SessionSource) this.SessionSource.get(), (EmptyFlagList) this.EmptyFlagList.get());

        return result;
    }
}
