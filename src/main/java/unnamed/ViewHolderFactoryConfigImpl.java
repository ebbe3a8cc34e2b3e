/*
 * Value object holding the six holder-creation settings, with getters and with equals, hashCode
 * and toString over all six. interactionLogger is dereferenced in all three methods, so it must be
 * non-null; ViewHolderFactoryConfigBuilderImpl checks this before constructing. The logging helper
 * and nested factory may be null, and are compared, hashed and printed null-safely.
 */
package unnamed;

public final class ViewHolderFactoryConfigImpl extends ViewHolderFactoryConfig {
    public final int layout;
    public final boolean compound;
    public final boolean attachToRoot;
    public final InteractionLogger interactionLogger;
    public final MessageSink interactionLoggingHelper;
    public final ViewHolderFactory nestedAdapterFactory;

    public ViewHolderFactoryConfigImpl(int layout, boolean compound, boolean attachToRoot,
                                InteractionLogger interactionLogger, MessageSink interactionLoggingHelper, ViewHolderFactory nestedAdapterFactory) {
        this.layout = layout;
        this.compound = compound;
        this.attachToRoot = attachToRoot;
        this.interactionLogger = interactionLogger;
        this.interactionLoggingHelper = interactionLoggingHelper;
        this.nestedAdapterFactory = nestedAdapterFactory;
    }

    @Override
    public final int getLayout() {
        return layout;
    }

    @Override
    public final MessageSink getInteractionLoggingHelper() {
        return interactionLoggingHelper;
    }

    @Override
    public final ViewHolderFactory getNestedAdapterFactory() {
        return nestedAdapterFactory;
    }

    @Override
    public final InteractionLogger getInteractionLogger() {
        return interactionLogger;
    }

    @Override
    public final boolean getAttachToRoot() {
        return attachToRoot;
    }

    @Override
    public final boolean getCompound() {
        return compound;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            // Any ViewHolderFactoryConfig is compared through its getters, so another
            // implementation holding equal values counts as equal.
            if (o instanceof ViewHolderFactoryConfig) {
                ViewHolderFactoryConfig config = (ViewHolderFactoryConfig) o;
                // layout and the flags compare by value and the logger by equals; a null helper or
                // factory matches only null.
                if (layout == config.getLayout()
                        && compound == config.getCompound()
                        && attachToRoot == config.getAttachToRoot()
                        && interactionLogger.equals(config.getInteractionLogger())
                        && (interactionLoggingHelper == null
                        ? config.getInteractionLoggingHelper() == null
                        : interactionLoggingHelper.equals(config.getInteractionLoggingHelper()))
                        && (nestedAdapterFactory == null
                        ? config.getNestedAdapterFactory() == null
                        : nestedAdapterFactory.equals(config.getNestedAdapterFactory())))
                    return result;
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Starts from layout xor 1000003, then for each later field multiplies by 1000003 and xors
        // the field in, wrapping on int overflow. Equal configs give equal hashes because the same
        // six fields are used as in equals.
        int h = layout;
        h ^= 1000003;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int cHash = true == compound ? 1231 : 1237;
        h ^= cHash;
        h *= 1000003;
        int aHash = true == attachToRoot ? 1231 : 1237;
        h ^= aHash;
        h *= 1000003;
        h ^= interactionLogger.hashCode();
        h *= 1000003;
        // A null helper or factory contributes 0.
        int lHash = interactionLoggingHelper == null ? 0 : interactionLoggingHelper.hashCode();
        h ^= lHash;
        h *= 1000003;
        int fHash = nestedAdapterFactory == null ? 0 : nestedAdapterFactory.hashCode();

        return h ^ fHash;
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" for an absent helper or factory, while the logger is
        // printed with toString directly.
        String includeNestedAdapterFactory = String.valueOf(nestedAdapterFactory);
        String includeInteractionLoggingHelper = String.valueOf(interactionLoggingHelper);
        String includeInteractionLogger = interactionLogger.toString();
        return "ViewHolderFactoryConfig{" +
                "layout=" + layout +
                ", compound=" + compound +
                ", attachToRoot=" + attachToRoot +
                ", interactionLogger=" + includeInteractionLogger +
                ", interactionLoggingHelper=" + includeInteractionLoggingHelper +
                ", nestedAdapterFactory=" + includeNestedAdapterFactory +
                "}";
    }
}
