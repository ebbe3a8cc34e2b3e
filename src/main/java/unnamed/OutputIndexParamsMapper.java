/*
 * Maps an OutputIndexEvent to an immutable single "outi" entry that holds its outputIndex value
 * unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class OutputIndexParamsMapper implements ParamsProvider {
    @Override
    public final Map transform(Object object) {
        return Collections.singletonMap("outi", ((OutputIndexEvent) object).outputIndex);
    }
}
