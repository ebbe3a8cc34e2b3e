/*
 * Extends the browse item converter. It tags the builder with this class's name, then picks the
 * standard or TV dialog layout from the code mapped from the input's priority.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class StatusStyleConverter extends BrowseItemRendererConverter {

    public StatusStyleConverter(LiteConverterUtil converterContext, ProviderHolder21 dependencies) {
        super(converterContext, dependencies);
    }

    @Override
    protected final void addExtraActions(Screen input, ComponentBuilder builder) {
        String simpleName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] loggingEntries = {"converter_name", simpleName};
        ImmutableMap loggingContext = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
        ItemModelBuilder builderImpl = (ItemModelBuilder) builder;
        builderImpl.extras = loggingContext;

        // A mapped code of 0 is treated as 1, and the code is then decremented before the check.
        // For example, a mapped 0 becomes 1, then 0 after the decrement, and takes the standard
        // layout; a mapped 3 becomes 2 and takes the TV layout.
        int code = KnownCodeMapper.mapKnownCode(input.priority);
        if (code == 0) {
            code = 1;
        }
        int setBits;
        // codes 2 and 3 use the TV layout
        if (--code != 1 && code != 2) {
            builderImpl.layoutId = R.layout.dialogfragment_unread;
            setBits = builderImpl.buildFlags | 0x1000;
        } else {
            builderImpl.layoutId = R.layout.dialogfragment_unread_tv;
            int bits = builderImpl.buildFlags;
            builderImpl.showAsCard = true;
            // 0x1004 keeps the 0x1000 bit from the standard branch and adds 0x4 alongside
            // showAsCard.
            setBits = bits | 0x1004;
        }
        builderImpl.buildFlags = setBits;
    }
}
