/*
 * Supplies the DRM "metrics" property as a Base64 string. If reading it throws, including a failed
 * cast of the wrapper, it logs the error and returns an empty string.
 */
package unnamed;

import android.util.Base64;

public final class MetricsGetter implements ValueProvider {
	public final DrmSessionManager host;

	public MetricsGetter(DrmSessionManager host) {
		this.host = host;
	}

	@Override
	public final Object get() {
		DrmSessionWrapper drmSessionWrapper = host.mediaDrm;
		int defaultSecurityLevel = DrmUtils.DEFAULT_SECURITY_LEVEL;
		byte[] propertyByteArray;
		try {
			propertyByteArray = ((MediaDrmState) drmSessionWrapper).mediaDrm.getPropertyByteArray("metrics");
		} catch (Exception e) {
			MediaLog.logErrorWithCause(LogCategory.DRM, e, "Failed to retrieve DRM Metrics");
			return "";
		}
		// Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING.
		return Base64.encodeToString(propertyByteArray, 11);
	}
}
