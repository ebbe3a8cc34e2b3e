/*
 * Turns a Command into a one-item list holding an EPG airing cell. It reads an AiringExtension
 * from the command's ProgramInfo. When both airing times are present, it clips the airing to the
 * converter's time window and converts the visible minutes into a pixel width. An airing with zero
 * visible width returns an empty list and produces no cell. Otherwise the item gets a timeline
 * binder (only when times exist), extras, tracking bytes, and two further binders: one from the
 * injected factory and a no-op.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.temporal.ChronoUnit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class EpgAiringConverter implements ListStore {
  /**
   * Start of the visible window; visible spans are clipped to the range from beginTime to endTime.
   */
  private final Instant beginTime;
  private final Instant endTime;
  /**
   * Scale factor: each visible whole minute adds this many pixels to the width.
   */
  private final int pixelsPerMinute;
  private final ElementsViewBinderFactory viewActionFactory;

  public EpgAiringConverter(Instant beginTime, Instant endtime,
      int pixelsPerMinute, ElementsViewBinderFactory viewActionFactory) {
    this.beginTime = beginTime;
    this.endTime = endtime;
    this.pixelsPerMinute = pixelsPerMinute;
    this.viewActionFactory = viewActionFactory;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object obj) {
    throw null;
  }

  @Override
  public final List buildFor(Object obj, ValueListMapper builder) {
    Command command = (Command) obj;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    ProgramInfo info = command.info;
    if (info == null) {
      info = ProgramInfo.DEFAULT_INSTANCE;
    }
    // The extension must belong to ProgramInfo's type; otherwise an IllegalArgumentException is
    // thrown.
    ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(AiringExtension.extension);
    if (extension.containingType != info.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionSet extensions = info.extensions;
    ExtensionDescriptor descriptor = extension.descriptor;
    ExtensionMap fields = extensions.fields;
    if (!fields.frozen && !fields.ready) {
      fields.prepare();
    }
    // A negative index means the extension is absent, which leaves value null and selects the
    // extension's default below.
    int index = fields.indexOf(descriptor);
    Object value;
    if (index >= 0) {
      value = ((FieldEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    // A lazy entry is replaced by its value field; the catch path substitutes the fallback.
    if (value instanceof LazyFieldValue) {
      LazyFieldValue lazyValue = (LazyFieldValue) value;
      value = lazyValue;
      try {
        // Declares the checked exception so the catch below compiles.
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyValue.value;
      } catch (InvalidProtocolBufferException e) {
        byte tag = lazyValue.delayedBytes.tag;
        value = lazyValue.fallback;
      }
    }
    // A stored value goes through fromValue, and a missing airingTimes falls back to the default
    // instance.
    AiringTimeRange range = ((AiringExtension) (value == null
        ? extension.defaultValue : extension.fromValue(value))).airingTimes;
    if (range == null) {
      range = AiringTimeRange.DEFAULT_INSTANCE;
    }
    range.getClass();
    int presenceBits = range.presenceBits;
    EpgAiringTimes times;
    // Both presence bits 1 and 2 must be set. If either is missing, no width or timeline binder is
    // added, but the item is still built.
    if ((presenceBits & 1) != 0 && (presenceBits & 2) != 0) {
      times = new EpgAiringTimes(Objects.requireNonNull(Instant.ofEpochMilli(range.beginMillis)),
          Objects.requireNonNull(Instant.ofEpochMilli(range.endMillis)));
    } else {
      times = null;
    }
    if (times != null) {
      Instant windowBegin = this.beginTime;
      Instant windowEnd = this.endTime;
      int pixelsPerMinute = this.pixelsPerMinute;
      Instant airingBegin = times.beginTime;
      // The visible start is the later of the airing start and the window start, and the visible
      // end is the earlier of the two ends. Both are truncated to the minute. For example, with a
      // 10:00–12:00 window, an airing from 9:30 to 10:45:30 and 4 pixels per minute, the visible
      // span is 10:00–10:45, giving 45 × 4 = 180.
      Instant visibleBegin = (airingBegin.isAfter(windowBegin) ? airingBegin : windowBegin)
          .truncatedTo(ChronoUnit.MINUTES);
      Instant airingEnd = times.endTime;
      int width = (int) Duration.between(visibleBegin,
          (airingEnd.isBefore(windowEnd) ? airingEnd : windowEnd).truncatedTo(ChronoUnit.MINUTES))
          .toMinutes() * pixelsPerMinute;
      // For example, a visible span of 10:00:20–10:00:50 truncates to 10:00–10:00, so the width is
      // 0 and no cell is produced.
      if (width == 0) {
        return EmptyList.INSTANCE;
      }
      // Keeps the unclipped airing times together with the clipped width.
      EpgAiringData airingData = new EpgAiringData(airingBegin, airingEnd, width);
      ItemModelBuilder model = (ItemModelBuilder) componentBuilder;
      model.epgAiringData = airingData;
      ViewBinder[] timelineActions = {new TimelineAction(width)};
      List viewActions = model.viewActions;
      if (viewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions.addAll(Arrays.asList(timelineActions));
    }
    String simpleName = this.getClass().getSimpleName();
    Validator.checkEntry("converter_name", simpleName);
    Object[] loggingEntries = {"converter_name", simpleName};
    loggingEntries[0].getClass();
    simpleName.getClass();
    ImmutableMap map = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
    ItemModelBuilder model = (ItemModelBuilder) componentBuilder;
    model.extras = map;
    // Sets the same 0x1000 flag bit that ChannelHeaderConverter sets.
    model.layoutId = 2131624300;
    model.buildFlags |= 0x1000;
    // The payload is copied into tracking params; an empty payload shares EmptyByteArrays.EMPTY.
    ByteString payload = command.payload;
    int payloadSize = payload.size();
    byte[] trackingParams;
    if (payloadSize == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[payloadSize];
      payload.copyTo(trackingParams, 0, 0, payloadSize);
    }
    model.trackingParams = trackingParams;
    // Final binder order: the timeline binder (if times exist), the factory's binder for this
    // command, then the no-op.
    ViewBinder[] factoryActions = {this.viewActionFactory.create(command)};
    List viewActions = model.viewActions;
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(factoryActions));
    ViewBinder[] noOpActions = {new NoOpAction2()};
    List moreViewActions = model.viewActions;
    if (moreViewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    moreViewActions.addAll(Arrays.asList(noOpActions));
    List items = Collections.singletonList(componentBuilder.build());
    items.getClass();
    return items;
  }
}
