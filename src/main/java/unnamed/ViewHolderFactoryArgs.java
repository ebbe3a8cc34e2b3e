package unnamed;

public abstract class ViewHolderFactoryArgs {
    public abstract int getLayout();

    /**
     * An int here, whereas ViewHolderFactoryConfig exposes compound as a boolean.
     */
    public abstract int getCompound();

    public abstract MessageSink getInteractionLoggingHelper();

    public abstract ViewHolderFactory getNestedAdapterFactory();

    public abstract ViewHolderCreator getCreator();

    public abstract EventLogger getInteractionLogger();

}
