/*
 * Tracks the media layout shown in a player-bytes slot and, when an advertiser link click arrives,
 * passes the registered MediaTrigger entries tied to that layout to a callback. onSlotLayoutAdded
 * records the layout ID, onLayoutExited clears it, and onClickEventTriggered reads it, so a click
 * finds entries only between those two events. When no layout is active or no entry matches, it
 * reads the server config and logs an error if ping migration is enabled.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class AdvertiserLinkClickedTriggerAdapter extends TriggerAdapterBase implements LayoutEventListener, PlaybackEventListener, CueActivationListener {
   /**
    * ID of the media layout in a SLOT_TYPE_PLAYER_BYTES slot, or null when none is active. The
    * layout add and exit callbacks write it, and the click handler reads it.
    */
   private String mediaLayoutId;
   private final Provider triggerProvider;
   /**
    * Source of the server config. It may be null, in which case ServerConfig.DEFAULT_INSTANCE is
    * used.
    */
   private final LoadingConfigSource layoutSource;
   /**
    * Answers whether a triggered layout ID has already been triggered, which is used to drop
    * skippable entries.
    */
   private final LayoutRegistry layoutRegistry;

   public AdvertiserLinkClickedTriggerAdapter(Provider triggerProvider, LoadingConfigSource layoutSource, LayoutRegistry layoutRegistry) {
      this.triggerProvider = triggerProvider;
      this.layoutSource = layoutSource;
      this.layoutRegistry = layoutRegistry;
   }

   @Override
   public final void onSlotLayoutAdded(AbstractAdSlot slot, AdLayout layout) {
      // Only a media layout in a player-bytes slot is recorded. Any other slot and layout pair
      // leaves the current value alone, and a later match overwrites it.
      if (((SlotLocation)slot.getSlotInfo()).slotType == AdSlotType.SLOT_TYPE_PLAYER_BYTES && layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA) {
         this.mediaLayoutId = layout.getLayoutId();
      }

   }

   @Override
   protected final ImmutableSet getTriggerType() {
      // Limits the entries this adapter handles to MediaTrigger, the type onClickEventTriggered
      // casts each registry entry's renderer to.
      return ImmutableSet.of(MediaTrigger.class);
   }

   @Override
   public final void onLayoutExited(AbstractAdSlot slot, AdLayout layout, int reason) {
      // Clears only when the exiting layout is the recorded one. TextUtils.equals treats two nulls
      // as equal, so a null layout ID exiting while nothing is recorded just keeps null.
      if (TextUtils.equals(layout.getLayoutId(), this.mediaLayoutId)) {
         this.mediaLayoutId = null;
      }

   }

   /**
    * These callbacks leave mediaLayoutId untouched.
    */
   @Override
   public final void onLayoutCleared() {
   }

   @Override
   public final void onPlaybackChanged(int oldState, int newState) {
   }

   @Override
   public final void onVisibilityChanged(boolean visible) {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onClickEventTriggered() {
      // Without an active media layout there is nothing to match, so the click ends here after an
      // optional error log.
      if (this.mediaLayoutId == null) {
         LoadingConfigSource holder = this.layoutSource;
         ServerConfig serverConfig;
         // Config resolution works like this: a null holder gives the default config. Otherwise it
         // uses the cached snapshot, or, while holder.config is null, the first value the loader
         // emits, falling back to ConfigSnapshot.DEFAULT if that value is null.
         if (holder != null) {
            ConfigSnapshot snapshot;
            if (holder.config == null) {
               bvkf loader = holder.configFuture;
               Object fallback = ConfigSnapshot.DEFAULT;
               BlockingObserver result = new FirstValueObserver();

               // loader.e subscribes the FirstValueObserver. A NullPointerException is rethrown as
               // is; any other throwable is checked for fatal errors and then wrapped as the cause
               // of a new NullPointerException.
               try {
                  LoadHook hook = ErrorReporter.errorReporter;
                  loader.e(result);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  Exceptions.throwIfFatal(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }

               // Blocks the calling thread until the loader yields its first value.
               Object value = result.blockingGet();
               snapshot = (ConfigSnapshot)(value != null ? value : fallback);
            } else {
               snapshot = holder.config;
            }

            if (snapshot != null) {
               ConfigSnapshot currentSnapshot;
               // The snapshot is resolved again here rather than reused, so with no cached config
               // the loader is subscribed and awaited a second time.
               if (holder.config == null) {
                  bvkf loader = holder.configFuture;
                  Object fallback = ConfigSnapshot.DEFAULT;
                  BlockingObserver result = new FirstValueObserver();

                  try {
                     LoadHook hook = ErrorReporter.errorReporter;
                     loader.e(result);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     Exceptions.throwIfFatal(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }

                  Object value = result.blockingGet();
                  currentSnapshot = (ConfigSnapshot)(value != null ? value : fallback);
               } else {
                  currentSnapshot = holder.config;
               }

               // A snapshot without a serverConfig still falls back to DEFAULT_INSTANCE.
               serverConfig = currentSnapshot.serverConfig;
               if (serverConfig == null) {
                  serverConfig = ServerConfig.DEFAULT_INSTANCE;
               }
            } else {
               serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
         } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
         }

         // The error is logged only when pingMigrationEnabled is set; otherwise the click is
         // dropped without a log.
         if (serverConfig.pingMigrationEnabled) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Ping migration VisitAdvertiserLinkClickedTriggerAdapter has no active media layout for click event");
            return;
         }
      } else {
         List matchingEntries = new ArrayList<>();

         // Keeps an entry when its MediaTrigger names the active layout and the entry is either
         // not skippable or its triggered layout has not yet been triggered. For example, a
         // skippable entry whose triggered layout already fired is left out.
         for (AdSlotEntry entry : (List<AdSlotEntry>)this.registry.getEntries()) {
            MediaTrigger mediaTrigger = (MediaTrigger)entry.renderer;
            if (TextUtils.equals(mediaTrigger.getLayoutId(), this.mediaLayoutId) && (!mediaTrigger.isSkippable() || !this.layoutRegistry.isTriggered(mediaTrigger.getTriggeredLayoutId()))) {
               matchingEntries.add(entry);
            }
         }

         if (!matchingEntries.isEmpty()) {
            // The callback is reached through the provider's delegate. A missing delegate throws
            // IllegalStateException instead of dropping the matches.
            InjectProvider delegate = ((DelegatingProvider)this.triggerProvider).delegate;
            if (delegate == null) {
               throw new IllegalStateException();
            }

            ((AdLayoutCallback)delegate.get()).onLayoutsReady(matchingEntries);
            return;
         }

         // No entry matched the active layout, so the same config lookup as above decides whether
         // to log a null triggered bundle error.
         LoadingConfigSource holder = this.layoutSource;
         ServerConfig serverConfig;
         if (holder != null) {
            ConfigSnapshot snapshot;
            if (holder.config == null) {
               bvkf loader = holder.configFuture;
               Object fallback = ConfigSnapshot.DEFAULT;
               BlockingObserver result = new FirstValueObserver();

               try {
                  LoadHook hook = ErrorReporter.errorReporter;
                  loader.e(result);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  Exceptions.throwIfFatal(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }

               Object value = result.blockingGet();
               snapshot = (ConfigSnapshot)(value != null ? value : fallback);
            } else {
               snapshot = holder.config;
            }

            if (snapshot != null) {
               ConfigSnapshot currentSnapshot;
               if (holder.config == null) {
                  bvkf loader = holder.configFuture;
                  Object fallback = ConfigSnapshot.DEFAULT;
                  BlockingObserver result = new FirstValueObserver();

                  try {
                     LoadHook hook = ErrorReporter.errorReporter;
                     loader.e(result);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     Exceptions.throwIfFatal(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }

                  Object value = result.blockingGet();
                  currentSnapshot = (ConfigSnapshot)(value != null ? value : fallback);
               } else {
                  currentSnapshot = holder.config;
               }

               serverConfig = currentSnapshot.serverConfig;
               if (serverConfig == null) {
                  serverConfig = ServerConfig.DEFAULT_INSTANCE;
               }
            } else {
               serverConfig = ServerConfig.DEFAULT_INSTANCE;
            }
         } else {
            serverConfig = ServerConfig.DEFAULT_INSTANCE;
         }

         if (serverConfig.pingMigrationEnabled) {
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] Ping migration VisitAdvertiserLinkClickedTriggerAdapter has null triggered bundle for click event");
         }
      }

   }
}
