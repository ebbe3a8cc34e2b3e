/*
 * Sorts each CommandHolder into rule results. A holder with a text block yields a SectionRenderer
 * or an ItemData, chosen by the block's extra-content bits. Any other holder yields whatever
 * CommandHolderResolver returns.
 */
package unnamed;

import com.google.common.base.Predicate;

import com.google.protobuf.MessageLite;

public final class CommandHolderCollector implements Rule {
    private static final Predicate ALWAYS_TRUE = new AlwaysTrueCommandHolderPredicate();

    @Override
    public final Predicate predicate() {
        return ALWAYS_TRUE;
    }

    @Override
    public final void collect(Object input, RuleResults result) {
        CommandHolder holder = (CommandHolder) input;
        // Bit 2 of holderBits marks the text block as present. A null block falls back to the
        // default instance.
        if ((holder.holderBits & 2) != 0) {
            TextBlockProto block = holder.textBlock;
            if (block == null) {
                block = TextBlockProto.defaultInstance;
            }
            ExtraContentData extraData = block.extraContent;
            // Bit 4 takes precedence over bit 8. With bit 4 set, a SectionRenderer is added;
            // otherwise bit 8 adds an ItemData; with neither bit set, nothing is added.
            if (((extraData == null ? ExtraContentData.DEFAULT_INSTANCE : extraData).bitField0 & 4) == 0) {
                ExtraContentData extraData2 = block.extraContent;
                if (((extraData2 == null ? ExtraContentData.DEFAULT_INSTANCE : extraData2).bitField0 & 8) != 0) {
                    ItemData itemData = new ItemData(block);
                    result.results.add(itemData);
                }
            } else {
                SectionRenderer section = new SectionRenderer(block);
                result.results.add(section);
            }
        } else {
            MessageLite resolved = CommandHolderResolver.resolve(holder);
            // A null resolution adds nothing.
            if (resolved != null) {
                result.results.add(resolved);
            }
        }
    }

    @Override
    public final void finish() {
    }
}
