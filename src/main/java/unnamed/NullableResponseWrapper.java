package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Function;

public final class NullableResponseWrapper implements Function {
    @Override
    public final Object apply(Object header) {
        HeaderInfo headerInfo = (HeaderInfo) header;
        // A null header maps to the absent Optional. Any other header is wrapped in Optional.of.
        return headerInfo == null ? Optional.absent() : Optional.of(headerInfo);
    }
}
