/*
 * Maps a CrmEvent to an immutable one-entry map from "crm" to the number of its info enum, as a
 * decimal string.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CrmParamsMapper implements ParamsProvider {
    @Override
    public final Map transform(Object object) {
        SegmentInfo segmentInfo = ((CrmEvent) object).info;
        // UNRECOGNIZED is reported as ProtoEnums.unrecognizedNumber() instead of its own number
        // field.
        return Collections.singletonMap("crm", Integer.toString(segmentInfo == SegmentInfo.UNRECOGNIZED ? ProtoEnums.unrecognizedNumber() : segmentInfo.number));
    }
}
