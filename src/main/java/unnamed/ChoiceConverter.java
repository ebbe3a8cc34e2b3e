/*
 * Turns a Session3 into a one-element list holding a single built DisplayItem. buildFor tags the
 * item builder with the converter's simple class name and picks a layout by the highlighted flag.
 * It then adds view binders in order: first a TableRowLabelBinder for title and subtitle, then an
 * UpdatableTextBinder2 built from the scores and labels, but only when the session has scores. The
 * result is a mutable ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChoiceConverter implements ListStore {
    /**
     * ChoiceConverterFactory passes true and AlternateChoiceConverterFactory passes false, so the
     * flag is fixed per instance.
     */
    public ChoiceConverter(boolean highlighted) {
        this.highlighted = highlighted;
    }

    private final boolean highlighted;

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        Session3 session = (Session3) obj;

        ComponentBuilder display_item_builder = DisplayItem.createDefaultBuilder();
        String simple_name = this.getClass().getSimpleName();
        Logger.log("converter_name", simple_name);
        // The same converter_name pair is logged and also stored as converterData on the item
        // builder.
        ArrayHolder holder = new ArrayHolder(null, new Object[]{"converter_name", simple_name}, 1);
        ItemModelBuilder item_model_builder = (ItemModelBuilder) display_item_builder;
        item_model_builder.converterData = holder;

        item_model_builder.hasBorder = false;
        // Set after hasBorder is cleared; true picks 2131624223 and false picks 2131624222.
        item_model_builder.layoutId = highlighted ? 2131624223 : 2131624222;
        item_model_builder.buildFlags |= 0x11000;

        // The chained assignment gives layoutMode and secondaryLayoutMode the same FULL_WIDTH
        // code.
        int layoutMode = item_model_builder.layoutMode = ItemLayoutStyle.FULL_WIDTH.layoutCode;
        item_model_builder.secondaryLayoutMode = layoutMode;
        item_model_builder.buildFlags |= 0x6000;

        TextContent title = session.title;
        TextContent subtitle = session.subtitle;
        // A null title or subtitle is replaced by TextContent.DEFAULT_INSTANCE before formatting,
        // so both text slots always get a message.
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
        viewActions.addAll(Arrays.asList(
                new ViewBinder[]{
                        new TableRowLabelBinder(slot_layout)}));

        // With an empty scores list only the row label binder is added, and labels is not read.
        if (session.scores.size() > 0) {
            LabelData label_data = new LabelData((ScoreEntry[]) session.scores.toArray(new ScoreEntry[0]), (TextContent[]) session.labels.toArray(new TextContent[0]));

            List labelActions = item_model_builder.viewActions;
            if (labelActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            labelActions.addAll(Arrays.asList(
                    new ViewBinder[]{
                    new UpdatableTextBinder2(label_data)}));
        }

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
