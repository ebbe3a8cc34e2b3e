/*
 * Builds fmt and mod_local parameters from the selected format, using primaryFormat and falling
 * back to fallbackFormat; when both are null it returns null instead of a map.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.HashMap;
import java.util.Map;

public final class FormatParamsProvider implements ParamsProvider {
	@Override
	public final Map transform(Object obj) {
		FormatSelection formatSelection = (FormatSelection) obj;
		FormatStreamModel formatStreamModel = formatSelection.primaryFormat;
		if (formatStreamModel == null) {
			formatStreamModel = formatSelection.fallbackFormat;
		}
		HashMap hashMap;
		if (formatStreamModel == null) {
			hashMap = null;
		} else {
			hashMap = new HashMap();
			hashMap.put("fmt", String.valueOf(formatStreamModel.proto.e));
			// For a local format, true != true is false and the value is "1"; for a non-local
			// format the value is "0".
			hashMap.put("mod_local", true != FormatFlags.isLocal(formatStreamModel.e) ? "0" : "1");
		}
		return hashMap;
	}
}
