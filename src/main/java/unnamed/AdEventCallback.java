package unnamed;

/**
 * Receives ad timing events, or an error message in their place.
 */
public interface AdEventCallback {
	void onAdEvent(AdTimingInfo adTimingInfo);
	void onAdError(String error);
}
