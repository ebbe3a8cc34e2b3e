package unnamed;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

/**
 * The platform MediaDrm for one DRM scheme. Callers read the instance as mediaDrm and as drm;
 * both name the same MediaDrm.
 */
public final class MediaDrmState implements DrmSessionWrapper {
  public final UUID uuid;
  public final MediaDrm mediaDrm;
  public final MediaDrm drm;

  private MediaDrmState(UUID uuid, MediaDrm mediaDrm) {
    this.uuid = uuid;
    this.mediaDrm = mediaDrm;
    this.drm = mediaDrm;
  }

  /** Opens a MediaDrm for the scheme; a scheme the device does not support throws. */
  public static MediaDrmState create(UUID uuid) {
    try {
      return new MediaDrmState(uuid, new MediaDrm(uuid));
    } catch (UnsupportedSchemeException e) {
      throw new IllegalStateException("Unsupported DRM scheme " + uuid, e);
    }
  }

  @Override
  public void release() {
    mediaDrm.release();
  }
}
