/*
 * Settings for making a holder: layout resource, compound and attach-to-root flags, logger,
 * logging helper and nested adapter factory; ViewHolderFactoryConfigImpl stores them.
 */
package unnamed;

public abstract class ViewHolderFactoryConfig {
    public abstract int getLayout();

    public abstract MessageSink getInteractionLoggingHelper();

    public abstract ViewHolderFactory getNestedAdapterFactory();

    public abstract InteractionLogger getInteractionLogger();

    public abstract boolean getAttachToRoot();

    public abstract boolean getCompound();

}
