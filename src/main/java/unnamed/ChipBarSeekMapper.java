package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

import j$.util.Optional;

/**
 * Maps sequencer stage events to an Optional holding the player controls' enabled flag.
 */
public final class ChipBarSeekMapper implements Scheduler3 {
  @Override
  public final Object apply(Object p) {
    SequencerStageEvent sl = (SequencerStageEvent) p;
    // Any stage other than VIDEO_WATCH_LOADED gives an empty Optional.
    if (sl.stage != PlaybackStage.VIDEO_WATCH_LOADED) {
      return Optional.empty();
    }
    WatchNextResponseModel d = sl.watchNextResponse;
    Object controls = null;
    ChipBarRenderer ctx;
    if (d == null) {
      ctx = null;
    } else {
      ctx = d.chipBarRenderer;
    }

    // Empty also results from a missing response, a missing chip bar, bit 19 (value 524288) being
    // clear, or details lacking the controls extension.
    if (ctx != null && (ctx.presenceBits & 524288) != 0) {
      ChipBarDetails interpretation = ctx.details;
      if (interpretation == null) {
        interpretation = ChipBarDetails.DEFAULT;
      }
      LiteExtension controlsExtension = PlayerControlsExtensions.playerControls;
      LiteExtension presenceExtension = LiteProtoMessage.checkIsLite(controlsExtension);
      if (presenceExtension.containingTypeDefault != interpretation.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      if (interpretation.extensions.containsField(presenceExtension.descriptor)) {
        ChipBarDetails details = ctx.details;
        if (details == null) {
          details = ChipBarDetails.DEFAULT;
        }
        LiteExtension valueExtension = LiteProtoMessage.checkIsLite(controlsExtension);
        if (valueExtension.containingTypeDefault != details.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = details.extensions;
        ExtensionFieldDescriptor descriptor = valueExtension.descriptor;
        SortedFieldMap fields = extensions.fields;
        if (!fields.frozen && !fields.prepared) {
          fields.prepare();
        }
        int index = fields.indexOf(descriptor);
        if (index >= 0) {
          controls = ((FieldEntry) fields.entries[index]).value;
        }
        // A lazy value is parsed, and a parse failure yields its default instance.
        if (controls instanceof LazyField) {
          LazyField lazy = (LazyField) controls;
          controls = lazy;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            controls = lazy.parsedValue;
          } catch (InvalidProtocolBufferException e) {
            byte state = lazy.source.state;
            controls = lazy.defaultInstance;
          }
        }
        // A missing stored value maps to the extension's default config.
        controls = (PlayerControlsConfig) (controls == null ? valueExtension.defaultValue : valueExtension.fromStoredValue(controls));
      }
    }
    // controls stays null on every early path, which becomes Optional.empty().
    Optional optional = Optional.ofNullable(controls);
    return optional.isPresent()
            ? Optional.of(Boolean.valueOf(((PlayerControlsConfig) optional.get()).enabled))
            : Optional.empty();
  }
}
