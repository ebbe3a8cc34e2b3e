/*
 * Turns one TextPairItem into a one-element list holding a DisplayItem with two text bindings, one
 * for each text view. It keeps no state between calls.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class TextPairConverter implements ListStore {
    @Override // unnamed.ListStore
    public List buildFor(Object obj, ValueListMapper converterContext) {
        // The input must be a TextPairItem; anything else throws ClassCastException.
        TextPairItem textPairItem = (TextPairItem) obj;
        ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();
        ((ItemModelBuilder) createDefaultBuilder).layoutId = 2131624171;
        ((ItemModelBuilder) createDefaultBuilder).buildFlags |= 4096;
        ViewBinder[] viewBinderArr = new ViewBinder[2];
        TextContent formattedText = textPairItem.firstText;
        if (formattedText == null) {
            formattedText = TextContent.DEFAULT_INSTANCE;
        }
        // The first text always gets a binder, using the default when it is missing; the second
        // binder gets null when bit 2 is clear, and otherwise the text or its default.
        viewBinderArr[0] = new BadgeViewAction(R.id.text_view_1_id, formattedText);
        TextContent formattedText2;
        if ((textPairItem.bitField & 2) != 0) {
            formattedText2 = textPairItem.secondText;
            if (formattedText2 == null) {
                formattedText2 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            formattedText2 = null;
        }
        viewBinderArr[1] = new BadgeViewAction(R.id.text_view_2_id, formattedText2);
        // A null viewActions list on the new builder throws IllegalStateException and is not
        // created here.
        List list = ((ItemModelBuilder) createDefaultBuilder).viewActions;
        if (list == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list.addAll(Arrays.asList(viewBinderArr));
        Object[] items = {createDefaultBuilder.build()};
        // Every element of the returned list must be non-null.
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        // copyOf returns an immutable list with the single built item.
        return ImmutableList.copyOf(items);
    }

    @Override // unnamed.ListStore
    public List listAll() {
        throw null;
    }

    @Override // unnamed.ListStore
    public List listFor(Object obj) {
        throw null;
    }
}
