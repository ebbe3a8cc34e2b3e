/*
 * Fallback reasons a format classifier can return; NO_FALLBACK means none.
 */
package unnamed;

public enum FallbackReason2 {
  NO_FALLBACK,
  DRM,
  VP9,
  H264;
}
