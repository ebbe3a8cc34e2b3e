/*
 * Converts a ConverterInput into exactly one display item carrying the input's text and a copy of
 * its tracking bytes, tagged with this converter's name for debugging. buildFor returns it as an
 * immutable one-element list.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.protobuf.ByteString;

public final class SimpleNodeConverter implements ListStore {

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object input) {
        throw null;
    }

    @Override
    public final List buildFor(Object inputObj, ValueListMapper listBuilder) {
        ConverterInput convertInput = (ConverterInput) inputObj;

        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String namespace = getClass().getSimpleName();
        DebugInfo.add("converter_name", namespace);
        // The same converter_name pair goes to DebugInfo and, as the params array, into the item's
        // ExtraInfo.
        Object[] params = new Object[] {"converter_name", namespace};
        params[0].getClass();
        namespace.getClass();
        ExtraInfo info = new ExtraInfo(null, params, 1);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
        itemBuilder.extraInfo = info;
        itemBuilder.text = convertInput.text;

        // trackingParams takes a byte array, so the ByteString's contents are copied out.
        ByteString tracking = convertInput.trackingBytes;
        int size = tracking.size();
        byte[] data;
        // A size of zero reuses the shared EmptyByteArrays.EMPTY; otherwise a new array of exactly that
        // size is filled.
        if (size == 0) {
            data = EmptyByteArrays.EMPTY;
        } else {
            data = new byte[size];
            tracking.copyTo(data, 0, 0, size);
        }

        itemBuilder.trackingParams = data;
        Object[] items = new Object[]{builder.build()};
        // The loop runs once, for index 0, throwing NullPointerException if build() returned null,
        // since ImmutableList.copyOf rejects null elements.
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(items, 1));
    }
}
