/*
 * Builds one themed card item from a SectionInfo through the base class, using the header and
 * footer as its text, with defaults when either is null. Bit 0x10 of index chooses a Lottie
 * animation action from style; otherwise theme actions come from layout. Bits 0x20 and 0x40 add
 * the leading and trailing extension actions independently. The result is an immutable
 * single-element list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CardConverter extends BaseThemedConverter {
    @Override
    public final List build(final Object obj) {
        SectionInfo model = (SectionInfo) obj;
        TextContent header = model.header;
        TextContent header2 = header == null ? TextContent.DEFAULT_INSTANCE : header;
        TextContent footer = model.footer;
        ComponentBuilder builder = createItem(header2,
                footer == null ? TextContent.DEFAULT_INSTANCE : footer);
        // Example: index 0x30 adds the animation and the leading extension, but no theme actions
        // and no trailing extension.
        if ((model.index & 0x10) != 0) {
            AnimationInfo animationInfo = model.style;
            if (animationInfo == null) {
                animationInfo = AnimationInfo.DEFAULT_INSTANCE;
            }
            ViewBinder[] binderArr = {
                    new LottieAnimationBinder(2131427546, animationInfo.url,
                            animationInfo.fallbackUrl)};
            List binders = ((ItemModelBuilder) builder).viewActions;
            if (binders == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            binders.addAll(Arrays.asList(binderArr));
        } else {
            PrefetchHint layout = model.layout;
            addThemeActions(layout == null ? PrefetchHint.DEFAULT_INSTANCE : layout,
                    builder);
        }
        if ((model.index & 0x20) != 0) {
            ExtensionMessage leading = model.leading;
            super.addExtensionActions(leading == null ? ExtensionMessage.DEFAULT_INSTANCE : leading,
                    2131429332, builder);
        }
        if ((model.index & 0x40) != 0) {
            ExtensionMessage trailing = model.trailing;
            super.addExtensionActions(trailing == null ? ExtensionMessage.DEFAULT_INSTANCE :
                    trailing, 2131429538, builder);
        }
        return Collections.singletonList(builder.build());
    }

    /**
     * The flag goes straight to the base class. CardConverterProvider passes true and
     * CompactCardConverterProvider passes false.
     */
    public CardConverter(final LiteConverterUtil converter,
                         final boolean flag,
                         final BindingFactory factory) {

        super(converter, flag, factory);
    }
}
