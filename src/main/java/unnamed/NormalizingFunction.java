/*
 * Normalizes a chunk with the owning stream's responseHandler, requires a non-null result and
 * returns mapResponse of it. ResponseMapperFunction reaches the stream through this class's field
 * and repeats these steps itself instead of calling apply.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class NormalizingFunction implements ValueFunction {
    public final AbstractWatchStream stream;

    public NormalizingFunction(AbstractWatchStream abstractWatchStream) {
        this.stream = abstractWatchStream;
    }

    @Override
    public final Object apply(Object obj) {
        DataBlock dataBlock = (DataBlock) obj;
        dataBlock.getClass();
        AbstractWatchStream abstractWatchStream = this.stream;
        MessageLite normalize = abstractWatchStream.responseHandler.normalize(dataBlock);
        normalize.getClass();
        return abstractWatchStream.mapResponse(normalize);
    }
}
