/*
 * Specialises the card converter base class so every card it customises is laid out full width and
 * is never expandable. customizeItem sets the dynamic-content layout, tags the item with the
 * converter's simple name and adds a padding binder. It applies the full-width style to both the
 * primary and secondary layout style, then copies actions from the session state through
 * LiteConverterUtil.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.List;

public final class FullWidthCardConverter extends CardItemConverter {
    public FullWidthCardConverter(LiteConverterUtil converterUtil, ViewBinderFactory binderFactory, PlaybackIconMap iconMap, ClientConfig clientConfig) {
        super(5, converterUtil, binderFactory, iconMap, clientConfig);
    }

    @Override
    protected final boolean isExpandable(SessionStateMessage sessionState) {
        return false;
    }

    @Override
    protected final void customizeItem(SessionStateMessage sessionState, ComponentBuilder builder) {
        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
        itemBuilder.layoutId = R.layout.card_dynamic_content;
        itemBuilder.presentFlags |= 0x1000;
        // The padding slots start at zero. Indices 0 and 2 then take the small margin dimension
        // and 1 and 3 take Integer.MIN_VALUE, so the array reads [margin, MIN_VALUE, margin,
        // MIN_VALUE].
        int[] padding = new int[4];
        for (int i = 0; i < 4; i++) {
            padding[i] = 0;
        }
        padding[0] = R.dimen.light_card_content_margin_even_smaller;
        padding[1] = Integer.MIN_VALUE;
        padding[2] = R.dimen.light_card_content_margin_even_smaller;
        padding[3] = Integer.MIN_VALUE;
        String simpleName = getClass().getSimpleName();
        Diagnostics.log("converter_name", simpleName);
        Object[] extrasEntries = {"converter_name", simpleName};
        extrasEntries[0].getClass();
        simpleName.getClass();
        itemBuilder.extras = ImmutableMap.of(extrasEntries[0], extrasEntries[1]);
        ViewBinder[] binders = {new PaddingAction(R.id.kyc_attempt_list, padding)};
        List viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));
        // The full-width code is written to layoutStyle and reused for secondaryLayoutStyle. Flag
        // bits 0x6000 are then added on top of the earlier 0x1000.
        int layoutStyle = itemBuilder.layoutStyle = ItemLayoutStyle.FULL_WIDTH.layoutCode;
        int flags = itemBuilder.presentFlags;
        itemBuilder.secondaryLayoutStyle = layoutStyle;
        itemBuilder.presentFlags = flags | 0x6000;
        LiteConverterUtil.addActionsFrom(builder, sessionState);
    }
}
