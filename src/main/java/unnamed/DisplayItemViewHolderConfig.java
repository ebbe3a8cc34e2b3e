/*
 * Immutable value object carrying a parent size, two logging helpers and two view-holder
 * factories, with value-based equals, hashCode and toString. interactionLoggingHelper and
 * nestedAdapterFactory may be null. interactionLogger and viewHolderFactory are dereferenced in
 * all three methods and must not be null. Equality accepts any ViewHolderFactoryArgs and compares
 * through its getters.
 */
package unnamed;

public final class DisplayItemViewHolderConfig extends ViewHolderFactoryArgs {
    public final MessageSink interactionLoggingHelper;
    private final int parentHeight;
    public final int parentWidth;
    public final InteractionLogger interactionLogger;
    public final ViewHolderFactory nestedAdapterFactory;
    public final ViewHolderCreator viewHolderFactory;

    public DisplayItemViewHolderConfig(
            int parentWidth,
            int parentHeight,
            InteractionLogger interactionLogger,
            MessageSink interactionLoggingHelper,
            ViewHolderFactory nestedAdapterFactory,
            ViewHolderCreator viewHolderFactory) {
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
        this.interactionLogger = interactionLogger;
        this.interactionLoggingHelper = interactionLoggingHelper;
        this.nestedAdapterFactory = nestedAdapterFactory;
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override // unnamed.ViewHolderFactoryArgs
    public final int getParentWidth() {
        return this.parentWidth;
    }

    @Override // unnamed.ViewHolderFactoryArgs
    public final int getParentHeight() {
        return this.parentHeight;
    }

    @Override // unnamed.ViewHolderFactoryArgs
    public final MessageSink getInteractionLoggingHelper() {
        return this.interactionLoggingHelper;
    }

    @Override // unnamed.ViewHolderFactoryArgs
    public final ViewHolderFactory getNestedAdapterFactory() {
        return this.nestedAdapterFactory;
    }

    @Override // unnamed.ViewHolderFactoryArgs
    public final ViewHolderCreator getCreator() {
        return this.viewHolderFactory;
    }

    @Override // unnamed.ViewHolderFactoryArgs
    public final InteractionLogger getInteractionLogger() {
        return this.interactionLogger;
    }

    /**
     * Another ViewHolderFactoryArgs implementation with equal width, height and fields is equal.
     * The two nullable fields match only when both sides are null or equal, and a
     * non-ViewHolderFactoryArgs argument is never equal.
     */
    public final boolean equals(Object obj) {
        MessageSink helper;
        ViewHolderFactory nestedFactory;
        return obj == this || (obj instanceof ViewHolderFactoryArgs) && this.parentWidth == ((ViewHolderFactoryArgs) obj).getParentWidth() && this.parentHeight == ((ViewHolderFactoryArgs) obj).getParentHeight() && this.interactionLogger.equals(((ViewHolderFactoryArgs) obj).getInteractionLogger()) && ((helper = this.interactionLoggingHelper) != null ? helper.equals(((ViewHolderFactoryArgs) obj).getInteractionLoggingHelper()) : ((ViewHolderFactoryArgs) obj).getInteractionLoggingHelper() == null) && ((nestedFactory = this.nestedAdapterFactory) != null ? nestedFactory.equals(((ViewHolderFactoryArgs) obj).getNestedAdapterFactory()) : ((ViewHolderFactoryArgs) obj).getNestedAdapterFactory() == null) && this.viewHolderFactory.equals(((ViewHolderFactoryArgs) obj).getCreator());
    }

    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field, in the same order as equals. Int
        // arithmetic wraps: for width 0 the first step is (0 ^ 1000003) * 1000003, which already
        // exceeds int range and overflows.
        int hash = ((this.parentWidth ^ 1000003) * 1000003 ^ this.parentHeight) * 1000003 ^ this.interactionLogger.hashCode();
        MessageSink helper = this.interactionLoggingHelper;
        // A null helper or nested factory contributes 0, consistent with equals treating two nulls
        // as equal.
        int hash2 = (hash * 1000003 ^ (helper == null ? 0 : helper.hashCode())) * 1000003;
        ViewHolderFactory nestedFactory = this.nestedAdapterFactory;
        return (hash2 ^ (nestedFactory != null ? nestedFactory.hashCode() : 0)) * 1000003 ^ this.viewHolderFactory.hashCode();
    }

    public final String toString() {
        ViewHolderCreator creator = this.viewHolderFactory;
        ViewHolderFactory nestedFactory = this.nestedAdapterFactory;
        MessageSink helper = this.interactionLoggingHelper;
        // The logger and creator are printed via toString() and must be non-null; the nullable
        // fields print as null through String.valueOf.
        String loggerText = String.valueOf(this.interactionLogger.toString());
        String helperText = String.valueOf(helper);
        String nestedFactoryText = String.valueOf(nestedFactory);
        String creatorText = String.valueOf(creator.toString());
        return "DisplayItemViewHolderConfig{parentWidth="
                + this.parentWidth
                + ", parentHeight="
                + this.parentHeight
                + ", interactionLogger="
                + loggerText
                + ", interactionLoggingHelper="
                + helperText
                + ", nestedAdapterFactory="
                + nestedFactoryText
                + ", viewHolderFactory="
                + creatorText
                + "}";
    }
}
