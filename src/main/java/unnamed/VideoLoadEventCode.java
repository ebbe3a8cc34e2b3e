/*
 * Names outcomes of loading, retrying and moving between videos, each paired with a short distinct
 * code string that is logged in its place.
 */
package unnamed;

public enum VideoLoadEventCode {
  TRANSITIONED_TO_NEXT("ttn"),
  TRANSITIONING("tst"),
  NULL_LOAD_VIDEO_PARAMS_ON_ERROR("nloe"),
  NULL_LOAD_VIDEO_PARAMS_ON_RETRY("nlor"),
  STALE_PLAYER_EVENTS_ON_ERROR("speoe"),
  STALE_PLAYER_EVENTS_ON_RETRY("speor"),
  ALREADY_RETRYING("ar"),
  QUEUED_VIDEO_ERROR("qve"),
  PREVIOUS_VIDEO_ERROR("pve"),
  REPEATED_ERROR("re"),
  LOAD_NEXT_VIDEO("lnv");

  public final String logCode;

  VideoLoadEventCode(String logCode) {
    this.logCode = logCode;
  }
}
