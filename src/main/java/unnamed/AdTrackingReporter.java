package unnamed;

/**
 * Reports ad tracking events, one URL per call.
 */
public interface AdTrackingReporter {
	void reportImpression(String url);

	void reportStart(String url);

	void reportProgress(String url);

	void reportSkip(String url);

	void reportError(String url);
}
