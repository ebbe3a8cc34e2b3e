/*
 * Maps an OcsEvent, whose fields are not read, to a new mutable map holding only "one" set to "1".
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class OneKeyParamsMapper implements ParamsProvider {
    @Override
    public final Map transform(Object object) {
        OcsEvent event = (OcsEvent) object;
        HashMap hashMap = new HashMap();
        hashMap.put("one", "1");
        return hashMap;
    }
}
