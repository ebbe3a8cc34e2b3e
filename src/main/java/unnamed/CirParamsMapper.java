/*
 * Maps a CirEvent to an immutable one-entry map from "cir" to the number of its info enum, as a
 * decimal string.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CirParamsMapper implements ParamsProvider {
    @Override
    public final Map transform(Object object) {
        HeaderInfo2 headerInfo2 = ((CirEvent) object).info;
        // UNRECOGNIZED is reported as ProtoEnums.unrecognizedNumber() instead of its own number
        // field.
        return Collections.singletonMap("cir", Integer.toString(headerInfo2 == HeaderInfo2.UNRECOGNIZED ? ProtoEnums.unrecognizedNumber() : headerInfo2.number));
    }
}
