/*
 * Mapping step that wrapStream uses: it normalizes a chunk and returns mapResponse of it, the same
 * steps as NormalizingFunction, reached through that function's stream field.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ResponseMapperFunction implements Scheduler3 {
    public final ValueFunction function;

    public ResponseMapperFunction(ValueFunction valueFunction) {
        this.function = valueFunction;
    }

    @Override
    public final Object apply(Object obj) {
        // Null items and null normalized messages fail fast with NullPointerException, and a
        // function that is not a NormalizingFunction fails the cast.
        obj.getClass();
        AbstractWatchStream abstractWatchStream = ((NormalizingFunction) this.function).stream;
        MessageLite normalize = abstractWatchStream.responseHandler.normalize((DataBlock) obj);
        normalize.getClass();
        return abstractWatchStream.mapResponse(normalize);
    }
}
