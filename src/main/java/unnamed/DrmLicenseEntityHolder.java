/*
 * Holds one shared provider for the DRM license entity definition.
 */
package unnamed;

public final class DrmLicenseEntityHolder {
    public static final DrmLicenseEntityProvider PROVIDER = new DrmLicenseEntityProvider();
}
