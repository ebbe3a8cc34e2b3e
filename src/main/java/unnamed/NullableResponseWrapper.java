package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Function;

public final class NullableResponseWrapper implements Function {
    @Override
    public final Object apply(Object header) {
        HeaderInfo headerInfo = (HeaderInfo) header;
        // A null header maps to baar.a. Any other header is wrapped in bact.
        return headerInfo == null ? baar.a : Optional.of(headerInfo);
    }
}
