package unnamed;

/**
 * A DRM instance the player holds (DrmSessionManager.mediaDrm); release frees it.
 */
public interface DrmSessionWrapper {
  void release();
}
