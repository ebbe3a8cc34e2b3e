package unnamed;

/**
 * Told the new ad id each time the ad id changes.
 */
public interface AdIdListener {
	void onAdIdChanged(String adId);
}
