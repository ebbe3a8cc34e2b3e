/*
 * Drives the lens player UI from watch-next responses, sequencer stage events and video time
 * updates. onWatchNextResponse reads the playlist panel items of a response and keeps two results:
 * the first confirm dialog found, returned by getClock, and the first available LensInfo, returned
 * by getEvents. onStreamUpdate shows the UI with that badge when the UI is hidden and a badge
 * exists, and handlePlayerState hides, resets or pauses the UI depending on the stage.
 * subscribeEvents connects handler objects bound to this presenter to the player streams and
 * returns their subscriptions. The UI listener and the stage and status streams are added only
 * when lensesEnabled is true.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Iterator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal.ProtobufList;

public final class WatchNextLensPresenter implements HighlightsComponent, ActionSource {
   /**
    * Created as a bwjx in the constructor and returned by getState.
    */
   public final bwkf disposables;
   /**
    * Holds a back reference to this presenter; it is added to playerUi in subscribeEvents when
    * lenses are enabled.
    */
   public final HighlightsHolder listener;
   public final LensPlayerControls playerUi;
   private final ClientConfig2 experimentFlags;
   private final PlaybackHost descriptorProvider;
   private final LensPlaybackState playbackState;
   /**
    * The first available lens from the latest non-lightweight response, or null. onStreamUpdate
    * only shows the UI while this is non-null.
    */
   private LensInfo badgeRenderer;
   /**
    * The first confirm dialog found among the unwrapped panel renderers of the latest
    * non-lightweight response, or null.
    */
   private ConfirmDialog overlayRenderer;
   /**
    * The last response seen while lenses were enabled. A different response hides the UI, and
    * stage 0 clears this field.
    */
   private WatchNextResponseModel watchNextResponse;

   public WatchNextLensPresenter(
         LensPlayerControls playerUi,
         LensPlaybackState playbackState,
         PlaybackHost descriptorProvider,
         ClientConfig2 flags
      ) {
      // Each getClass() call acts as a null check, so a null argument makes construction throw
      // NullPointerException.
      playerUi.getClass();
      this.playerUi = playerUi;
      playbackState.getClass();
      this.playbackState = playbackState;
      descriptorProvider.getClass();
      this.descriptorProvider = descriptorProvider;
      flags.getClass();
      this.experimentFlags = flags;
      this.disposables = new bwjx();
      this.listener = new HighlightsHolder(this);
   }

   @Override
   public final ConfirmDialog getClock() {
      return this.overlayRenderer;
   }

   @Override
   public final LensInfo getEvents() {
      return this.badgeRenderer;
   }

   @Override
   public final int priority() {
      // Every instance reports the same priority value, 1000.
      return 1000;
   }

   @Override
   public final ImmutableList subscribeEvents(PlayerStateStreams playerStateStreams) {
      // The bwnh is filled like a growable list: each insert reads the count c, calls h() and g(c
      // + 1), shifts the tail of the array b, stores the item and increments c. The flag d marks
      // the list as frozen, and inserting after that throws.
      bwnh subscriptions = new bwnh(10);
      Observable2 responses = playerStateStreams.responseProvider.observe();
      HighlightEventFunction responseFunction = new HighlightEventFunction(this);
      HighlightEventConsumer responseConsumer = new HighlightEventConsumer(responseFunction);
      LocalErrorRethrower responseErrors = new LocalErrorRethrower();
      // The same completion action is used for all three subscriptions built here.
      Action5 completeAction = bvnb.c;
      // The response subscription is made whether or not lenses are enabled.
      bwhv responseSubscription = new bwhv(responseConsumer, responseErrors, completeAction);
      // subscribe the observer, wrapping unexpected failures in a NullPointerException
      try {
         bvlt subscribeHook = ErrorReporter6.r;
         responses.subscribeActual(responseSubscription);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         // A non-fatal failure is reported first and then rethrown as a NullPointerException that
         // keeps the original as its cause, so callers see only that exception type.
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }
      // insert at the end of the list being built
      if (subscriptions.d) {
         throw new UnsupportedOperationException();
      }
      // The index equals the current count, so the arraycopy moves zero elements and the item goes
      // at the end. For example, the first insert runs with c = 0, copies nothing, stores the item
      // in b[0] and leaves c = 1.
      int responseIndex = subscriptions.c;
      subscriptions.h();
      subscriptions.g(subscriptions.c + 1);
      Object[] responseSlots = subscriptions.b;
      int responseLength = subscriptions.c;
      System.arraycopy(responseSlots, responseIndex, responseSlots, responseIndex + 1, responseLength - responseIndex);
      subscriptions.c++;
      subscriptions.b[responseIndex] = responseSubscription;
      // Everything in this block depends on the flag; when it is off, the returned list holds only
      // the response subscription.
      if (this.experimentFlags.lensesEnabled()) {
         this.playerUi.addListener(this.listener);
         // The ListenerCleanup bound to this presenter is wrapped as a Disposable and inserted
         // right after the listener is added, so it is returned with the other subscriptions.
         Disposable cleanup = ActionDisposables.create(new ListenerCleanup(this));
         if (subscriptions.d) {
            throw new UnsupportedOperationException();
         }
         int cleanupIndex = subscriptions.c;
         subscriptions.h();
         subscriptions.g(subscriptions.c + 1);
         Object[] cleanupSlots = subscriptions.b;
         int cleanupLength = subscriptions.c;
         System.arraycopy(cleanupSlots, cleanupIndex, cleanupSlots, cleanupIndex + 1, cleanupLength - cleanupIndex);
         subscriptions.c++;
         subscriptions.b[cleanupIndex] = cleanup;
         // Changes from the response store go to a ResultHandler2 bound to this presenter, with
         // the same subscribe, wrap and insert steps as above.
         Observable2 stages = playerStateStreams.responseStore.observeChanges();
         ResultHandler2 stageFunction = new ResultHandler2(this);
         ResultConsumer5 stageConsumer = new ResultConsumer5(stageFunction);
         ResultErrorRethrower stageErrors = new ResultErrorRethrower();
         bwhv stageSubscription = new bwhv(stageConsumer, stageErrors, completeAction);
         try {
            bvlt subscribeHook = ErrorReporter6.r;
            stages.subscribeActual(stageSubscription);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         if (subscriptions.d) {
            throw new UnsupportedOperationException();
         }
         int stageIndex = subscriptions.c;
         subscriptions.h();
         subscriptions.g(subscriptions.c + 1);
         Object[] stageSlots = subscriptions.b;
         int stageLength = subscriptions.c;
         System.arraycopy(stageSlots, stageIndex, stageSlots, stageIndex + 1, stageLength - stageIndex);
         subscriptions.c++;
         subscriptions.b[stageIndex] = stageSubscription;
         // Values from the data cache go to a StatusHandler bound to this presenter and become the
         // last entry in the list.
         Observable2 statuses = playerStateStreams.dataCache.observe();
         StatusHandler statusFunction = new StatusHandler(this);
         StatusConsumer statusConsumer = new StatusConsumer(statusFunction);
         StatusErrorRethrower statusErrors = new StatusErrorRethrower();
         bwhv statusSubscription = new bwhv(statusConsumer, statusErrors, completeAction);
         try {
            bvlt subscribeHook = ErrorReporter6.r;
            statuses.subscribeActual(statusSubscription);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }
         if (subscriptions.d) {
            throw new UnsupportedOperationException();
         }
         int statusIndex = subscriptions.c;
         subscriptions.h();
         subscriptions.g(subscriptions.c + 1);
         Object[] statusSlots = subscriptions.b;
         int statusLength = subscriptions.c;
         System.arraycopy(statusSlots, statusIndex, statusSlots, statusIndex + 1, statusLength - statusIndex);
         subscriptions.c++;
         subscriptions.b[statusIndex] = statusSubscription;
      }
      // finish building: mark read-only and fall back to the shared empty list
      if (subscriptions.d) {
         throw new UnsupportedOperationException();
      }
      // Once frozen, any further insert into this bwnh throws UnsupportedOperationException.
      subscriptions.d = true;
      // Swaps an empty list for the shared bwnh.a; here c is at least 1, because the response
      // subscription is always inserted.
      if (subscriptions.c <= 0) {
         subscriptions = bwnh.a;
      }
      return ImmutableList.copyOf(subscriptions);
   }

   @Override
   public final bvkf getState() {
      return this.disposables;
   }

   @Override
   public final HighlightsHolder getStream() {
      return this.listener;
   }

   public final void handlePlayerState(SequencerStageEvent stageEvent) {
      // Stage events are ignored while the current video suppresses highlights; a null descriptor
      // counts as not suppressing.
      PlaybackStartDescriptor descriptor = this.descriptorProvider.currentDescriptor();
      if (descriptor == null || !descriptor.videoData.suppressesHighlights) {
         SequencerStage stage = stageEvent.stage;
         if (stage != null) {
            // Stage ordinal 0 forgets the remembered response, then hides and resets the UI;
            // ordinal 2 only hides it; ordinal 4 pauses it. A null stage or any other ordinal
            // changes nothing. Clearing the response at stage 0 means the next response counts as
            // new, even if it equals the old one.
            switch (stage.ordinal()) {
               case 0:
                  this.watchNextResponse = null;
                  this.playerUi.hide();
                  this.playerUi.reset();
                  break;
               case 2:
                  this.playerUi.hide();
                  break;
               case 4:
                  this.playerUi.pause();
                  break;
               default:
                  break;
            }
         }
      }
   }

   public final void onStreamUpdate(UnpluggedVideoTimeEvent time) {
      // Updates from an UNKNOWN source are dropped completely, with no stream type and no time
      // update.
      if (time.videoSource != VideoStreamType.UNKNOWN) {
         int streamType;
         // Source ordinals 0 to 3 map to stream types 1 to 4; for example, ordinal 2 gives 3. Any
         // other ordinal throws NoWhenBranchMatchedException.
         switch (time.videoSource.ordinal()) {
            case 0:
               streamType = 1;
               break;
            case 1:
               streamType = 2;
               break;
            case 2:
               streamType = 3;
               break;
            case 3:
               streamType = 4;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         this.playerUi.setStreamType(streamType);
         TimingSnapshot timing = time.videoTimeEvent;
         // The UI is shown only when it is hidden and a badge exists. Non-live sources show it at
         // once. LIVE and WINDOWED_LIVE need a positive durationMs and pass duration and position
         // to setLiveTiming first. Both paths clear playbackState's cached value and mark it
         // invalid before showing.
         if (!this.playerUi.isShowing() && this.badgeRenderer != null) {
            if (!VideoStreamType.LIVE.equals(time.videoSource) && !VideoStreamType.WINDOWED_LIVE.equals(time.videoSource)) {
               this.playbackState.cachedValue = null;
               this.playbackState.cacheValid = false;
               this.playerUi.show(this.badgeRenderer);
            } else if (timing.durationMs > 0L) {
               LensPlaybackState state = this.playbackState;
               state.cachedValue = null;
               state.cacheValid = false;
               this.playerUi.setLiveTiming(timing.durationMs, timing.position);
               this.playerUi.show(this.badgeRenderer);
            }
         }

         // The time is forwarded on every update from a known source, whether or not the UI was
         // just shown.
         this.playerUi.updateTime(timing);
      }
   }

   public final void onWatchNextResponse(WatchNextResponseEvent event) {
      // Lightweight responses are ignored and leave the dialog, the badge and the remembered
      // response unchanged.
      if (!event.isLightweight) {
         WatchNextResponseModel response = event.response;
         WatchNextContents watchNextData = response.watchNextData;
         ProtobufList panelItems;
         // A null watchNextData gives no items. A null panel, or a panel whose oneof holds a case
         // other than the item list, falls back to a default instance, whose items list is then
         // used.
         if (watchNextData != null) {
            PlaylistPanel playlistPanel = watchNextData.panel;
            if (playlistPanel == null) {
               playlistPanel = PlaylistPanel.DEFAULT_INSTANCE;
            }
            if (playlistPanel != null) {
               PanelItemList2 itemList;
               if (playlistPanel.contentCase == 91700600) {
                  itemList = (PanelItemList2) playlistPanel.content;
               } else {
                  itemList = PanelItemList2.DEFAULT_INSTANCE;
               }
               if (itemList != null) {
                  panelItems = itemList.items;
               } else {
                  panelItems = null;
               }
            } else {
               panelItems = null;
            }
         } else {
            panelItems = null;
         }

         ConfirmDialog confirmDialog;
         if (panelItems != null) {
            ArrayList<ExtensibleRenderer> renderers = new ArrayList<>(panelItems.size());
            // Each item is unwrapped in steps: its PanelItemRenderer, or the default when the item
            // holds another case, then the wrappedContainer, then the inner renderer of the
            // WrappedRenderer extension. Each missing level falls back to its default instance.
            for (PanelItem panelItem : (Iterable<PanelItem>) panelItems) {
               ExtensibleRenderer wrapper =
                  (panelItem.rendererCase == 174760621 ? (PanelItemRenderer) panelItem.renderer : PanelItemRenderer.DEFAULT_INSTANCE).wrappedContainer;
               if (wrapper == null) {
                  wrapper = ExtensibleRenderer.DEFAULT_INSTANCE;
               }
               // read the wrapped renderer extension
               bdhp extension = GeneratedMessageLite.checkIsLite(WrappedRendererExtension.wrappedRenderer);
               // The extension's containing default instance must be the same object as the
               // renderer's default instance, otherwise IllegalArgumentException is thrown.
               if (extension.a != wrapper.getDefaultInstanceForType()) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
               }
               bdhe extensions = wrapper.p;
               bdho descriptor = extension.d;
               bdjq fields = extensions.b;
               // fields.a() is called unless flag c or e is already set. b(descriptor) then gives
               // the slot index, and a negative index means no stored value.
               if (!fields.c && !fields.e) {
                  fields.a();
               }
               int fieldIndex = fields.b(descriptor);
               Object value;
               if (fieldIndex >= 0) {
                  value = ((bdjn) fields.a[fieldIndex]).a;
               } else {
                  value = null;
               }
               // A stored LazyField is replaced by its field d before conversion.
               if (value instanceof LazyField) {
                  LazyField lazyValue = (LazyField) value;
                  value = lazyValue;
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     value = lazyValue.d;
                  } catch (InvalidProtocolBufferException parseError) {
                     byte lazyState = lazyValue.b.b;
                     value = lazyValue.a;
                  }
               }
               Object result;
               // With no stored value the result is extension.b; otherwise the value goes through
               // extension.b(value).
               if (value == null) {
                  result = extension.b;
               } else {
                  result = extension.b(value);
               }
               ExtensibleRenderer inner = ((WrappedRenderer) result).renderer;
               // A null inner renderer becomes the default instance, so the list never holds null.
               if (inner == null) {
                  inner = ExtensibleRenderer.DEFAULT_INSTANCE;
               }
               renderers.add(inner);
            }

            // first renderer that carries a confirm dialog
            ExtensibleRenderer dialogHolder = null;
            Iterator<ExtensibleRenderer> rendererIterator = renderers.iterator();
            while (rendererIterator.hasNext()) {
               ExtensibleRenderer candidate = rendererIterator.next();
               bdhp dialogExtension = GeneratedMessageLite.checkIsLite(ConfirmDialogExtension.confirmDialog);
               if (dialogExtension.a != candidate.getDefaultInstanceForType()) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
               }
               // The first candidate for which p.m returns true for the dialog extension's
               // descriptor is chosen, and the search stops there.
               if (candidate.p.m(dialogExtension.d)) {
                  dialogHolder = candidate;
                  break;
               }
            }

            if (dialogHolder != null) {
               // The dialog is read through the same lookup, lazy-field and conversion steps as
               // the wrapped renderer above.
               bdhp extension = GeneratedMessageLite.checkIsLite(ConfirmDialogExtension.confirmDialog);
               if (extension.a != dialogHolder.getDefaultInstanceForType()) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
               }
               bdhe extensions = dialogHolder.p;
               bdho descriptor = extension.d;
               bdjq fields = extensions.b;
               if (!fields.c && !fields.e) {
                  fields.a();
               }
               int fieldIndex = fields.b(descriptor);
               Object value;
               if (fieldIndex >= 0) {
                  value = ((bdjn) fields.a[fieldIndex]).a;
               } else {
                  value = null;
               }
               if (value instanceof LazyField) {
                  LazyField lazyValue = (LazyField) value;
                  value = lazyValue;
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     value = lazyValue.d;
                  } catch (InvalidProtocolBufferException parseError) {
                     byte lazyState = lazyValue.b.b;
                     value = lazyValue.a;
                  }
               }
               Object result;
               if (value == null) {
                  result = extension.b;
               } else {
                  result = extension.b(value);
               }
               confirmDialog = (ConfirmDialog) result;
            } else {
               confirmDialog = null;
            }
         } else {
            confirmDialog = null;
         }

         // The dialog is replaced on every non-lightweight response, and becomes null when there
         // are no items or no renderer has a dialog.
         this.overlayRenderer = confirmDialog;
         // The panel items are looked up again, with the same fallbacks, to collect lens entries.
         WatchNextContents lensData = response.watchNextData;
         ProtobufList lensItems;
         if (lensData != null) {
            PlaylistPanel playlistPanel = lensData.panel;
            if (playlistPanel == null) {
               playlistPanel = PlaylistPanel.DEFAULT_INSTANCE;
            }
            if (playlistPanel != null) {
               PanelItemList2 itemList;
               if (playlistPanel.contentCase == 91700600) {
                  itemList = (PanelItemList2) playlistPanel.content;
               } else {
                  itemList = PanelItemList2.DEFAULT_INSTANCE;
               }
               if (itemList != null) {
                  lensItems = itemList.items;
               } else {
                  lensItems = null;
               }
            } else {
               lensItems = null;
            }
         } else {
            lensItems = null;
         }

         LensInfo selectedLens = null;
         if (lensItems != null) {
            ArrayList<LensInfo> lenses = new ArrayList<>(lensItems.size());
            for (PanelItem panelItem : (Iterable<PanelItem>) lensItems) {
               // Each item contributes the LensInfo extension of its lensContainer, or of the
               // default container when that is absent; a missing extension yields extension.b.
               LensRendererContainer lensContainer =
                  (panelItem.rendererCase == 174760621 ? (PanelItemRenderer) panelItem.renderer : PanelItemRenderer.DEFAULT_INSTANCE).lensContainer;
               if (lensContainer == null) {
                  lensContainer = LensRendererContainer.DEFAULT_INSTANCE;
               }
               // read the lens info extension
               bdhp extension = GeneratedMessageLite.checkIsLite(LensInfo.lensInfoExtension);
               if (extension.a != lensContainer.getDefaultInstanceForType()) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
               }
               bdhe extensions = lensContainer.p;
               bdho descriptor = extension.d;
               bdjq fields = extensions.b;
               if (!fields.c && !fields.e) {
                  fields.a();
               }
               int fieldIndex = fields.b(descriptor);
               Object value;
               if (fieldIndex >= 0) {
                  value = ((bdjn) fields.a[fieldIndex]).a;
               } else {
                  value = null;
               }
               if (value instanceof LazyField) {
                  LazyField lazyValue = (LazyField) value;
                  value = lazyValue;
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     value = lazyValue.d;
                  } catch (InvalidProtocolBufferException parseError) {
                     byte lazyState = lazyValue.b.b;
                     value = lazyValue.a;
                  }
               }
               Object result;
               if (value == null) {
                  result = extension.b;
               } else {
                  result = extension.b(value);
               }
               lenses.add((LensInfo) result);
            }

            // The first lens whose availability passes ViewUtils.isAvailable is kept and later
            // ones are ignored; if none passes, the badge becomes null and onStreamUpdate will not
            // show the UI.
            Iterator<LensInfo> lensIterator = lenses.iterator();
            while (lensIterator.hasNext()) {
               LensInfo panelDetail = lensIterator.next();
               if (ViewUtils.isAvailable(panelDetail.availability)) {
                  selectedLens = panelDetail;
                  break;
               }
            }
         }

         this.badgeRenderer = selectedLens;
         // With lenses enabled, a response that differs from the remembered one is stored and
         // hides a UI that is showing, so the next stream update can show it again with the new
         // badge. With lenses disabled, the remembered response is never updated here.
         if (this.experimentFlags.lensesEnabled()) {
            if (!response.equals(this.watchNextResponse)) {
               this.watchNextResponse = response;
               if (this.playerUi.isShowing()) {
                  this.playerUi.hide();
               }
            }
         }
      }
   }
}
