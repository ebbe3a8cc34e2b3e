/*
 * Turns a section model into the display items that show it. buildFor first takes a shortcut for a
 * lone section whose first command has bit 512 set, converting that command directly. Otherwise it
 * builds the section's own item, tagged with the converter's class name and the model's tracking
 * bytes, and converts the section's children through convertNestedItems. It then shapes the result
 * by how many children came back and whether the render state carries a header. buildHeaderItem
 * supplies the header placed above a single padded child, and getLayoutId supplies the layout of
 * the section's own item.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.text.Spanned;
import android.text.TextUtils;

import com.google.protobuf.MessageLite;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;

public class ShelfSectionConverter extends BaseShelfConverter {

    public ShelfSectionConverter() {
        super(0);
    }

    /**
     * Layout of the section's own item in buildFor; it is protected and non-final, so a subclass
     * can supply another.
     */
    protected int getLayoutId() {
        return R.layout.shelf_section_item;
    }

    /**
     * Header text is read only when bit 1 of block.bitField is set, using the default text message
     * if that field is null; with no text the item uses the plain header layout and has no title.
     */
    protected DisplayItem buildHeaderItem(HeaderBlock block) {
        DisplayItem i;
        Spanned secondary = FormattedStringUtils.buildSpanned((block.bitField & 1) != 0 ? block.text != null ? block.text : TextContent.DEFAULT_INSTANCE : null, null, null, null);
        if (TextUtils.isEmpty(secondary)) {
            ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
            String simpleName = getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", simpleName);
            Object[] logEntries = {"converter_name", simpleName};
            ((ItemModelBuilder) componentBuilder).extras = ImmutableMap.of(logEntries[0], logEntries[1]);
            ((ItemModelBuilder) componentBuilder).layoutId = R.layout.default_innertube_header_block;
            ((ItemModelBuilder) componentBuilder).buildFlags |= 0x1000;
            i = componentBuilder.build();
        } else {
            // With text, the item becomes a subtitle row: the text is its title, and both layout
            // codes take ItemLayoutStyle.DEFAULT's code.
            ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
            String simpleName = getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", simpleName);
            Object[] logEntries = {"converter_name", simpleName};
            ((ItemModelBuilder) componentBuilder).extras = ImmutableMap.of(logEntries[0], logEntries[1]);
            ((ItemModelBuilder) componentBuilder).layoutId = R.layout.ux_element_item_subtitle;
            ((ItemModelBuilder) componentBuilder).buildFlags |= 0x1000;
            ((ItemModelBuilder) componentBuilder).title = secondary;
            int layoutCode = ItemLayoutStyle.DEFAULT.layoutCode;
            ((ItemModelBuilder) componentBuilder).layoutFlags = layoutCode;
            ((ItemModelBuilder) componentBuilder).alternateLayoutFlags = layoutCode;
            ((ItemModelBuilder) componentBuilder).buildFlags |= 0x6000;
            i = componentBuilder.build();
        }
        return i;
    }

    /**
     * o must be a SectionModel, or the cast throws ClassCastException; converter is cast to
     * ConverterRegistry only on the shortcut path. Every other path returns a new list of one or
     * two items.
     */
    @Override
    public final List buildFor(Object o, ValueListMapper converter) {
        List list;
        SectionModel section = (SectionModel) o;
        // Shortcut: with exactly one section, a first command whose flags have bit 512 (0x200) set
        // is converted on its own and replaces everything built below; the model then needs at
        // least one command.
        if (section.getSections().size() == 1) {
            CommandContainer abstractCommandBuilder = section.model;
            if ((((CommandHolder) abstractCommandBuilder.commands.get(0)).flags & 512) != 0) {
                Command2 clickCommand = ((CommandHolder) abstractCommandBuilder.commands.get(0)).command == null ? Command2.DEFAULT_INSTANCE : ((CommandHolder) abstractCommandBuilder.commands.get(0)).command;
                ItemProvider3 itemProvider = ((ConverterRegistry) converter).contextProvider;
                // getClass() here throws NullPointerException when the registry has no context
                // provider, before any conversion starts.
                itemProvider.getClass();
                if (clickCommand == null) {
                    list = EmptyLists.EMPTY_LIST;
                } else {
                    // The command is converted with the registry returned by withArguments for a
                    // fresh binding, and that list is returned as is.
                    list = ConverterRegistry.convertObject(clickCommand, ((ConverterRegistry) converter).withArguments(itemProvider.createBinding()));
                }
                return list;
            }
        }
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] logEntries = {"converter_name", simpleName};
        ((ItemModelBuilder) componentBuilder).extras = ImmutableMap.of(logEntries[0], logEntries[1]);
        ((ItemModelBuilder) componentBuilder).layoutId = getLayoutId();
        ((ItemModelBuilder) componentBuilder).buildFlags |= 0x1000;
        CommandContainer abstractCommandBuilder2 = section.model;
        ByteString byteString = abstractCommandBuilder2.extraBytes;
        // Tracking bytes are copied out of the ByteString; an empty one maps to
        // EmptyByteArrays.EMPTY instead of a new array.
        int size = byteString.size();
        byte[] bArr;
        if (size == 0) {
            bArr = EmptyByteArrays.EMPTY;
        } else {
            bArr = new byte[size];
            byteString.copyTo(bArr, 0, 0, size);
        }
        ((ItemModelBuilder) componentBuilder).trackingParams = bArr;
        RenderStateMessage renderState = abstractCommandBuilder2.renderState;
        HeaderBlock block;
        // A header exists only when bit 1 of the render state's bitField is set; a missing render
        // state counts as the default message, and a set bit with a null header falls back to
        // HeaderBlock's default. Otherwise block stays null, which decides the single-child
        // branches below.
        if (((renderState == null ? RenderStateMessage.DEFAULT_INSTANCE : renderState).bitField & 1) != 0) {
            block = (renderState == null ? RenderStateMessage.DEFAULT_INSTANCE : renderState).header;
            if (block == null) {
                block = HeaderBlock.DEFAULT_INSTANCE;
            }
        } else {
            block = null;
        }
        List itemsList = section.getSections();
        // With no sections but at least one command, a message built from the first command is
        // added to the list getSections returned, so it becomes the only child; a null message
        // throws NullPointerException.
        if (itemsList.isEmpty() && abstractCommandBuilder2.commands.size() > 0) {
            MessageLite bindScreenRenderer = CommandLiteFactory.create((CommandHolder) abstractCommandBuilder2.commands.get(0));
            if (bindScreenRenderer == null) {
                throw new NullPointerException();
            }
            itemsList.add(bindScreenRenderer);
        }
        // The size of nested picks the result: 3 children give one hidden container item holding
        // all 3; 1 child with a header gives a header item plus a padded copy; 0 children or null
        // give one item with layout 0.
        List nested = convertNestedItems(itemsList, converter);
        if (nested != null && !nested.isEmpty()) {
            // With several children, the section's item becomes a hidden container, titled with
            // the header text when a header exists.
            if (nested.size() != 1) {
                if (block != null) {
                    ((ItemModelBuilder) componentBuilder).title = FormattedStringUtils.buildSpanned((block.bitField & 1) != 0 ? block.text != null ? block.text : TextContent.DEFAULT_INSTANCE : null, null, null, null);
                }
                ((ItemModelBuilder) componentBuilder).hidden = true;
                ((ItemModelBuilder) componentBuilder).buildFlags |= 0x40000;
                ((ItemModelBuilder) componentBuilder).nestedItemsInternal = nested;
                // Only when every command passes HasNestedItemPredicate does the container get
                // ListStyle(22, true), full width and bit 0x20; an empty command list also passes,
                // since allMatch is true on an empty stream.
                if (Collection$_EL.stream(abstractCommandBuilder2.commands).allMatch(new HasNestedItemPredicate())) {
                    ((ItemModelBuilder) componentBuilder).nestedItemsDisplayInfoInternal = new ListStyle(22, true);
                    ((ItemModelBuilder) componentBuilder).fullWidth = true;
                    ((ItemModelBuilder) componentBuilder).buildFlags |= 0x20;
                }
            } else if (block != null) {
                // A compound single child takes the header itself: a copy titled with the header
                // text is returned alone, without the section's own item.
                if (nested.get(0) != null && ((DisplayItem) nested.get(0)).isCompound()) {
                    ComponentBuilder copyAsBuilder = ((DisplayItem) nested.get(0)).copyAsBuilder();
                    ((ItemModelBuilder) copyAsBuilder).title = FormattedStringUtils.buildSpanned((block.bitField & 1) != 0 ? block.text != null ? block.text : TextContent.DEFAULT_INSTANCE : null, null, null, null);
                    DisplayItem i3 = copyAsBuilder.build();
                    DisplayItem[] items2 = {i3};
                    ArrayList<DisplayItem> result2 = new ArrayList<>(6);
                    Collections.addAll(result2, items2);
                    return result2;
                }
                // Otherwise the child copy gets one PaddingAction whose first and third values are
                // mdx_dialog_height_min and the other two 0, added to its view actions.
                ComponentBuilder paddedBuilder = ((DisplayItem) nested.get(0)).copyAsBuilder();
                ViewBinder[] viewHolders = new ViewBinder[1];
                viewHolders[0] = new PaddingAction(0, new int[]{R.dimen.mdx_dialog_height_min, 0, R.dimen.mdx_dialog_height_min, 0});
                // copyAsBuilder must leave viewActions set; a null list throws
                // IllegalStateException.
                if (((ItemModelBuilder) paddedBuilder).viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                ((ItemModelBuilder) paddedBuilder).viewActions.addAll(Arrays.asList(viewHolders));
                // A single non-compound child with a header is returned as a header item followed
                // by a padded copy of the child.
                DisplayItem[] items = {buildHeaderItem(block), paddedBuilder.build()};
                ArrayList<DisplayItem> result = new ArrayList<>(7);
                Collections.addAll(result, items);
                return result;
            } else {
                // A single child with no header is returned unchanged, again without the section's
                // own item.
                DisplayItem[] items3 = {(DisplayItem) nested.get(0)};
                ArrayList<DisplayItem> result3 = new ArrayList<>(6);
                Collections.addAll(result3, items3);
                return result3;
            }
        } else {
            ((ItemModelBuilder) componentBuilder).layoutId = 0;
            ((ItemModelBuilder) componentBuilder).buildFlags |= 0x1000;
        }
        // Reached with several children or with none: the section's own item is returned alone,
        // and with no children it was given layout 0.
        DisplayItem[] items4 = {componentBuilder.build()};
        ArrayList<DisplayItem> result4 = new ArrayList<>(6);
        Collections.addAll(result4, items4);
        return result4;
    }
}
