/*
 * Turns a renderer message that carries one of three ad renderer extensions into an immutable CTA
 * overlay state, then moves that state forward as playback time or display mode changes.
 * stateFromExtension and dispatchExtension choose a builder per extension kind. Each builder
 * stores the proto, its tracking params, its visual-state triggers and the fullscreen flag.
 * withPlaybackTime picks the visual state from the triggers at a position, withFullscreen reruns
 * it when the mode flips, and isProgressVisible reads the result. Updates go through toBuilder
 * copies rather than changing the given state.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AdStateMapper {
  /**
   * Set to 0 in the static initializer.
   */
  public static final int ZERO_INDEX;
  
  /**
   * Holds one trigger with threshold 0 and stateType 1, built in the static initializer.
   * buildDefaultState uses it in place of triggers from a proto.
   */
  private static final ImmutableList DEFAULT_TRIGGERS;
  
  /**
   * Chooses a builder from the payload tag and casts the payload value to that builder's proto
   * type. An unrecognized tag yields AdCtaOverlayStateBase.EMPTY.
   */
  public static AdCtaOverlayStateBase dispatchExtension(AdDisplayMode displayMode, RendererPayload payload) {
    switch (payload.tag) {
      case 133765738:
        return buildRendererState(displayMode, (AdRendererProto) payload.value);
      case 156617590:
        return buildLayoutState(displayMode, (AdLayoutProto) payload.value);
      case 211734746:
        return buildDefaultState(displayMode, (AdDefaultProto) payload.value);
    } 
    return AdCtaOverlayStateBase.EMPTY;
  }
  
  /**
   * Checks the extensions in a fixed priority order: renderer, then layout, then default. The
   * first one present decides the state, and EMPTY results when none is present.
   */
  public static AdCtaOverlayStateBase stateFromExtension(AdDisplayMode displayMode, RendererMessage message) {
    ExtensionInfo rendererExtension = AdRendererExtensions.extension;
    boolean hasRenderer = message.hasExtension(rendererExtension);
    Object value = null;
    LazyExtensionValue lazyValue;
    if (hasRenderer) {
      // checkIsLite and the containing-type comparison reject an extension that belongs to a
      // different message type before any lookup.
      ExtensionInfo info = GeneratedMessageLite.checkIsLite(rendererExtension);
      if (info.containingType != message.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionSet extensions = message.extensions;
      ExtensionFieldKey key = info.descriptor;
      SortedEntryArrayMap fields = extensions.fields;
      // indexOf searches the entries by key, so the map is sorted first unless it is already
      // sorted or frozen.
      if (!fields.sorted && !fields.frozen) {
        fields.sort();
      }
      int index = fields.indexOf(key);
      if (index >= 0) {
        value = ((SortedEntry) fields.entries[index]).value;
      }
      // A lazily parsed value is read through its parsed field, and the fallback value is used if
      // parsing fails.
      if (value instanceof LazyExtensionValue) {
        lazyValue = (LazyExtensionValue) value;
        value = lazyValue;
        try {
          // Lets the parse failure path below compile.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte flag = lazyValue.source.flag;
          value = lazyValue.fallbackValue;
        }
      }
      // An absent entry falls back to the extension's default value; otherwise getValue converts
      // the stored value.
      return buildRendererState(displayMode, (AdRendererProto) (value == null ? info.defaultValue : info.getValue(value)));
    }
    ExtensionInfo layoutExtension = AdLayoutExtensions.extension;
    ExtensionInfo layoutInfo = GeneratedMessageLite.checkIsLite(layoutExtension);
    if (layoutInfo.containingType != message.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    AdCtaOverlayStateBase result;
    // Presence of the layout extension is tested directly on the extension set through its
    // descriptor.
    if (message.extensions.hasField(layoutInfo.descriptor)) {
      ExtensionInfo info = GeneratedMessageLite.checkIsLite(layoutExtension);
      if (info.containingType != message.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionSet extensions = message.extensions;
      ExtensionFieldKey key = info.descriptor;
      SortedEntryArrayMap fields = extensions.fields;
      if (!fields.sorted && !fields.frozen) {
        fields.sort();
      }
      int index = fields.indexOf(key);
      if (index >= 0) {
        value = ((SortedEntry) fields.entries[index]).value;
      }
      if (value instanceof LazyExtensionValue) {
        lazyValue = (LazyExtensionValue) value;
        value = lazyValue;
        try {
          // Lets the parse failure path below compile.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value = lazyValue.value;
        } catch (InvalidProtocolBufferException e) {
          byte flag = lazyValue.source.flag;
          value = lazyValue.fallbackValue;
        }
      }
      result = buildLayoutState(displayMode, (AdLayoutProto) (value == null ? info.defaultValue : info.getValue(value)));
    } else {
      ExtensionInfo defaultExtension = AdDefaultExtensions.extension;
      if (message.hasExtension(defaultExtension)) {
        ExtensionInfo info = GeneratedMessageLite.checkIsLite(defaultExtension);
        if (info.containingType != message.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensions = message.extensions;
        ExtensionFieldKey key = info.descriptor;
        SortedEntryArrayMap fields = extensions.fields;
        if (!fields.sorted && !fields.frozen) {
          fields.sort();
        }
        int index = fields.indexOf(key);
        if (index >= 0) {
          value = ((SortedEntry) fields.entries[index]).value;
        }
        if (value instanceof LazyExtensionValue) {
          lazyValue = (LazyExtensionValue) value;
          value = lazyValue;
          try {
            // Lets the parse failure path below compile.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value = lazyValue.value;
          } catch (InvalidProtocolBufferException e) {
            byte flag = lazyValue.source.flag;
            value = lazyValue.fallbackValue;
          }
        }
        result = buildDefaultState(displayMode, (AdDefaultProto) (value == null ? info.defaultValue : info.getValue(value)));
      } else {
        // A message with none of the three extensions maps to the empty state.
        result = AdCtaOverlayStateBase.EMPTY;
      }
    }
    return result;
  }
  
  /**
   * Stores positionMillis and then resolves the visual state. With no renderer, only the one-shot
   * shownLogged flag is cleared. With a renderer, triggers apply when the state is fullscreen,
   * when a layout proto asks for evaluation, or when visaPortraitCtaVisible is set. Otherwise the
   * state is forced to 3.
   */
  public static AdCtaOverlayStateBase withPlaybackTime(AdCtaOverlayStateBase state, long positionMillis) {
    AdCtaOverlayStateBuilderBase positionBuilder = state.toBuilder();
    AdCtaOverlayStateBuilder concretePositionBuilder = (AdCtaOverlayStateBuilder) positionBuilder;
    concretePositionBuilder.currentPositionMillis = positionMillis;
    concretePositionBuilder.bitField |= 1;
    AdCtaOverlayStateBase updated = positionBuilder.build();
    AdCtaOverlayState updatedState = (AdCtaOverlayState) updated;
    OptionalValue renderer = updatedState.renderer;
    boolean hasRenderer = renderer.isPresent();
    boolean defaultChanged = false;
    // Without a renderer no trigger applies, so a pending visualChanged only clears shownLogged.
    if (!hasRenderer) {
      if (updatedState.visualChanged) {
        AdCtaOverlayStateBuilderBase builder = updated.toBuilder();
        AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
        concreteBuilder.shownLogged = false;
        concreteBuilder.bitField |= 0x10;
        return builder.build();
      }
    } else {
      // Only an AdLayoutProto renderer can turn on trigger evaluation; the other proto kinds give
      // false.
      boolean evaluateTriggers = renderer.isPresent() && renderer.get() instanceof AdLayoutProto ? ((AdLayoutProto) renderer.get()).evaluateTriggers : false;
      triggerCheck: {
        if (updatedState.fullscreen || evaluateTriggers || updatedState.visaPortraitCtaVisible) {
          ImmutableList triggers = updatedState.visualStateChangeTriggers;
          // An empty trigger list falls through to forcing state 3 below.
          if (!triggers.isEmpty()) {
            int size = triggers.size();
            int index = 0;
            VisualStateTrigger trigger;
            float threshold;
            // Finds the first trigger whose threshold has been reached.
            do {
              // If no threshold has been reached yet, the labeled block is left, which skips
              // forcing state 3 and keeps the current visual state.
              if (index >= size) {
                break triggerCheck;
              }
              trigger = (VisualStateTrigger) triggers.get(index);
              threshold = trigger.thresholdMillis;
              index++;
            } while (!(positionMillis >= threshold));
            int currentState = updatedState.visualState;
            int stateType = trigger.stateType;
            int resolvedType = VisualStateTypes.toType(stateType);
            // A resolved type of 0 counts as state 1, both here and when the new state is stored
            // below.
            if (currentState != (resolvedType == 0 ? 1 : resolvedType)) {
              int rawType = VisualStateTypes.toType(stateType);
              // visualChanged becomes true when the new type is 2 or the current state is not 3.
              // It is false only when leaving state 3 for a type other than 2.
              boolean visualChanged = rawType != 0 && rawType == 2 || currentState != 3 ? true : defaultChanged;
              AdCtaOverlayStateBuilderBase builder = updated.toBuilder();
              int newType = VisualStateTypes.toType(trigger.stateType);
              int visualState = newType == 0 ? 1 : newType;
              AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
              concreteBuilder.visualState = visualState;
              concreteBuilder.visualChanged = visualChanged;
              byte bits = concreteBuilder.bitField;
              // A new visual state sets shownLogged together with the 0x12 bits.
              concreteBuilder.shownLogged = true;
              concreteBuilder.bitField = (byte) (bits | 0x12);
              return builder.build();
            }
            // The reached trigger matches the current state, so only a pending visualChanged is
            // consumed by clearing shownLogged.
            if (updatedState.visualChanged) {
              AdCtaOverlayStateBuilderBase builder = updated.toBuilder();
              AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
              concreteBuilder.shownLogged = false;
              concreteBuilder.bitField |= 0x10;
              updated = builder.build();
            }
            return updated;
          }
        }
        // When triggers are not evaluated or the list is empty, the state falls back to 3 with
        // visualChanged false.
        if (updatedState.visualState != 3) {
          AdCtaOverlayStateBuilderBase builder = updated.toBuilder();
          AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
          concreteBuilder.visualState = 3;
          concreteBuilder.visualChanged = false;
          byte bits = concreteBuilder.bitField;
          concreteBuilder.shownLogged = true;
          concreteBuilder.bitField = (byte) (bits | 0x12);
          return builder.build();
        }
      }
      // Reached when state 3 is already set or no threshold was reached: a pending visualChanged
      // clears shownLogged once.
      if (updatedState.visualChanged) {
        AdCtaOverlayStateBuilderBase builder = updated.toBuilder();
        AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
        concreteBuilder.shownLogged = false;
        concreteBuilder.bitField |= 0x10;
        updated = builder.build();
      }
    }
    return updated;
  }
  
  /**
   * When a renderer is present and the display mode crosses the fullscreen boundary, the flag is
   * updated and withPlaybackTime runs again at the stored position. This matters because
   * fullscreen decides whether triggers apply. In every other case only a pending visualChanged
   * clears shownLogged.
   */
  public static AdCtaOverlayStateBase withFullscreen(AdCtaOverlayStateBase state, AdDisplayMode displayMode) {
    AdCtaOverlayState concreteState = (AdCtaOverlayState) state;
    if (!concreteState.renderer.isPresent()) {
      if (concreteState.visualChanged) {
        AdCtaOverlayStateBuilderBase builder = state.toBuilder();
        AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
        concreteBuilder.shownLogged = false;
        concreteBuilder.bitField |= 0x10;
        state = builder.build();
      }
    } else {
      boolean wasFullscreen = concreteState.fullscreen;
      boolean fullscreen;
      if (displayMode == AdDisplayMode.FULLSCREEN) {
        fullscreen = true;
      } else {
        fullscreen = false;
      }
      if (wasFullscreen == fullscreen) {
        if (concreteState.visualChanged) {
          AdCtaOverlayStateBuilderBase builder = state.toBuilder();
          AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
          concreteBuilder.shownLogged = false;
          concreteBuilder.bitField |= 0x10;
          state = builder.build();
        }
      } else {
        AdCtaOverlayStateBuilderBase builder = state.toBuilder();
        AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
        concreteBuilder.fullscreen = fullscreen;
        concreteBuilder.bitField |= 4;
        AdCtaOverlayStateBase updated;
        state = withPlaybackTime(updated = builder.build(), ((AdCtaOverlayState) updated).currentPositionMillis);
      }
    }
    return state;
  }
  
  /**
   * Returns true only when shownLogged is false, the visual state is neither 1 nor 3, and
   * trackingParams is non-empty. Example: state 2 with non-empty params and shownLogged false
   * gives true, while the same state with shownLogged true gives false.
   */
  public static boolean isProgressVisible(AdCtaOverlayStateBase state) {
    AdCtaOverlayState concreteState = (AdCtaOverlayState) state;
    if (!concreteState.shownLogged) {
      int visualState = concreteState.visualState;
      boolean visible = true;
      if (visualState != 1 && visualState != 3 && concreteState.trackingParams.size() != 0) {
        return visible;
      }
    }
    return false;
  }
  
  /**
   * The proto must be non-null and have tracking params. Its trigger list is copied into an
   * ImmutableList, so the stored triggers do not follow later changes to the proto's list.
   */
  private static AdCtaOverlayStateBase buildRendererState(AdDisplayMode displayMode, AdRendererProto proto) {
    AdCtaOverlayStateBuilderBase builder = AdCtaOverlayStateBase.builder();
    NonNullHolder holder = new NonNullHolder(Objects.requireNonNull(proto));
    AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
    concreteBuilder.renderer = holder;
    TrackingBytes trackingParams = proto.trackingParams;
    if (trackingParams == null) {
      throw new NullPointerException("Null trackingParams");
    }
    concreteBuilder.trackingParams = trackingParams;
    ImmutableList triggers = ImmutableList.copyOf(proto.visualStateChangeTriggers);
    if (triggers == null) {
      throw new NullPointerException("Null visualStateChangeTriggers");
    }
    concreteBuilder.visualStateChangeTriggers = triggers;
    concreteBuilder.fullscreen = displayMode == AdDisplayMode.FULLSCREEN;
    concreteBuilder.bitField |= 4;
    return builder.build();
  }
  
  /**
   * Matches buildRendererState except for the proto type, which withPlaybackTime later checks to
   * read evaluateTriggers.
   */
  private static AdCtaOverlayStateBase buildLayoutState(AdDisplayMode displayMode, AdLayoutProto proto) {
    AdCtaOverlayStateBuilderBase builder = AdCtaOverlayStateBase.builder();
    NonNullHolder holder = new NonNullHolder(Objects.requireNonNull(proto));
    AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
    concreteBuilder.renderer = holder;
    TrackingBytes trackingParams = proto.trackingParams;
    if (trackingParams == null) {
      throw new NullPointerException("Null trackingParams");
    }
    concreteBuilder.trackingParams = trackingParams;
    ImmutableList triggers = ImmutableList.copyOf(proto.visualStateChangeTriggers);
    if (triggers == null) {
      throw new NullPointerException("Null visualStateChangeTriggers");
    }
    concreteBuilder.visualStateChangeTriggers = triggers;
    concreteBuilder.fullscreen = displayMode == AdDisplayMode.FULLSCREEN;
    concreteBuilder.bitField |= 4;
    return builder.build();
  }
  
  /**
   * Uses the shared DEFAULT_TRIGGERS instead of proto triggers. Its threshold of 0 is reached at
   * any position of 0 or more, so once triggers are evaluated the state resolves from stateType 1.
   */
  private static AdCtaOverlayStateBase buildDefaultState(AdDisplayMode displayMode, AdDefaultProto proto) {
    AdCtaOverlayStateBuilderBase builder = AdCtaOverlayStateBase.builder();
    NonNullHolder holder = new NonNullHolder(Objects.requireNonNull(proto));
    AdCtaOverlayStateBuilder concreteBuilder = (AdCtaOverlayStateBuilder) builder;
    concreteBuilder.renderer = holder;
    TrackingBytes trackingParams = proto.trackingParams;
    if (trackingParams == null) {
      throw new NullPointerException("Null trackingParams");
    }
    concreteBuilder.trackingParams = trackingParams;
    ImmutableList triggers = AdStateMapper.DEFAULT_TRIGGERS;
    if (triggers == null) {
      throw new NullPointerException("Null visualStateChangeTriggers");
    }
    concreteBuilder.visualStateChangeTriggers = triggers;
    concreteBuilder.fullscreen = displayMode == AdDisplayMode.FULLSCREEN;
    concreteBuilder.bitField |= 4;
    return builder.build();
  }
  
  static {
    ZERO_INDEX = 0;
    // copyOnWrite runs before each direct write to the builder's instance, so the shared
    // DEFAULT_INSTANCE is never modified.
    VisualStateTriggerBuilder triggerBuilder = (VisualStateTriggerBuilder) VisualStateTrigger.DEFAULT_INSTANCE.createBuilder();
    triggerBuilder.copyOnWrite();
    VisualStateTrigger thresholdInstance = (VisualStateTrigger) triggerBuilder.instance;
    thresholdInstance.bitField |= 2;
    thresholdInstance.thresholdMillis = 0.0F;
    triggerBuilder.copyOnWrite();
    VisualStateTrigger typeInstance = (VisualStateTrigger) triggerBuilder.instance;
    typeInstance.stateType = 1;
    typeInstance.bitField |= 1;
    VisualStateTrigger trigger = (VisualStateTrigger) triggerBuilder.build();
    Object[] elements = new Object[1];
    int i = 0;
    elements[0] = trigger;
    // Checks the single element for null before wrapping the array as an immutable list of length
    // 1.
    for (; i <= 0; i++) {
      if (elements[i] == null) {
        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
      }
    }
    DEFAULT_TRIGGERS = new RegularImmutableList(elements, 1);
  }
}
