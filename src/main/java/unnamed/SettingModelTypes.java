/*
 * Maps a setting object to a type code by checking the classes in a fixed order.
 */
package unnamed;

/** Type codes for settings. */
public final class SettingModelTypes {
  public static int typeIndexOf(Object obj) {
    // The first matching check wins. Null and any unlisted type give -2, which modelClassOf
    // rejects.
    return (obj instanceof SkipSilenceSettingModel)
        ? 0
        : (obj instanceof VideoQualityModel)
            ? 1
            : (obj instanceof PlaybackRateSettingModel)
                ? 2
                : (obj instanceof AudioSettingModel) ? 3 : -2;
  }
}
