/*
 * Holds the seven badge-rendering settings in final fields and gives them value semantics. equals
 * reads the other object only through the BadgesData accessors, so any implementation holding the
 * same seven values counts as equal. hashCode mixes the same seven values, which keeps it
 * consistent with equals. BadgesDataBuilderImpl.build creates instances only after checking that
 * both lists are non-null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Immutable implementation of {@link BadgesData}. */
final class AutoBadgesData extends BadgesData {
  private final ImmutableList supportedBadges;
  private final ImmutableList rendererBadges;
  private final int spacingDimen;
  private final int iconDimen;
  private final int textStyleRes;
  private final boolean isCompactVideo;
  private final int singletonViewId;

  /**
   * References are stored without null checks, because build has already rejected null lists.
   */
  public AutoBadgesData(
      ImmutableList supportedBadges,
      ImmutableList rendererBadges,
      int spacingDimen,
      int iconDimen,
      int textStyleRes,
      boolean isCompactVideo,
      int singletonViewId) {
    this.supportedBadges = supportedBadges;
    this.rendererBadges = rendererBadges;
    this.spacingDimen = spacingDimen;
    this.iconDimen = iconDimen;
    this.textStyleRes = textStyleRes;
    this.isCompactVideo = isCompactVideo;
    this.singletonViewId = singletonViewId;
  }

  @Override
  public final int iconDimen() {
    return this.iconDimen;
  }

  @Override
  public final int singletonViewId() {
    return this.singletonViewId;
  }

  @Override
  public final int spacingDimen() {
    return this.spacingDimen;
  }

  @Override
  public final int textStyleRes() {
    return this.textStyleRes;
  }

  @Override
  public final boolean equals(Object obj) {
    // A reference match returns true straight away; otherwise any single differing field, or an
    // object that is not a BadgesData, gives false.
    boolean z = true;
    if (obj != this) {
      if (obj instanceof BadgesData) {
        BadgesData badgesData = (BadgesData) obj;
        if (!this.supportedBadges.equals(badgesData.supportedBadges())
            || !this.rendererBadges.equals(badgesData.rendererBadges())
            || this.spacingDimen != badgesData.spacingDimen()
            || this.iconDimen != badgesData.iconDimen()
            || this.textStyleRes != badgesData.textStyleRes()
            || this.isCompactVideo != badgesData.isCompactVideo()
            || this.singletonViewId != badgesData.singletonViewId()) {
          z = false;
        }
      } else {
        z = false;
      }
    }
    return z;
  }

  @Override
  public final ImmutableList rendererBadges() {
    return this.rendererBadges;
  }

  @Override
  public final ImmutableList supportedBadges() {
    return this.supportedBadges;
  }

  @Override
  public final boolean isCompactVideo() {
    return this.isCompactVideo;
  }

  @Override
  public final int hashCode() {
    // For each field, the running value is multiplied by 1000003 and the next field's hash is
    // xored in, starting from supportedBadges xored with 1000003. The boolean maps to 1231 or
    // 1237, the same values Boolean.hashCode uses.
    return (((((((((((supportedBadges.hashCode() ^ 1000003) * 1000003) ^ rendererBadges.hashCode())
                                    * 1000003)
                                ^ spacingDimen)
                            * 1000003)
                        ^ iconDimen)
                    * 1000003)
                ^ textStyleRes)
            * 1000003)
        ^ (isCompactVideo ? 1231 : 1237))
        * 1000003
        ^ singletonViewId;
  }

  @Override
  public final String toString() {
    String valueOf = supportedBadges.toString();
    String valueOf2 = rendererBadges.toString();
    int i = spacingDimen;
    int i2 = iconDimen;
    int i3 = textStyleRes;
    boolean z = isCompactVideo;
    // The capacity is both list strings plus 177 characters for labels and digits; if
    // singletonViewId or large ints push past that, StringBuilder simply grows.
    return new StringBuilder(
            valueOf.length()
                + 177
                + valueOf2.length())
        .append("BadgesData{supportedBadges=")
        .append(valueOf)
        .append(", rendererBadges=")
        .append(valueOf2)
        .append(", spacingDimen=")
        .append(i)
        .append(", iconDimen=")
        .append(i2)
        .append(", textStyleRes=")
        .append(i3)
        .append(", isCompactVideo=")
        .append(z)
        .append(", singletonViewId=")
        .append(singletonViewId)
        .append("}")
        .toString();
  }
}
