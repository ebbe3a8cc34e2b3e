/*
 * Rewrites URIs by running the UriMacrosSubstitutor from the provider, either with the given
 * converters or with a map wrapped in MapMacroConverter, and turns UriConversionException into
 * MacroException. It also manages two converters registered on that substitutor. macroConverter is
 * a PingMacroConverter created on entering a player-bytes slot with a media layout and dropped
 * when a NEW load state arrives. pendingConverter is set by addListener and cleared by
 * clearListeners. Each new registration first removes the previous one of its kind, so this object
 * keeps at most one of each registered. The other callbacks are empty.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import j$.util.Optional;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Provider;

// Substitutes URI macros and registers a converter while a player-bytes slot with a media layout is entered.
public final class PlayerUriRewriter
    implements UriMacrosSubstituter, AdSlotListener, WatchNextLoadListener {

  /**
   * Fetched anew on every use, so each add and remove goes to whatever substitutor the provider
   * returns at that moment.
   */
  public final Provider<UriMacrosSubstitutor> uriMacrosProvider;
  public final Provider contextProvider;
  public final AppComponents adConfig;

  /**
   * Only touched inside the synchronized addListener and clearListeners, which keeps each
   * replacement atomic.
   */
  private Optional<UriMacrosSubstitutor.Converter> pendingConverter = Optional.empty();
  /**
   * Converter registered on slot entry; it stays registered until a later slot entry replaces it or
   * a NEW load state removes it and sets this back to null.
   */
  private UriMacrosSubstitutor.Converter macroConverter;

  public PlayerUriRewriter(
      Provider<UriMacrosSubstitutor> uriMacrosProvider,
      Provider contextProvider,
      AppComponents adConfig) {
    this.uriMacrosProvider = uriMacrosProvider;
    this.contextProvider = contextProvider;
    this.adConfig = adConfig;
  }

  @Override
  public void onSlotEntered(AbstractAdSlot slot, AdLayout layout) {
    // Both conditions must hold: slot type SLOT_TYPE_PLAYER_BYTES, and a layout matching
    // LAYOUT_TYPE_MEDIA with MediaAdValue. Any other slot leaves the current converter in place.
    if (((AdSlotInfo) slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES && layout.matchesLayoutType(LayoutType.LAYOUT_TYPE_MEDIA, Arrays.asList(new Class[] {MediaAdValue.class}))) {
      // Removes the previous ping converter first, so two slot entries in a row never leave two
      // registered.
      if (this.macroConverter != null) {
        uriMacrosProvider.get().removeConverter(this.macroConverter);
      }
      this.macroConverter = new PingMacroConverter(this, slot, layout);
      uriMacrosProvider.get().addConverter(this.macroConverter);
    }
  }

  @Override
  public Uri substitute(Uri uri, UriMacrosSubstitutor.Converter... converters) throws MacroException {
    try {
      // The converters apply to this one call only and are never registered.
      return uriMacrosProvider.get().convertRequest(uri, converters);
    } catch (UriConversionException e) {
      // The message is the original exception's toString(), and the original is kept as the cause.
      throw new MacroException(e.toString(), e);
    }
  }

  @Override
  public Uri substituteWithMap(Uri uri, Map map) throws MacroException {
    try {
      return uriMacrosProvider.get().convertRequest(uri, new MapMacroConverter(map));
    } catch (UriConversionException e) {
      throw new MacroException(e.toString(), e);
    }
  }

  @Override
  public synchronized void addListener(ProtoMacroConverter c) {
    // Unregisters the previous converter before registering the new one, so repeated calls replace
    // rather than accumulate.
    pendingConverter.ifPresent(converter -> uriMacrosProvider.get().removeConverter(converter));
    pendingConverter = Optional.of(c);
    uriMacrosProvider.get().addConverter(c);
  }

  @Override
  public synchronized void clearListeners() {
    pendingConverter.ifPresent(converter -> uriMacrosProvider.get().removeConverter(converter));
    pendingConverter = Optional.empty();
  }

  /**
   * This and the following event callbacks are intentionally empty; only onSlotEntered and
   * onLoadStateChanged act.
   */
  @Override public void onStringEvent(String s, int i) {}

  @Override public void onCueLoad(AdCueRange r) {}

  @Override public void onPlaybackError(PlaybackError e) {}

  @Override public void onNonVideoComponent(NonVideoComponentEvent e) {}

  @Override public void onSingleVideo(SingleVideoEvent e) {}

  @Override public void onIdEvent(String s) {}

  @Override public void onComponentBinding(ComponentBindingEvent e) {}

  @Override public void onSequencerStage(SequencerStageEvent e) {}

  @Override public void onReset() {}

  @Override public void onProgress(String s, long l1, long l2, long l3) {}

  // Removes the slot converter once a new playback is loaded.
  @Override public void onLoadStateChanged(LoadState loadState, PlayerResponseModel m, PlaybackContext c, String s1, String s2) {
    if (loadState == LoadState.NEW && macroConverter != null) {
      // Other load states keep the converter, and a second NEW with nothing registered does
      // nothing.
      uriMacrosProvider.get().removeConverter(macroConverter);
      macroConverter = null;
    }
  }
  @Override public void onWatchNextLoaded(WatchNextResponseModel m, String s, PlayerResponseModel p) {}

  @Override public void onErrorCode(int i, String s) {}

  @Override public void onQualityChanged(QualityInfo curInfo, QualityInfo newInfo, int i, int j) {}

}
