/*
 * Builds a ViewHolderFactoryConfigImpl once layout, compound and attachToRoot are marked in
 * initBits and interactionLogger is non-null; otherwise it throws IllegalStateException naming
 * each missing property. The logging helper and nested factory may stay null.
 */
package unnamed;

public final class ViewHolderFactoryConfigBuilderImpl extends ViewHolderFactoryConfigBuilder {
    public int layout;
    public boolean compound;
    public boolean attachToRoot;
    public InteractionLogger interactionLogger;
    public MessageSink interactionLoggingHelper;
    public ViewHolderFactory nestedAdapterFactory;
    /**
     * Bit 1 marks layout as set, bit 2 compound and bit 4 attachToRoot; whoever sets one of these
     * public fields must also set its bit.
     */
    public byte initBits;

    @Override
    public final ViewHolderFactoryConfig build() {
        if (initBits == 7 && interactionLogger != null) {
            return new ViewHolderFactoryConfigImpl(
                layout,
                compound,
                attachToRoot,
                interactionLogger,
                interactionLoggingHelper,
                nestedAdapterFactory);
        }
        // Example: initBits 5 and a null logger give "Missing required properties: compound
        // interactionLogger".
        StringBuilder builder = new StringBuilder();
        if ((initBits & 1) == 0) {
            builder.append(" layout");
        }
        if ((initBits & 2) == 0) {
            builder.append(" compound");
        }
        if ((initBits & 4) == 0) {
            builder.append(" attachToRoot");
        }
        if (interactionLogger == null) {
            builder.append(" interactionLogger");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
}
