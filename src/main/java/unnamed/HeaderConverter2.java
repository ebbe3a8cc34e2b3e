/*
 * Converts an EntityProfile into one display item with the profile attached. The header and
 * subheader become the title and subtitle when bits 1 and 2 of count are set. When the summary
 * range has bit 1 of its flags set, two actions are added that target the same view id: an icon
 * button built from the summary's impression, then a text label taken from that impression.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HeaderConverter2 implements ListStore {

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
        EntityProfile binder = (EntityProfile) object;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        ((ItemModelBuilder) builder).extras = ImmutableMap.of(objArr[0], objArr[1]);
        ((ItemModelBuilder) builder).layoutId = 2131624178;
        ((ItemModelBuilder) builder).buildFlags |= 0x1000;
        // A clear bit leaves the text null; a set bit with a null field uses the default instance.
        TextContent header = (binder.count & 1) != 0
                ? (binder.header == null ? TextContent.DEFAULT_INSTANCE : binder.header) : null;
        Spanned span = FormattedStringUtils.buildSpanned(header, null, null, null);
        ((ItemModelBuilder) builder).title = span;
        TextContent header2 = (binder.count & 2) != 0
                ? (binder.subheader == null ? TextContent.DEFAULT_INSTANCE : binder.subheader) : null;
        Spanned span2 = FormattedStringUtils.buildSpanned(header2, null, null, null);
        ((ItemModelBuilder) builder).subtitle = span2;
        ((ItemModelBuilder) builder).profile = binder;
        TimeRange2 summary = binder.summary;
        // A null summary reads as the default instance, so that instance's flags decide. Each
        // later read of summary applies the same fallback.
        if (((summary == null ? TimeRange2.DEFAULT_INSTANCE : summary).flags & 1) != 0) {
            ViewBinder[] binderArr = new ViewBinder[2];
            TimeRange2 summary2 = binder.summary;
            ImpressionLog impression2 = (summary2 == null ? TimeRange2.DEFAULT_INSTANCE : summary2).impression;
            binderArr[0] = new IconButtonAction(2131430033,
                    impression2 == null ? ImpressionLog.DEFAULT_INSTANCE : impression2);
            TimeRange2 summary3 = binder.summary;
            ImpressionLog impression = (summary3 == null ?
                    TimeRange2.DEFAULT_INSTANCE : summary3).impression;
            TextContent label;
            // The label is used only when bit 0x40 of the impression's flags is set; otherwise the
            // text action gets a span built from null.
            if (((impression == null ? ImpressionLog.DEFAULT_INSTANCE : impression).flags & 0x40) != 0) {
                label = (impression == null ? ImpressionLog.DEFAULT_INSTANCE : impression).label;
                if (label == null) {
                    label = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                label = null;
            }
            Spanned span3 = FormattedStringUtils.buildSpanned(label, null, null, null);
            // Both actions share one view id. The icon button comes first, then the text.
            binderArr[1] = new TextViewAction(2131430033, span3, 8);
            List binders = ((ItemModelBuilder) builder).viewActions;
            if (binders == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            binders.addAll(Arrays.asList(binderArr));
        }
        List model = new ArrayList();
        model.add(builder.build());
        return model;
    }
}
