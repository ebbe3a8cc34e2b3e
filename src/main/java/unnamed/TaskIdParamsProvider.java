/*
 * Returns a map with task_id set to the PlayerStateSeekEvent's seekTarget, or null when seekTarget
 * is null; an empty string is still put into the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TaskIdParamsProvider implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		PlayerStateSeekEvent playerStateSeekEvent = (PlayerStateSeekEvent) obj;
		String str = playerStateSeekEvent.seekTarget;
		HashMap hashMap;
		if (str == null) {
			hashMap = null;
		} else {
			hashMap = new HashMap();
			hashMap.put("task_id", str);
		}
		return hashMap;
	}
}
