/*
 * Turns a ListMessage into one display item. The header becomes the title, the footer becomes the
 * subtitle, and one image action uses an icon that the injected PlaybackIconMap picks for the
 * message's entries. A null header, footer or entries falls back to its default instance, so the
 * item always gets all three. The converter's class name is stored in extras under
 * "converter_name". Each call returns a new single-element list.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ButtonConverter implements ListStore {

    /**
     * Maps the entries action to a control icon id; it is supplied by ButtonConverterProvider when
     * the converter is built.
     */
    private final PlaybackIconMap formatter;

    public ButtonConverter(final PlaybackIconMap formatter) {
        this.formatter = formatter;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(final Object object) {
        throw null;
    }

    @Override
    public final List buildFor(final Object object, final ValueListMapper listBuilder) {
        ListMessage binder = (ListMessage) object;
        ComponentBuilder itemBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = ButtonConverter.this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        ((ItemModelBuilder) itemBuilder).extras = ImmutableMap.of(objArr[0], objArr[1]);
        ((ItemModelBuilder) itemBuilder).layoutId = 2131624179;
        ((ItemModelBuilder) itemBuilder).buildFlags |= 0x1000;
        TextContent textContent = binder.header;
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }
        Spanned span = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        ((ItemModelBuilder) itemBuilder).title = span;
        TextContent textContent2 = binder.footer;
        if (textContent2 == null) {
            textContent2 = TextContent.DEFAULT_INSTANCE;
        }
        Spanned span2 = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
        ((ItemModelBuilder) itemBuilder).subtitle = span2;
        // The array holds exactly one binder: the image resource for the mapped control icon.
        ViewBinder[] binderArr = new ViewBinder[1];
        PlaybackIconMap playbackIconMap = ButtonConverter.this.formatter;
        ActionProto actionProto = binder.entries;
        if (actionProto == null) {
            actionProto = ActionProto.DEFAULT_INSTANCE;
        }
        binderArr[0] = new ImageResourceBinder(2131428587,
                playbackIconMap.getControlIconForMessage(actionProto));
        List binders = ((ItemModelBuilder) itemBuilder).viewActions;
        // viewActions must already be present from the default builder; otherwise this throws an
        // IllegalStateException.
        if (binders == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        binders.addAll(Arrays.asList(binderArr));
        List model = new ArrayList();
        model.add(itemBuilder.build());
        return model;
    }
}
