/*
 * Unwraps the content of a Frame2 and hands it back to the converter registry for conversion.
 * buildFor reads the case number in frame.b and casts frame.c to the matching message type. It
 * then returns whatever ConverterRegistry3.convertObject produces for that message under a freshly
 * created binding.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemConverter4 implements ListStore {
    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        GeneratedMessageLite messageLite = null;
        Frame2 frame = (Frame2) obj;
        // Only these two content cases are handled. Any other case leaves messageLite null and
        // returns ImmutableList.of().
        switch (frame.b) {
            case 118823926:
                messageLite = (Request5) frame.c;
                break;
            case 180841221:
                messageLite = (FrameMetadata) frame.c;
                break;
            default:
                break;
        }
        List arraylist;
        if (messageLite != null) {
            // The builder passed in must be a ConverterRegistry3, otherwise this cast throws
            // ClassCastException; withArguments wraps a new binding from contextProvider on each
            // call.
            ConverterRegistry3 registry = (ConverterRegistry3) builder;
            ItemProvider3 itemprovider = registry.contextProvider;
            arraylist = ConverterRegistry3.convertObject(messageLite, registry.withArguments(itemprovider.createBinding()));
        } else {
            arraylist = ImmutableList.of();
        }
        return arraylist;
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
