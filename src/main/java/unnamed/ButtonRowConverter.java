/*
 * Converts a ButtonRowMessage into one display item that uses the card_title_subtitle layout. The
 * item gets the message title and subtitle, one button binder on the action button view, and a
 * copy of the message payload as its tracking bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;

public final class ButtonRowConverter implements ListStore {

    @Override
    public final List buildFor(Object object, ValueListMapper builder) {
        // Only the object argument is read, and the mapper is ignored. Any object that is not a
        // ButtonRowMessage makes this cast throw ClassCastException.
        ButtonRowMessage message = (ButtonRowMessage) object;

        ItemModelBuilder item_builder = DisplayItem.createDefaultBuilder();

        String simpleName = this.getClass().getSimpleName();
        Guard.checkEntry("converter_name", simpleName);
        ConverterLog log = new ConverterLog(null, new Object[]{"converter_name", simpleName}, 1);
        ItemModelBuilderImpl builder_object = (ItemModelBuilderImpl) item_builder;
        builder_object.logParams = log;
        builder_object.layoutResId = R.layout.card_title_subtitle;

        builder_object.buildFlags |= 0x1000;
        // The title needs bit 0x1 of bitField0 and the subtitle needs bit 0x2. A clear bit stores
        // null even when the field holds text.
        builder_object.title = (message.bitField0 & 0x1) != 0 ? message.title : null;
        builder_object.subtitle = (message.bitField0 & 0x2) != 0 ? message.subtitle : null;

        ViewBinder[] binders = {
                new ButtonAction(R.id.cig_action_button, message.buttonConfig)
        };

        // The builder must already hold a viewActions list. A null list throws
        // IllegalStateException before any binder is added.
        List view_actions = builder_object.viewActions;
        if (view_actions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        view_actions.addAll(Arrays.asList(binders));

        // copy the tracking params out of the message
        ByteString payload = message.payload;
        int size = payload.size();
        byte[] tracking_params;
        // An empty payload reuses the shared empty array. Otherwise every byte is copied into a
        // new array, so the item keeps its own copy.
        if (size == 0) {
            tracking_params = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            tracking_params = new byte[size];
            payload.copyTo(tracking_params, 0, 0, size);
        }
        builder_object.trackingParams = tracking_params;

        // The result is a new ArrayList with capacity 6 that holds exactly one built item.
        DisplayItem[] array = {item_builder.build()};
        ArrayList entities = new ArrayList(6);
        Collections.addAll(entities, array);
        return entities;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }
}
