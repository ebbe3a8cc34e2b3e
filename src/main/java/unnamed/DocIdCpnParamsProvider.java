/*
 * Builds docid and cpn parameters from a CaptionEvent; TextUtils.isEmpty drops each key whose
 * value is null or empty, so the result can be an empty map but is never null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class DocIdCpnParamsProvider implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		CaptionEvent captionEvent = (CaptionEvent) obj;
		HashMap hashMap = new HashMap();
		String str = captionEvent.videoId;
		if (!TextUtils.isEmpty(str)) {
			hashMap.put("docid", str);
		}
		if (!TextUtils.isEmpty(captionEvent.cpn)) {
			hashMap.put("cpn", captionEvent.cpn);
		}
		return hashMap;
	}
}
