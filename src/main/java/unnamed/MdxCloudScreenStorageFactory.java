package unnamed;

public final class MdxCloudScreenStorageFactory implements Provider2 {
    private final InstanceProvider SessionSource;
    private final InstanceProvider EmptyFlagList;

    public MdxCloudScreenStorageFactory(final InstanceProvider sessionSource, final InstanceProvider emptyFlagList) {
        this.SessionSource = sessionSource;
        this.EmptyFlagList = emptyFlagList;
    }

    @Override
    public final Object get() {
        Object result =
                new MdxCloudScreenStorage((SessionSource) this.SessionSource.get(), (EmptyFlagList) this.EmptyFlagList.get());

        return result;
    }
}
