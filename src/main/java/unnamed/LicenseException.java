package unnamed;

/**
 * A failed DRM license or provisioning call: either the network failure behind it (with whether
 * it was a provisioning call) or the license response the server answered with.
 */
public final class LicenseException extends Exception {
  public final DrmLicenseResponse result;
  public final boolean provisioning;

  public LicenseException(Throwable cause, boolean provisioning) {
    super(cause);
    this.result = null;
    this.provisioning = provisioning;
  }

  public LicenseException(DrmLicenseResponse result) {
    this.result = result;
    this.provisioning = false;
  }
}
