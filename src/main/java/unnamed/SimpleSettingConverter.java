/*
 * Converts a CameraState into a single DisplayItem that carries a title, a subtitle, an optional
 * icon and an optional command, and is tagged with the converter's simple class name. Values are
 * copied straight onto the item builder, which is then built into a one-element mutable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SimpleSettingConverter implements ListStore {
    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        CameraState setting = (CameraState) obj;
        ComponentBuilder display_item_builder = DisplayItem.createDefaultBuilder();
        String converter_name = getClass().getSimpleName();
        Logger.log("converter_name", converter_name);
        ArrayHolder arrayHolder = new ArrayHolder(null, new Object[]{"converter_name", converter_name}, 1);
        ItemModelBuilder item_model_builder = (ItemModelBuilder) display_item_builder;
        item_model_builder.converterData = arrayHolder;
        // Title and subtitle are always set: a null value becomes TextContent.DEFAULT_INSTANCE
        // before formatting.
        TextContent textContent = setting.title;
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }
        item_model_builder.title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        TextContent textContent2 = setting.subtitle;
        if (textContent2 == null) {
            textContent2 = TextContent.DEFAULT_INSTANCE;
        }
        item_model_builder.subtitle = FormattedStringUtils.buildSpanned(textContent2, null, null, null);
        IconProto iconProto = null;
        // Bit 8 marks the icon as present; when the bit is clear the item gets a null icon, and
        // when it is set but the icon is null the item gets IconProto.defaultInstance.
        if ((setting.flags & 8) != 0) {
            iconProto = setting.icon;
            if (iconProto == null) {
                iconProto = IconProto.defaultInstance;
            }
        }
        item_model_builder.icon = iconProto;
        // The aspect ratio is fixed and does not depend on the setting.
        item_model_builder.aspectRatio = AspectRatio.LANDSCAPE_4_TO_3;
        Command command = null;
        // Bit 64 gates the command the same way, giving either null or Command.defaultInstance.
        if ((setting.flags & 64) != 0) {
            command = setting.command;
            if (command == null) {
                command = Command.defaultInstance;
            }
        }
        item_model_builder.command = command;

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
