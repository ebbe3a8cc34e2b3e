package unnamed;

/**
 * What a view holder factory is given to build holders with. The names and types of the getters
 * are those DisplayItemViewHolderConfig, the one implementation, overrides and reads back on any
 * ViewHolderFactoryArgs in its equals (getParentWidth, getParentHeight, an InteractionLogger).
 */
public abstract class ViewHolderFactoryArgs {
    public abstract int getParentWidth();

    /**
     * An int here, whereas ViewHolderFactoryConfig exposes compound as a boolean.
     */
    public abstract int getParentHeight();

    public abstract MessageSink getInteractionLoggingHelper();

    public abstract ViewHolderFactory getNestedAdapterFactory();

    public abstract ViewHolderCreator getCreator();

    public abstract InteractionLogger getInteractionLogger();

}
