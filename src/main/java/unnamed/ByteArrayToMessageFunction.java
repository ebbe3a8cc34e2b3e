package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Turns raw tracking bytes into a LoggedElement. An empty array maps to the shared empty ByteString
 * rather than a fresh copy.
 */
public final class ByteArrayToMessageFunction implements Function {
    public ByteArrayToMessageFunction() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        byte[] bytes = (byte[]) obj;
        ByteString empty = ByteString.EMPTY;
        // A null array would throw here, so callers filter nulls out first.
        int length = bytes.length;
        ByteString data;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            if (length == 0) {
                data = ByteString.EMPTY;
            } else {
                // Copies the bytes so the result does not share the caller's array.
                if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                byte[] copy = new byte[length];
                System.arraycopy(bytes, 0, copy, 0, length);
                data = ByteString.copyFrom(copy);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
        // The second LoggedElement argument is always null here.
        return new LoggedElement(data, null);
    }
}
