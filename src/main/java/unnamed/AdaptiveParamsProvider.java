/*
 * Builds request parameters from a PlayerLoadSettingsEvent: mod_adap is set to "1" when autoPlay
 * is true, and otherwise the map is returned empty, not null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdaptiveParamsProvider implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		PlayerLoadSettingsEvent playerLoadSettingsEvent = (PlayerLoadSettingsEvent) obj;
		HashMap hashMap = new HashMap();
		if (playerLoadSettingsEvent.autoPlay) {
			hashMap.put("mod_adap", "1");
		}
		return hashMap;
	}
}
