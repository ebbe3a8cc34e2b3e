/*
 * Returns a map holding mod_pft set to "cache" when the PlayerRestoredEvent is restored, and null
 * rather than an empty map when it is not.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CacheModParamsProvider implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		HashMap hashMap;
		if (!((PlayerRestoredEvent) obj).restored) {
			hashMap = null;
		} else {
			hashMap = new HashMap();
			hashMap.put("mod_pft", "cache");
		}
		return hashMap;
	}
}
