package unnamed;

/**
 * A DRM license response as the player sees it (LicenseResponseWrapper); LicenseException carries
 * one when the license call answered.
 */
public interface DrmLicenseResponse {
    String getSessionId();

    boolean isOfflineEnabled();
}
