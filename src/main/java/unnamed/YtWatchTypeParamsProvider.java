/*
 * Maps a StepEvent's type, by enum ordinal, to the yt_wt parameter: ordinals 0 to 5 give st, n, p,
 * ap, an and rt, ordinals 6 and 7 both give jp, and any higher ordinal throws a RuntimeException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class YtWatchTypeParamsProvider implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		String str = switch (((StepEvent) obj).type.ordinal()) {
			case 0 -> "st";
			case 1 -> "n";
			case 2 -> "p";
			case 3 -> "ap";
			case 4 -> "an";
			case 5 -> "rt";
			case 6, 7 -> "jp";
			default -> throw new RuntimeException(null, null);
		};
		HashMap hashMap = new HashMap();
		hashMap.put("yt_wt", str);
		return hashMap;
	}
}
