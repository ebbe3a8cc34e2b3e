package unnamed;

/**
 * A flag set on a stream's load (its drm session keeps a set of them). Only the constant the tree
 * names is here; it is used as a constant alone (EnumSet add/contains), nothing reads a number.
 */
public enum DrmFeature {
  DRM_SDR_FALLBACK
}
