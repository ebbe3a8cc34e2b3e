/*
 * Builds a single radio button row from a Channel model. The row holds primary text, toggle text,
 * initial selection and a command, and each text or command falls back to its default instance
 * when null. It carries logging info naming this converter and is returned as an immutable
 * one-element list.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class TitleConverter implements ListStore {

    @Override
    public List<DisplayItem> listAll() {
        throw null;
    }

    @Override
    public List<DisplayItem> listFor(Object modelObject) {
        throw null;
    }

    @Override
    public List<DisplayItem> buildFor(Object modelObject, ValueListMapper childItemListBuilder) {

        Channel rbData = (Channel) modelObject;
        DisplayItemBuilder itemBuilder = DisplayItem.createDefaultBuilder();
        String converterName = this.getClass().getSimpleName();

        EntryChecks.checkEntryNotNull("converter_name", converterName);
        Object[] loggingEntries = new Object[2];
        // index is used only by the null-check loop at the end, and it reaches just 0.
        int index = 0;
        loggingEntries[0] = "converter_name";
        loggingEntries[1] = converterName;
        LoggingInfo loggingInfo = new LoggingInfo(null, loggingEntries, 1);
        // Unlike the sibling converters, this row gets no layout id or flags, only logging info
        // and the radio button info.
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) itemBuilder;
        itemModelBuilder.loggingInfo = loggingInfo;

        RadioButtonInfoBuilder radioButtonInfo = new RadioButtonInfoBuilder();
        TextContent primaryText = rbData.primaryText;
        radioButtonInfo.primaryText = primaryText == null ? TextContent.DEFAULT_INSTANCE : primaryText;
        TextContent toggleText = rbData.toggleText;
        radioButtonInfo.toggleText = toggleText == null ? TextContent.DEFAULT_INSTANCE : toggleText;
        radioButtonInfo.isInitiallySelected = rbData.isInitiallySelected;
        radioButtonInfo.propertiesSet = 1;
        Command command = rbData.command;
        radioButtonInfo.command = command == null ? Command.defaultInstance : command;
        itemModelBuilder.radioButtonInfo = radioButtonInfo.build();

        Object[] items = {itemBuilder.build()};
        // Checks only items[0]. A null built item throws NullPointerException with a message made
        // from index and "at index ".
        for (; index <= 0; index++) {
            if (items[index] == null) {
                throw new NullPointerException(MessageFormatting.append(index, "at index "));
            }
        }
        return (List) ImmutableList.copyOf(items);
    }
}
