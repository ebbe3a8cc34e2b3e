/*
 * Builds a one-entry map with cmt set to the AdPeriodEvent's mediaTime, turned into text by
 * String.valueOf.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CommentParamsProvider implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		AdPeriodEvent adPeriodEvent = (AdPeriodEvent) obj;
		HashMap hashMap = new HashMap();
		hashMap.put("cmt", String.valueOf(adPeriodEvent.mediaTime));
		return hashMap;
	}
}
