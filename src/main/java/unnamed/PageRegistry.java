/*
 * Keeps one canonical SingleVideo per page key in a concurrent map, along with a foreground page,
 * a background page, a set of hidden keys and a shared active-key set. The constructor subscribes
 * handler objects, each given this registry, to two required and two optional sources, and keeps
 * their callbacks in one disposable bag. Every page stored or selected passes through resolve,
 * which inserts it only when its key is absent. When resolve creates an entry, it repoints a
 * foreground or background page with the same key to that entry and publishes it to observers.
 * Changes to the active-key set go through updateActiveKeys, which pushes each affected page's new
 * peer keys into its timing info.
 */
package unnamed;

import kotlin.collections.MapsKt;
import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PageRegistry implements PageStore {
   private final Observable2 primarySource;
   private final Observable2 secondarySource;
   private final Observable2 tertiarySource;
   private final Observable2 fallbackSource;
   private final AppComponents config;
   /**
    * Page key to canonical page; filled only through resolve's computeIfAbsent and emptied per key
    * by removeByKey, never by clearAll.
    */
   public final ConcurrentHashMap entries;
   /**
    * Concurrent key set; a key in it makes isVisible return false and is one of the conditions
    * setForeground checks before grouping the previous page with the new one.
    */
   private final Set hiddenKeys;
   /**
    * Replaced wholesale, never mutated in place; updateActiveKeys ensures it is either
    * EmptyKeySet.INSTANCE or a set of two or more keys.
    */
   private volatile Set activeKeys;
   /**
    * Receives each page that resolve newly creates in entries.
    */
   private final UpdateStream observers;
   /**
    * Receives every update passed through forwardUpdate, with its page swapped for the canonical
    * entry when one differs.
    */
   public final UpdateStream updates;
   private final DisposableBag disposables;
   /**
    * Both fields are volatile because subscription handlers and public setters write them;
    * removeByKey clears them and resolve repoints them by key.
    */
   private volatile SingleVideo foreground;
   private volatile SingleVideo background;

   /**
    * All fields are assigned before the first subscribe, so any handler run during a subscribe
    * call sees initialized state. Primary and secondary sources are required, while tertiary and
    * fallback are skipped when null; each subscription shares the same error and completion
    * callbacks.
    */
   public PageRegistry(Observable2 primarySource, Observable2 secondarySource, Observable2 tertiarySource, Observable2 fallbackSource, AppComponents config) {
      this.primarySource = primarySource;
      this.secondarySource = secondarySource;
      this.tertiarySource = tertiarySource;
      this.fallbackSource = fallbackSource;
      this.config = config;
      this.entries = new ConcurrentHashMap<>();
      ConcurrentHashMap.KeySetView keySet = ConcurrentHashMap.newKeySet();
      this.hiddenKeys = keySet;
      this.activeKeys = EmptyKeySet.INSTANCE;
      bwjx observerState = new bwjx();
      this.observers = new StateFlowWrapper(observerState);
      bwjx updateState = new bwjx();
      this.updates = new StateFlowWrapper(updateState);
      this.disposables = new DisposableBag(0);
      PrimaryUpdateHandler primaryHandler = new PrimaryUpdateHandler(this);
      PrimaryUpdateObserver primaryObserver = new PrimaryUpdateObserver(primaryHandler);
      ValueConsumer onError = bvnb.e;
      Action5 onComplete = bvnb.c;
      bwhv primaryCallback = new bwhv(primaryObserver, onError, onComplete);
      // Only NullPointerException may escape a subscribe call, so other failures are reported and wrapped.
      try {
         SubscribeHook subscribeHandler = ErrorReporter6.registry;
         primarySource.subscribe(primaryCallback);
      } catch (NullPointerException error) {
         throw error;
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         ErrorReporter6.onError(error);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(error);
         throw wrapped;
      }
      // Reached only when subscribe returned normally, so a callback whose subscribe threw is
      // never added to the bag.
      this.disposables.add(primaryCallback);

      SecondaryUpdateHandler secondaryHandler = new SecondaryUpdateHandler(this);
      SecondaryUpdateObserver secondaryObserver = new SecondaryUpdateObserver(secondaryHandler);
      bwhv secondaryCallback = new bwhv(secondaryObserver, onError, onComplete);
      try {
         SubscribeHook subscribeHandler = ErrorReporter6.registry;
         secondarySource.subscribe(secondaryCallback);
      } catch (NullPointerException error) {
         throw error;
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         ErrorReporter6.onError(error);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(error);
         throw wrapped;
      }
      this.disposables.add(secondaryCallback);

      if (tertiarySource != null) {
         TertiaryUpdateHandler tertiaryHandler = new TertiaryUpdateHandler(this);
         TertiaryUpdateObserver tertiaryObserver = new TertiaryUpdateObserver(tertiaryHandler);
         bwhv tertiaryCallback = new bwhv(tertiaryObserver, onError, onComplete);
         try {
            SubscribeHook subscribeHandler = ErrorReporter6.registry;
            tertiarySource.subscribe(tertiaryCallback);
         } catch (NullPointerException error) {
            throw error;
         } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
         }
         this.disposables.add(tertiaryCallback);
      }

      if (fallbackSource != null) {
         FallbackUpdateHandler fallbackHandler = new FallbackUpdateHandler(this);
         FallbackUpdateObserver fallbackObserver = new FallbackUpdateObserver(fallbackHandler);
         bwhv fallbackCallback = new bwhv(fallbackObserver, onError, onComplete);
         try {
            SubscribeHook subscribeHandler = ErrorReporter6.registry;
            fallbackSource.subscribe(fallbackCallback);
         } catch (NullPointerException error) {
            throw error;
         } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            ErrorReporter6.onError(error);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(error);
            throw wrapped;
         }
         this.disposables.add(fallbackCallback);
      }
   }

   /**
    * An update that carries a page is forwarded with the canonical entry for its key: a new
    * PageUpdate is built only when resolve returns a different object, otherwise the original
    * update is reused. Updates without a page go out unchanged.
    */
   static final CallbackResult forwardUpdate(PageRegistry registry, PageUpdate update) {
      SingleVideo page = update.page;
      if (page != null) {
         SingleVideo resolved = registry.resolve(page);
         PageUpdate forwarded = resolved != page ? new PageUpdate(resolved) : update;
         registry.updates.onNext(forwarded);
      } else {
         registry.updates.onNext(update);
      }

      return CallbackResult.INSTANCE;
   }

   /**
    * The EMPTY event, or an event with no video, clears the foreground; any other video goes
    * through setForeground, so it is resolved and may also regroup the active keys.
    */
   static final CallbackResult applyForeground(PageRegistry registry, SingleVideoChangedEvent event) {
      SingleVideoChangedEvent empty = SingleVideoChangedEvent.EMPTY;
      SingleVideo video;
      if ((event == null || !event.equals(empty)) && (video = event.video) != null) {
         registry.setForeground(video);
      } else {
         registry.setForeground(null);
      }

      return CallbackResult.INSTANCE;
   }

   /**
    * Writes the field directly rather than through setBackground, so the EMPTY event or an event
    * with no video sets the background to null instead of calling resolve.
    */
   static final CallbackResult applyBackground(PageRegistry registry, SingleVideoChangedEvent event) {
      SingleVideoChangedEvent empty = SingleVideoChangedEvent.EMPTY;
      SingleVideo resolved = null;
      if (event == null || !event.equals(empty)) {
         SingleVideo video = event.video;
         if (video != null) {
            resolved = registry.resolve(video);
         }
      }

      registry.background = resolved;
      return CallbackResult.INSTANCE;
   }

   /**
    * Returns the page stored under the page's key, creating it through PageFactory only when the
    * key is absent; if the key is present, computeIfAbsent does not call the factory and returns
    * the stored page. The factory also receives a flag that is true only when config and its
    * snapshot are present and the experiment flag with a fixed id holds boolean true (valueCase
    * 1).
    */
   private final SingleVideo resolve(SingleVideo page) {
      String key = page.getKey();
      AppComponents config = this.config;
      String backgroundKey = null;
      boolean flagEnabled = false;
      if (config != null) {
         FlagValues flagValues = config.flagValues;
         if (flagValues.startOffset + 512 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
         }
         boolean loaded = FlagRegistry.state.loaded;
         ConfigSource snapshot = flagValues.snapshot;
         if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45857125L);
            if (flag == null) {
               flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               flagEnabled = true;
            }
         }
      }

      // Passed to the factory; a non-null value afterwards is taken as a page created by this
      // call.
      PageHolder createdPage = new PageHolder(0);
      ConcurrentHashMap entries = this.entries;
      PageFactoryArgs factoryArgs = new PageFactoryArgs(flagEnabled, page, createdPage);
      SingleVideo resolved = (SingleVideo) ConcurrentMap$_EL.computeIfAbsent(entries, key, new PageFactory(factoryArgs));
      PageImpl created = (PageImpl) createdPage.value;
      // A newly created entry replaces a foreground or background page with the same key, so those
      // fields point at the map's object. It is then sent to observers once.
      if (created != null) {
         SingleVideo foreground = this.foreground;
         String foregroundKey;
         if (foreground != null) {
            foregroundKey = foreground.getKey();
         } else {
            foregroundKey = null;
         }
         if (foregroundKey != null && foregroundKey.equals(key)) {
            this.foreground = created;
         }

         SingleVideo background = this.background;
         if (background != null) {
            backgroundKey = background.getKey();
         }
         if (backgroundKey != null && backgroundKey.equals(key)) {
            this.background = created;
         }

         this.observers.onNext(created);
      }

      // The map's value is returned, not the argument; callers that compare identity, such as
      // forwardUpdate, depend on this.
      return resolved;
   }

   /**
    * Sets with fewer than two keys collapse to the empty set, so a lone key never counts as
    * grouped. Example: active {a,b} and removeByKey("b") gives {a}, which becomes empty. An equal
    * set does nothing.
    */
   private final void updateActiveKeys(Set newKeys) {
      Set oldKeys = this.activeKeys;
      if (newKeys.size() < 2) {
         newKeys = EmptyKeySet.INSTANCE;
      }

      if (!newKeys.equals(oldKeys)) {
         this.activeKeys = newKeys;
         // Only keys from changedKeys are revisited, and any key that is no longer in entries is
         // skipped.
         for (String key : (Set<String>) CollectionsUtil.changedKeys(oldKeys, newKeys)) {
            SingleVideo page = (SingleVideo) this.entries.get(key);
            if (page != null) {
               TimingInfo timingInfo = page.getTimingInfo();
               if (timingInfo != null) {
                  // Each page gets its peers, meaning the new set without itself, or an empty set
                  // if it left the group. Example: new set {a,b,c} gives page b the keys {a,c}.
                  timingInfo.keys = ImmutableKeys.copyOf(newKeys.contains(key) ? CollectionsUtil.removeKey(newKeys, key) : EmptyKeySet.INSTANCE);
                  Tracker tracker = timingInfo.tracker;
                  // The tracker is told only while the timing info is active; the session, when
                  // present, is told either way.
                  if (tracker != null && timingInfo.active) {
                     tracker.update(timingInfo.keys);
                  }

                  PlaybackSessionCore session = timingInfo.session;
                  if (session != null) {
                     session.updateKeys(timingInfo.keys);
                  }
               }
            }
         }
      }
   }

   @Override
   public final SingleVideo getForeground() {
      return this.foreground;
   }

   @Override
   public final SingleVideo getBackground() {
      return this.background;
   }

   @Override
   public final SingleVideo getPage(String key) {
      return (SingleVideo) this.entries.get(key);
   }

   /**
    * Resets the selections, the grouping and the hidden keys, but stored pages stay in entries and
    * remain reachable through getPage and hasPage.
    */
   @Override
   public final void clearAll() {
      this.foreground = null;
      this.background = null;
      this.updateActiveKeys(EmptyKeySet.INSTANCE);
      this.hiddenKeys.clear();
   }

   @Override
   public final void putPage(SingleVideo page) {
      // Only resolve's insertion and notification side effects are wanted here; its return value
      // is dropped.
      this.resolve(page);
   }

   @Override
   public final void removePage(SingleVideo page) {
      this.removeByKey(page.getKey());
   }

   /**
    * The active set is shrunk before the entry is removed, because updateActiveKeys looks pages up
    * in entries; the other order would leave the removed page's timing info unreset.
    */
   public final void removeByKey(String key) {
      this.updateActiveKeys(CollectionsUtil.removeKey(this.activeKeys, key));
      this.hiddenKeys.remove(key);
      this.entries.remove(key);
      SingleVideo foreground = this.foreground;
      String foregroundKey;
      if (foreground != null) {
         foregroundKey = foreground.getKey();
      } else {
         foregroundKey = null;
      }

      // A foreground or background page that shares the removed key is cleared, so neither getter
      // returns a page that is no longer stored.
      if (foregroundKey != null && foregroundKey.equals(key)) {
         this.foreground = null;
      }

      SingleVideo background = this.background;
      String backgroundKey;
      if (background != null) {
         backgroundKey = background.getKey();
      } else {
         backgroundKey = null;
      }

      if (backgroundKey != null && backgroundKey.equals(key)) {
         this.background = null;
      }
   }

   @Override
   public final void hideKey(String key) {
      // Drops the key from the active set and adds it to hiddenKeys, so isVisible returns false for
      // it afterwards. The stored page is kept.
      this.updateActiveKeys(CollectionsUtil.removeKey(this.activeKeys, key));
      this.hiddenKeys.add(key);
   }

   @Override
   public final void setForeground(SingleVideo page) {
      // The previous key is captured before the field is overwritten, because the grouping step
      // below compares it with the new key.
      SingleVideo previous = this.foreground;
      ExperimentFlag combineFlag = null;
      String previousKey;
      if (previous != null) {
         previousKey = previous.getKey();
      } else {
         previousKey = null;
      }

      // A null page clears the foreground and skips all the grouping logic, leaving the active
      // keys as they were.
      this.foreground = page != null ? this.resolve(page) : null;
      if (page != null) {
         AppComponents config = this.config;
         String key = page.getKey();
         if (config != null) {
            FlagValues flagValues = config.flagValues;
            int offset = flagValues.startOffset;
            if (offset + 551 >= 0) {
               boolean loaded = FlagRegistry.state.loaded;
            }
            FlagState state = FlagRegistry.state;
            boolean loaded = state.loaded;
            ConfigSource snapshot = flagValues.snapshot;
            if (snapshot != null) {
               ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag firstFlag = (ExperimentFlag) experiments.flags.get(45874631L);
               if (firstFlag == null) {
                  firstFlag = null;
               }
               // Grouping requires three experiment flags with fixed ids, checked one after
               // another, each to hold boolean true (valueCase 1).
               if (firstFlag != null && firstFlag.valueCase == 1 && (Boolean) firstFlag.value) {
                  if (offset + 510 >= 0) {
                     boolean loadedSecond = state.loaded;
                  }
                  boolean loadedSecond = state.loaded;
                  ExperimentConfig secondExperiments = snapshot.getConfig().experimentConfig;
                  if (secondExperiments == null) {
                     secondExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  ExperimentFlag secondFlag = (ExperimentFlag) secondExperiments.flags.get(45857123L);
                  if (secondFlag == null) {
                     secondFlag = null;
                  }
                  if (secondFlag != null && secondFlag.valueCase == 1 && (Boolean) secondFlag.value) {
                     offset += 509;
                     if (offset >= 0) {
                        boolean loadedThird = state.loaded;
                     }
                     boolean loadedThird = state.loaded;
                     ExperimentConfig thirdExperiments = snapshot.getConfig().experimentConfig;
                     if (thirdExperiments == null) {
                        thirdExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                     }
                     ExperimentFlag thirdFlag = (ExperimentFlag) thirdExperiments.flags.get(45857122L);
                     if (thirdFlag != null) {
                        combineFlag = thirdFlag;
                     }
                     // Keep both the previous and the new page's keys active together.
                     if (combineFlag != null && combineFlag.valueCase == 1 && (Boolean) combineFlag.value && previousKey != null && !previousKey.equals(key)
                           && this.hiddenKeys.contains(previousKey) && this.entries.containsKey(previousKey)) {
                        // Builds the active set plus the previous key and then the new key, in
                        // insertion order, sized for one more entry each time. Example: active
                        // empty, previous "a" hidden and stored, new "b" gives {a,b}, which has
                        // two keys and is kept.
                        Set activeKeys = this.activeKeys;
                        LinkedHashSet withPrevious = new LinkedHashSet(MapsKt.mapCapacity(activeKeys.size() + 1));
                        withPrevious.addAll(activeKeys);
                        withPrevious.add(previousKey);
                        LinkedHashSet withBoth = new LinkedHashSet(MapsKt.mapCapacity(withPrevious.size() + 1));
                        withBoth.addAll(withPrevious);
                        withBoth.add(key);
                        this.updateActiveKeys(withBoth);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void setBackground(SingleVideo page) {
      // The background becomes the canonical entry for the page's key, inserting one if absent;
      // unlike setForeground, the active keys are never touched.
      this.background = this.resolve(page);
   }

   @Override
   public final boolean isForeground(String key) {
      SingleVideo foreground = this.foreground;
      String foregroundKey;
      if (foreground != null) {
         foregroundKey = foreground.getKey();
      } else {
         foregroundKey = null;
      }

      // Compares by key rather than identity, and returns false when there is no foreground or its
      // key is null.
      return foregroundKey == null ? false : foregroundKey.equals(key);
   }

   @Override
   public final boolean hasPage(String key) {
      return this.entries.containsKey(key);
   }

   @Override
   public final boolean isVisible(String key) {
      // Any key not in hiddenKeys counts as visible, including keys that were never stored.
      return !this.hiddenKeys.contains(key);
   }
}
