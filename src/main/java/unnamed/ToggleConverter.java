/*
 * Converts a FrameMetadata into a single DisplayItem that shows a table row of cells with a title
 * and subtitle, followed by a toggle binder. buildFor tags the item with the converter's class
 * name and chooses the layout by the highlighted flag. It then adds the TableRowBinder and the
 * ToggleViewAction in that order. The built item is returned in a mutable one-element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ToggleConverter implements ListStore {
    /**
     * ToggleConverterFactory passes true; AlternateToggleConverterFactory passes false.
     */
    public ToggleConverter(boolean isTitleHighlighted) {
        this.highlighted = isTitleHighlighted;
    }

    private final boolean highlighted;

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        FrameMetadata frame = (FrameMetadata) obj;

        ComponentBuilder display_item_builder = DisplayItem.createDefaultBuilder();
        String simple_name = this.getClass().getSimpleName();
        Logger.log("converter_name", simple_name);
        ArrayHolder holder = new ArrayHolder(null, new Object[]{"converter_name", simple_name}, 1);
        ItemModelBuilder item_model_builder = (ItemModelBuilder) display_item_builder;
        item_model_builder.converterData = holder;

        // true selects 2131624225 and false selects 2131624224; unlike ChoiceConverter, hasBorder
        // is left untouched.
        item_model_builder.layoutId = highlighted ? 2131624225 : 2131624224;
        item_model_builder.buildFlags |= 0x1000;

        // layoutMode and secondaryLayoutMode both receive the FULL_WIDTH code.
        int layoutMode = item_model_builder.layoutMode = ItemLayoutStyle.FULL_WIDTH.layoutCode;
        item_model_builder.secondaryLayoutMode = layoutMode;
        item_model_builder.buildFlags |= 0x6000;

        TextContent title = frame.title;
        TextContent subtitle = frame.subtitle;
        // A null title or subtitle falls back to TextContent.DEFAULT_INSTANCE, so formatting
        // always receives a message.
        SlotLayout slot_layout = new SlotLayout(
                FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null),
                null,
                FormattedStringUtils.buildSpanned(subtitle == null ? TextContent.DEFAULT_INSTANCE : subtitle, null, null, null),
                null,
                null);

        List viewActions = item_model_builder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        // frame.cells is copied into an array in list order and combined with the slot layout
        // inside one TableCellsHolder.
        viewActions.addAll(Arrays.asList(
          new ViewBinder[]{
                  new TableRowBinder(
                          new TableCellsHolder((TextContent[]) frame.cells.toArray(new TextContent[0]), slot_layout))
            }));

        // The toggle binder is always added, and always after the table row binder, so the binder
        // order is fixed.
        List toggleActions = item_model_builder.viewActions;
        if (toggleActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        toggleActions.addAll(Arrays.asList(
                new ViewBinder[]{new ToggleViewAction(2131428162, 2130971117, true)}));

        DisplayItem[] items = {display_item_builder.build()};
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, items);
        return list;
    }

    @Override
    public final List listAll() {
        throw new NullPointerException();
    }

    @Override
    public final List listFor(Object obj) {
        throw new NullPointerException();
    }
}
