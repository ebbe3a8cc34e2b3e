/*
 * Builds exactly one display item for a PlayActionProto. It tags the builder with its converter
 * name and sets a fixed layout. It copies the tracking bytes and uses the icon as both the primary
 * and the fallback image at 16:9. It converts the three optional texts to spanned text and binds
 * the play-arrow control icon taken from the PlaybackIconMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PlayActionItemConverter implements ListStore {
  private final PlaybackIconMap resources;

  public PlayActionItemConverter(PlaybackIconMap resources) {
    this.resources = resources;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object message) {
    throw null;
  }

  @Override
  public final List buildFor(Object message, ValueListMapper converter) {
    PlayActionProto playAction = (PlayActionProto) message;
    ComponentBuilder itemBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    // Records the runtime class name as converter_name before storing it in the ConverterInfo.
    Checks.record("converter_name", simpleName);
    Object[] args = {"converter_name", simpleName};
    args[0].getClass();
    simpleName.getClass();
    ConverterInfo converterInfo = new ConverterInfo(null, args, 1);
    AbstractDisplayItemBuilder builder = (AbstractDisplayItemBuilder) itemBuilder;
    builder.converterInfo = converterInfo;
    builder.layoutResId = 2131624008;
    builder.presenceFlags |= 0x1000;
    ByteSequence trackingParams = playAction.trackingParams;
    int size = trackingParams.size();
    byte[] trackingBytes;
    // Zero-length tracking params share EmptyByteArrays.EMPTY instead of a new array; otherwise
    // all size bytes are copied starting at offset 0.
    if (size == 0) {
      trackingBytes = EmptyByteArrays.EMPTY;
    } else {
      trackingBytes = new byte[size];
      trackingParams.copyTo(trackingBytes, 0, 0, size);
    }
    builder.trackingParams = trackingBytes;
    ImageProto icon = playAction.icon;
    // A null icon becomes ImageProto's default instance, so neither image field is left null.
    builder.primaryImage = icon == null ? ImageProto.DEFAULT_INSTANCE : icon;
    // The 16:9 ratio is captured so that the fallback image uses the same value.
    AspectRatio aspectRatio = builder.aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
    ImageProto fallbackIcon = playAction.icon;
    builder.fallbackImage = fallbackIcon == null ? ImageProto.DEFAULT_INSTANCE : fallbackIcon;
    builder.fallbackAspectRatio = aspectRatio;
    TextContent primaryText;
    // Presence bits 1, 4 and 8 gate the primary, secondary and tertiary text. A clear bit passes
    // null to buildSpanned, while a set bit with a null field passes the default TextContent.
    if ((playAction.presenceBits & 1) != 0) {
      primaryText = playAction.primaryText;
      if (primaryText == null) {
        primaryText = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      primaryText = null;
    }
    builder.primaryText = FormattedStringUtils.buildSpanned(primaryText, null, null, null);
    TextContent secondaryText;
    if ((playAction.presenceBits & 4) != 0) {
      secondaryText = playAction.secondaryText;
      if (secondaryText == null) {
        secondaryText = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      secondaryText = null;
    }
    builder.secondaryText = FormattedStringUtils.buildSpanned(secondaryText, null, null, null);
    TextContent tertiaryText;
    if ((playAction.presenceBits & 8) != 0) {
      tertiaryText = playAction.tertiaryText;
      if (tertiaryText == null) {
        tertiaryText = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      tertiaryText = null;
    }
    builder.tertiaryText = FormattedStringUtils.buildSpanned(tertiaryText, null, null, null);
    ViewBinder[] binders = new ViewBinder[1];
    PlaybackIconMap resources = this.resources;
    // The image binder takes its resource from the icon map's PLAY_ARROW entry.
    binders[0] = new ImageResourceBinder(2131429250, resources.getControlIcon(ControlIconKind.PLAY_ARROW));
    List viewActions = builder.viewActions;
    // Throws IllegalStateException if the builder's viewActions list was never set.
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(binders));
    DisplayItem[] items = {itemBuilder.build()};
    // The result is a mutable ArrayList holding the single built item.
    ArrayList list = new ArrayList<>(6);
    Collections.addAll(list, items);
    return list;
  }
}
