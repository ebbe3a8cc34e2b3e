/*
 * Mutable builder: callers set its public fields directly, then build turns them into an
 * AutoBadgesData. Because there are no setters, whoever assigns a primitive field directly must
 * also set that field's bit in initBits. BadgesData.builder sets all five bits up front.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Static implementation of a BadgesDataBuilder. */
public final class BadgesDataBuilderImpl extends BadgesDataBuilder {
  public ImmutableList supportedBadges;
  public ImmutableList rendererBadges;
  public int spacingDimen;
  public int iconDimen;
  public int textStyleRes;
  public boolean isCompactVideo;
  public int singletonViewId;

  public byte initBits;

  @Override
  public final BadgesData build() {
    // 0x1F means all five bits are set. If anything is missing, every missing property is named in
    // one IllegalStateException; for example, initBits 0x1D with a null rendererBadges gives
    // "Missing required properties: rendererBadges iconDimen".
    if (initBits == (byte) 0x1F && supportedBadges != null && rendererBadges != null) {
      return new AutoBadgesData(
          supportedBadges,
          rendererBadges,
          spacingDimen,
          iconDimen,
          textStyleRes,
          isCompactVideo,
          singletonViewId);
    }
    StringBuilder missingPropertiesBuilder = new StringBuilder();
    if (supportedBadges == null) {
      missingPropertiesBuilder.append(" supportedBadges");
    }
    if (rendererBadges == null) {
      missingPropertiesBuilder.append(" rendererBadges");
    }
    // The bits map in this order: 0x1 spacingDimen, 0x2 iconDimen, 0x4 textStyleRes, 0x8
    // isCompactVideo, 0x10 singletonViewId.
    if ((initBits & 0x1) == 0) {
      missingPropertiesBuilder.append(" spacingDimen");
    }
    if ((initBits & 0x2) == 0) {
      missingPropertiesBuilder.append(" iconDimen");
    }
    if ((initBits & 0x4) == 0) {
      missingPropertiesBuilder.append(" textStyleRes");
    }
    if ((initBits & 0x8) == 0) {
      missingPropertiesBuilder.append(" isCompactVideo");
    }
    if ((initBits & 0x10) == 0) {
      missingPropertiesBuilder.append(" singletonViewId");
    }
    throw new IllegalStateException(
        "Missing required properties:" + missingPropertiesBuilder.toString());
  }
}
