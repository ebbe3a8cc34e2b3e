/*
 * Expands an EntityEntry into a list of display items by choosing between two forms of its
 * metadata. In the link form, each link may add a heading row, and every link is then converted
 * through the given DefaultListBuilder, with its results appended after that row. In the document
 * form, the whole list comes from converting the metadata's document through the same builder.
 * listBuilder must be a DefaultListBuilder in both forms, or the cast throws.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SectionConverter2 implements ListStore {

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(final Object item) {
        throw null;
    }

    @Override
    public final List buildFor(final Object object, final ValueListMapper listBuilder) {
        EntityEntry binder = (EntityEntry) object;
        List model = new ArrayList();
        EntityMetadata entry = binder.b;
        // Bit 1 of b selects the link-row form. Bit 2 is tested only when bit 1 is clear, so
        // bit 1 wins when both are set. A null entry reads as the default instance.
        if (((entry == null ? EntityMetadata.DEFAULT_INSTANCE : entry).b & 1) != 0) {
            ComponentBuilder builder = DisplayItem.createDefaultBuilder();
            String simpleName = SectionConverter2.this.getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", simpleName);
            Object[] objArr = {"converter_name", simpleName};
            ((ItemModelBuilder) builder).extras =
                    ImmutableMap.of(objArr[0], objArr[1]);
            ((ItemModelBuilder) builder).layoutId = 2131624229;
            ((ItemModelBuilder) builder).buildFlags |= 0x1000;
            EntityMetadata entry2 = binder.b;
            LinkMessage linkMessage = (entry2 == null ? EntityMetadata.DEFAULT_INSTANCE : entry2).c;
            if (linkMessage == null) {
                linkMessage = LinkMessage.DEFAULT_INSTANCE;
            }
            // The size check only skips the loop, so an empty link list yields an empty list.
            if (linkMessage.links.size() > 0) {
                for (EntityRef innerInfo : (Iterable<EntityRef>) linkMessage.links) {
                    // A link's payload is read as ByteString2 only when its version equals this
                    // case number; any other case uses the default instance, and a null
                    // textContent falls back to the default text.
                    ByteString2 text = innerInfo.version == 51845067 ? (ByteString2) innerInfo.payload : ByteString2.DEFAULT_INSTANCE;
                    TextContent textContent = text.textContent;
                    if (textContent == null) {
                        textContent = TextContent.DEFAULT_INSTANCE;
                    }
                    Spanned span = FormattedStringUtils.buildSpanned(textContent, null, null, null);
                    // A heading row is added only when the span has visible text; the link itself
                    // is converted either way.
                    if (ViewUtils.hasVisibleText(span)) {
                        ComponentBuilder builder2 = DisplayItem.createDefaultBuilder();
                        String simpleName2 = SectionConverter2.this.getClass().getSimpleName();
                        EntryChecks.checkEntryNotNull("converter_name", simpleName2);
                        Object[] objArr2 = {"converter_name", simpleName2};
                        ((ItemModelBuilder) builder2).extras =
                                ImmutableMap.of(objArr2[0], objArr2[1]);
                        ((ItemModelBuilder) builder2).layoutId = 2131624158;
                        ((ItemModelBuilder) builder2).buildFlags |= 0x1000;
                        ((ItemModelBuilder) builder2).title = span;
                        int[] paddings = {Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE,
                                2131168386};
                        ViewBinder[] binderArr = {new PaddingAction(2131429338, paddings)};
                        List binders = ((ItemModelBuilder) builder2).viewActions;
                        if (binders == null) {
                            throw new IllegalStateException("Property \"viewActions\" has not been set");
                        }
                        binders.addAll(Arrays.asList(binderArr));
                        model.add(builder2.build());
                    }
                    DefaultListBuilder defaultListBuilder = (DefaultListBuilder) listBuilder;
                    BuilderScope scope = defaultListBuilder.scope;
                    // fails fast when the builder has no scope
                    scope.getClass();
                    // Each link is converted in a child of the scope's current context, and its
                    // results land right after that link's heading row, if it has one.
                    model.addAll(innerInfo != null
                            ? DefaultListBuilder.convert(innerInfo, defaultListBuilder.childContext(scope.current()))
                            : EmptyLists.EMPTY);
                }
            }
        } else if (((entry == null ? EntityMetadata.DEFAULT_INSTANCE : entry).b & 2) != 0) {
            // A null d falls back to the default document before conversion.
            Document document = (entry == null ? EntityMetadata.DEFAULT_INSTANCE : entry).d;
            if (document == null) {
                document = Document.DEFAULT_INSTANCE;
            }
            DefaultListBuilder defaultListBuilder = (DefaultListBuilder) listBuilder;
            BuilderScope scope = defaultListBuilder.scope;
            // fails fast when the builder has no scope
            scope.getClass();
            if (document != null) {
                // The model is replaced by the converted list, so whatever convert returns is
                // returned as is.
                model = DefaultListBuilder.convert(document, defaultListBuilder.childContext(scope.current()));
            } else {
                model = EmptyLists.EMPTY;
            }
        }
        // The list is empty when neither b bit is set.
        return model;
    }
}
