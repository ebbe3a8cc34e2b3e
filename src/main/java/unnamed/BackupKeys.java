package unnamed;

import com.google.android.libraries.backup.Backup;

/** Defines key strings used to backup preferences. */
public final class BackupKeys {

  /**
   * These values are stored preference keys. Changing one stops matching data saved under the old
   * key.
   */
  @Backup public static final String UPLOAD_NETWORK_POLICY = "upload_policy";
  @Backup public static final String VIDEO_QUALITY_PROMO_LAST_DISPLAYED = "video_quality_promo_last_displayed";

  private BackupKeys() {}
}
