/*
 * Chooses theme-dependent artwork for icons. The static methods turn an action's iconType number
 * into an enum ordinal and either return a dark or light URL, or write dark or light animation
 * settings into an AutoImageOrAnimationConfigBuilder whose darkTheme must already be set.
 * isDarkTheme decides the theme from an explicit request, falling back to the host.
 */
package unnamed;

/**
 * Resolves theme-dependent images and animations for icons.
 */
public final class ThemeStyler {
  /**
   * Consulted only by isDarkTheme, when the request leaves the theme unknown.
   */
  private final ToastPresenterHost provider;
  public final PlaybackIconMap themeState;

  public ThemeStyler(ToastPresenterHost provider, PlaybackIconMap themeState) {
    this.provider = provider;
    this.themeState = themeState;
  }

  public static String getIconUrl(PrefetchHint action, boolean isDarkTheme) {
    UnpluggedIconType type = UnpluggedIconType.forNumber(action.iconType);
    // forNumber returns null for an unrecognised number, which is mapped to the unknown constant
    // so ordinal never runs on null.
    int ordinal = (type == null ? UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN : type).ordinal();
    String url;
    // Ordinal 28 and ordinals 10 through 15 each have a dark and a light URL; every other ordinal
    // yields null.
    if (ordinal != 28) {
      switch (ordinal) {
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
          url = isDarkTheme ? "https://yt3.ggpht.com/r9Qz9E_2UCybjf-nthIg5RHgBaKj2v92t9ubkDKzwsT2uhlJWy2s7Slv5npSOMnMyFaX1MK-Ow8" : "https://yt3.ggpht.com/17hFPWFgsdNLA_7hku_B_0h-__NpEqRttrNH5dmMqsp8wvMF9mYipDVvvs65kKXdgX6G8lcajCYj";
          break;
        default:
          url = null;
          break;
      }
    } else {
      url = isDarkTheme ? "https://lh3.googleusercontent.com/kdvEvGKkBwUZNzzo2IoGamVETFAexd5e9pdweFqHQ5_kV80k0QX-mlbsxsYGQYvXBaqMUZ8UtIe7" : "https://lh3.googleusercontent.com/DJNnyWQIPNowhRH3DfDdTKRCyhLBNKPHnDuPspW3cFNlTaG79T7jQQlnQDiXQjypnVx55oYUt2rd";
    }
    return url;
  }

  public static String getImageUrl(ActionProto action, boolean isDarkTheme) {
    IconType type = IconType.forNumber(action.iconType);
    // Only ordinal 679 has artwork here; any other type, including unknown, gives null.
    return (type == null ? IconType.UNKNOWN : type).ordinal() != 679
        ? null
        : isDarkTheme ? "https://lh3.googleusercontent.com/WHxhF8bPqbj3bji6pxK15CbgqdBaU1frJJUGcZIaC7aFfx7lT4d9KiBxr-fedxYEcQG-OFNhs6ia4Q" : "https://lh3.googleusercontent.com/vZ33GZ5X5Y3_SHPshVsveGK0n2qoqOzsIcslx7Zlat5lDdmAll2NyXhcosNHZuntAYwwVPC2vSiE";
  }

  /**
   * Fills in the animation settings for the given icon on the builder.
   */
  public static void applyIconConfig(
      PrefetchHint action,
      ImageOrAnimationConfigBuilder imageOrAnimationConfigBuilder) {
    UnpluggedIconType type = UnpluggedIconType.forNumber(action.iconType);
    int ordinal = (type == null ? UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN : type).ordinal();
    byte setBits;
    int lightAnimationId;
    int darkAnimationId;
    // Ordinals 23 and 25 share the code after the branches and differ only in their pair of
    // animation ids; ordinal 27 sets a URI instead.
    if (ordinal != 23) {
      if (ordinal != 25) {
        // This branch sets only animationUri, leaving animationLoop and setBits unchanged.
        if (ordinal == 27) {
          AutoImageOrAnimationConfigBuilder builder = (AutoImageOrAnimationConfigBuilder) imageOrAnimationConfigBuilder;
          // Bit 8 marks darkTheme as set.
          if ((builder.setBits & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
          }
          builder.animationUri = builder.darkTheme
              ? "https://www.gstatic.com/youtube/img/unplugged/animations/location_pin_dark_crop_v1.json"
              : "https://www.gstatic.com/youtube/img/unplugged/animations/location_pin_light_crop_v1.json";
          return;
        }
        // Any other ordinal leaves the builder untouched and skips the darkTheme check.
        return;
      }
      setBits = ((AutoImageOrAnimationConfigBuilder) imageOrAnimationConfigBuilder).setBits;
      if ((setBits & 8) == 0) {
        throw new IllegalStateException("Property \"darkTheme\" has not been set");
      }
      lightAnimationId = 2132018637;
      darkAnimationId = 2132018636;
    } else {
      setBits = ((AutoImageOrAnimationConfigBuilder) imageOrAnimationConfigBuilder).setBits;
      if ((setBits & 8) == 0) {
        throw new IllegalStateException("Property \"darkTheme\" has not been set");
      }
      lightAnimationId = 2132017745;
      darkAnimationId = 2132017744;
    }
    AutoImageOrAnimationConfigBuilder builder = (AutoImageOrAnimationConfigBuilder) imageOrAnimationConfigBuilder;
    // For example, with setBits 8 and darkTheme true on ordinal 23, animationId becomes the dark
    // id and setBits becomes 8 | 6 = 14.
    builder.animationId = builder.darkTheme ? darkAnimationId : lightAnimationId;
    builder.animationLoop = true;
    // Marks animationId and animationLoop as set.
    builder.setBits = (byte) (setBits | 6);
  }

  /**
   * Fills in the animation settings for the given image on the builder.
   */
  public static void applyImageConfig(
      ActionProto action,
      ImageOrAnimationConfigBuilder imageOrAnimationConfigBuilder) {
    IconType type = IconType.forNumber(action.iconType);
    // Only ordinal 591 is handled, using the same pair of ids as icon ordinal 23; other types
    // leave the builder untouched.
    if ((type == null ? IconType.UNKNOWN : type).ordinal() == 591) {
      AutoImageOrAnimationConfigBuilder builder = (AutoImageOrAnimationConfigBuilder) imageOrAnimationConfigBuilder;
      byte setBits = builder.setBits;
      // Bit 8 marks darkTheme as set.
      if ((setBits & 8) == 0) {
        throw new IllegalStateException("Property \"darkTheme\" has not been set");
      }
      builder.animationId = builder.darkTheme ? 2132017744 : 2132017745;
      builder.animationLoop = true;
      // Marks animationId and animationLoop as set.
      builder.setBits = (byte) (setBits | 6);
    }
  }

  /**
   * An explicit dark or light request decides directly; only USER_INTERFACE_THEME_UNKNOWN defers
   * to provider.isActive.
   */
  public boolean isDarkTheme(ThemeRequest requestState) {
    if (requestState != ThemeRequest.USER_INTERFACE_THEME_UNKNOWN) {
      return requestState == ThemeRequest.USER_INTERFACE_THEME_DARK;
    } else {
      return provider.isActive();
    }
  }
}
