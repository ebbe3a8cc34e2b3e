/*
 * Returns a map holding mod_pft set to "cache" when the SwitchRequestEvent is requested, and null
 * rather than an empty map when it is not.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CacheModParamsProviderB implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		HashMap hashMap;
		if (!((SwitchRequestEvent) obj).requested) {
			hashMap = null;
		} else {
			hashMap = new HashMap();
			hashMap.put("mod_pft", "cache");
		}
		return hashMap;
	}
}
