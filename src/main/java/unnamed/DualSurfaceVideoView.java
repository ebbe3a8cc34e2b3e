/*
 * Hosts video output in a primary SurfaceView and, depending on boolean experiment flags read
 * through config.flagReader, a second output that is either a hidden SurfaceView or a TextureView,
 * with a cover view added after both. Platform SurfaceHolder callbacks move each output through
 * created, changed and destroyed states, bump per-output generation counters and forward surfaces
 * with those generations to the SurfaceListener held in callback. Teardown entry points (release,
 * resetSurfaceViews) run tearDownSurfaces, replaceHolders and recreateSurfaces on the main thread,
 * posting them when called from elsewhere. getSurface2 picks which surface the player renders
 * into, and onLayout centres every child at the video size.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import j$.util.Objects;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import com.google.common.collect.ImmutableList;

// Renders video into a primary SurfaceView and, depending on experiment flags,
// an additional SurfaceView or TextureView used as a secondary output.
public final class DualSurfaceVideoView extends BaseVideoSurfaceView implements SurfaceHolder.Callback {
   /**
    * Counts primary surface lifecycles: surfaceCreated increments it and onHolderDestroyed takes
    * the pre-increment value with getAndIncrement. Starting from 0, a create makes it 1, the
    * destroy reports 1 and leaves 2, and the next create makes it 3, so a destroy event carries
    * the same number as the create it ends.
    */
   public final AtomicLong primaryGeneration;
   /**
    * Same numbering scheme for the secondary output, whether SurfaceView or texture; resetSurfaces
    * also advances it, and surfaceCreated and setSurfaceListener hand its current value to
    * onSurfaceAvailable.
    */
   public final AtomicLong secondaryGeneration;
   /**
    * True between a primary surfaceCreated and the next onHolderDestroyed or resetSurfaceViews;
    * isSurfaceReady returns it, and setSurfaceListener replays onAttached only while it holds.
    */
   private boolean primaryReady;
   /**
    * Set when a secondary SurfaceView surface is created; cleared by onHolderDestroyed,
    * resetSurfaces, tearDownSurfaces and resetSurfaceViews. setSurfaceListener replays secondary
    * availability only while it is true.
    */
   public boolean secondaryReady;
   public final VideoViewConfig config;
   /**
    * Overlay added last in the constructor; onSurfaceReady makes it visible, onSurfaceLost sets it
    * GONE, and onLayout positions it only while it is not GONE.
    */
   public final View coverView;
   public SurfaceView surfaceView;
   public SurfaceView secondarySurfaceView;
   public TextureView textureView;
   /**
    * Surface wrapped around the TextureView's SurfaceTexture; setSurfaceListener creates it when
    * missing or invalid, and resetSurfaces releases it and sets it to null.
    */
   public Surface surface;
   /**
    * Blur regions last accepted by setBlurRegions, held as an immutable copy; empty by default,
    * which makes onLayout skip reapplying them.
    */
   private List preferredModes;
   /**
    * Gates the texture output: addTextureView uses it for the initial alpha, getSurface2 prefers a
    * secondary surface only while it is true, and onSurfaceLost reveals the texture only when it
    * is set. resetSurfaceViews clears it.
    */
   public boolean textureVisible;
   /**
    * Last size passed to setFixedSize2; separate from the videoWidth and videoHeight fields that
    * onLayout centres children with.
    */
   public int videoWidth2;
   public int videoHeight2;
   /**
    * Primary view's holder; onHolderDestroyed nulls it, surfaceCreated restores it from
    * surfaceView, and surfaceCreated compares callbacks against it by reference to tell primary
    * from secondary.
    */
   public SurfaceHolder holder;
   /**
    * Holder of the secondary SurfaceView, set before that view is attached so the first
    * surfaceCreated can match it; null in texture mode and after the secondary holder is
    * destroyed.
    */
   public SurfaceHolder secondaryHolder;

   public DualSurfaceVideoView(Context context, VideoViewConfig config) {
      super(context, config);
      this.primaryGeneration = new AtomicLong(0L);
      this.secondaryGeneration = new AtomicLong(0L);
      this.secondaryReady = false;
      this.preferredModes = ImmutableList.of();
      this.textureVisible = false;
      this.videoWidth2 = 0;
      this.videoHeight2 = 0;
      this.config = config;
      // The primary view (and, on SDK 29 and up, the secondary output) is built before the cover
      // is added, so the cover ends up as the last child, after both surface views.
      this.addPrimarySurfaceView();
      View cover = new View(context);
      this.coverView = cover;
      cover.setBackgroundColor(-16777216);
      this.addView(this.coverView);
   }

   // Drops the texture-backed secondary output and tells the listener about it.
   private final void resetSurfaces() {
      // 1 when a texture output exists in either form; it decides below whether the listener must
      // be told the secondary output went away.
      int hadSurface;
      if (this.surface == null && this.textureView == null) {
         hadSurface = 0;
      } else {
         hadSurface = 1;
      }
      FlagReader flagReader = config.flagReader;
      if (flagReader.startOffset + 401 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      // Flag values come from the config source: when its config is already set that object is
      // used; otherwise a FirstValueObserver is passed to configFuture through e and its
      // blockingGet result is used, falling back to ConfigData.defaultConfig when that is null. A
      // missing experiments block falls back to DEFAULT_INSTANCE. A flag counts as on only when
      // present, with valueCase 1 and a true value; with no config source the flag-on branch is
      // skipped.
      LazyConfig configSource = flagReader.configSource;
      if (configSource != null) {
         int notHadSurface;
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            // A NullPointerException from this call propagates unchanged; any other throwable goes
            // through Exceptions.throwIfFatal and ErrorReporter6.onError and, if those return, is
            // rethrown as a NullPointerException carrying the original as its cause.
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            // Inverse of hadSurface, computed in both branches so the flag-on path below can test
            // it.
            notHadSurface = hadSurface ^ 1;
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
            notHadSurface = hadSurface ^ 1;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45791376L);
         if (flag == null) {
            flag = null;
         }
         // Flag 45791376 on: the texture view is detached first, the listener gets the old surface
         // with its generation through onSurfaceRetired, and only then is the surface released, so
         // the listener receives it before release.
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            Surface oldSurface = this.surface;
            this.surface = null;
            TextureView oldTextureView = this.textureView;
            if (oldTextureView != null) {
               this.textureView = null;
               oldTextureView.setSurfaceTextureListener(null);
               this.removeView(oldTextureView);
            }
            // Equivalent to hadSurface being 1. getAndIncrement hands the listener the generation
            // the retired output had, e.g. 4, and leaves the counter at 5 for the next one.
            if (1 != notHadSurface) {
               this.secondaryReady = false;
               long generation = this.secondaryGeneration.getAndIncrement();
               SurfaceListener listener = this.callback;
               if (listener instanceof SurfaceLifecycleListener) {
                  ((SurfaceLifecycleListener) listener).onSurfaceRetired(oldSurface, generation);
               }
            }
            if (oldSurface != null) {
               oldSurface.release();
            }
            return;
         }
      }
      // Flag off or no config source: the surface is released before anything is reported, and
      // onSurfaceDestroyed receives null rather than the surface.
      Surface oldSurface = this.surface;
      if (oldSurface != null) {
         oldSurface.release();
         this.surface = null;
      }
      TextureView oldTextureView = this.textureView;
      if (oldTextureView != null) {
         this.textureView = null;
         oldTextureView.setSurfaceTextureListener(null);
         this.removeView(oldTextureView);
      }
      // Nothing is reported when no texture output existed, so two calls in a row notify at most
      // once: the first one nulls both surface and textureView.
      if (hadSurface != 0) {
         this.secondaryReady = false;
         this.secondaryGeneration.incrementAndGet();
         SurfaceListener listener = this.callback;
         if (listener instanceof SurfaceLifecycleListener) {
            ((SurfaceLifecycleListener) listener).onSurfaceDestroyed(null);
         }
      }
   }

   /**
    * Shared handler for a holder going away, reached from surfaceDestroyed and from the teardown
    * paths. A null holder, or one matching neither current holder, is ignored; otherwise the
    * matching output's generation advances, its ready flag and holder field are cleared, and the
    * listener is told in a way chosen by flag 45791376.
    */
   private final void onHolderDestroyed(SurfaceHolder destroyedHolder) {
      if (destroyedHolder != null) {
         Surface destroyedSurface = destroyedHolder.getSurface();
         // Objects.equals tolerates a null this.holder, as after an earlier primary destroy; the
         // holder then can only match the secondary branch or nothing.
         boolean isPrimary = Objects.equals(destroyedHolder, this.holder);
         ExperimentFlag retireFlag = null;
         if (isPrimary) {
            // The generation is captured before state is cleared so the listener calls below
            // report the number the ending surface was created under.
            long generation = this.primaryGeneration.getAndIncrement();
            this.primaryReady = false;
            this.holder = null;
            SurfaceListener listener = this.callback;
            if (listener instanceof SurfaceLifecycleListener) {
               SurfaceLifecycleListener lifecycleListener = (SurfaceLifecycleListener) listener;
               FlagReader flagReader = config.flagReader;
               if (flagReader.startOffset + 401 >= 0) {
                  boolean loaded = Flags.state.loaded;
               }
               boolean loaded = Flags.state.loaded;
               LazyConfig configSource = flagReader.configSource;
               if (configSource != null) {
                  ConfigData configData;
                  if (configSource.config == null) {
                     bvkf loader = configSource.configFuture;
                     Object fallback = ConfigData.defaultConfig;
                     BlockingObserver resultHolder = new FirstValueObserver();
                     try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        loader.e(resultHolder);
                     } catch (NullPointerException error) {
                        throw error;
                     } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                     }
                     Object result = resultHolder.blockingGet();
                     configData = (ConfigData) (result != null ? result : fallback);
                  } else {
                     configData = configSource.config;
                  }
                  ExperimentConfig experiments = configData.experiments;
                  if (experiments == null) {
                     experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45791376L);
                  if (flag != null) {
                     retireFlag = flag;
                  }
                  // With a lifecycle listener, flag 45791376 on sends onSurfaceUpdated with the
                  // generation; flag off, or no config source, sends onSurfaceSet with only the
                  // surface.
                  if (retireFlag != null && retireFlag.valueCase == 1 && (Boolean) retireFlag.value) {
                     lifecycleListener.onSurfaceUpdated(destroyedSurface, generation);
                  } else {
                     lifecycleListener.onSurfaceSet(destroyedSurface);
                  }
               } else {
                  lifecycleListener.onSurfaceSet(destroyedSurface);
               }
            } else if (listener != null) {
               listener.onReleased();
            }
            // Runs on every primary destroy whatever the listener type; releaseTask and attachTask
            // are not declared in this class.
            this.runOrPostDelayed(this.releaseTask, this.attachTask, 0);
            return;
         }
         // Reached only for a non-primary holder; it must equal the current secondaryHolder, which
         // also rules out a null secondaryHolder.
         SurfaceHolder currentSecondaryHolder = this.secondaryHolder;
         if (currentSecondaryHolder != null && Objects.equals(destroyedHolder, currentSecondaryHolder)) {
            long generation = this.secondaryGeneration.getAndIncrement();
            this.secondaryReady = false;
            this.secondaryHolder = null;
            SurfaceListener listener = this.callback;
            if (listener instanceof SurfaceLifecycleListener) {
               SurfaceLifecycleListener lifecycleListener = (SurfaceLifecycleListener) listener;
               FlagReader flagReader = config.flagReader;
               if (flagReader.startOffset + 401 >= 0) {
                  boolean loaded = Flags.state.loaded;
               }
               boolean loaded = Flags.state.loaded;
               LazyConfig configSource = flagReader.configSource;
               if (configSource != null) {
                  ConfigData configData;
                  if (configSource.config == null) {
                     bvkf loader = configSource.configFuture;
                     Object fallback = ConfigData.defaultConfig;
                     BlockingObserver resultHolder = new FirstValueObserver();
                     try {
                        SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                        loader.e(resultHolder);
                     } catch (NullPointerException error) {
                        throw error;
                     } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(error);
                        throw wrapped;
                     }
                     Object result = resultHolder.blockingGet();
                     configData = (ConfigData) (result != null ? result : fallback);
                  } else {
                     configData = configSource.config;
                  }
                  ExperimentConfig experiments = configData.experiments;
                  if (experiments == null) {
                     experiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45791376L);
                  if (flag != null) {
                     retireFlag = flag;
                  }
                  // Flag on: onSurfaceRetired gets the surface and generation and the method
                  // returns; otherwise, including with no config source, onSurfaceDestroyed gets
                  // just the surface. Non-lifecycle listeners hear nothing about secondary losses.
                  if (retireFlag != null && retireFlag.valueCase == 1 && (Boolean) retireFlag.value) {
                     lifecycleListener.onSurfaceRetired(destroyedSurface, generation);
                     return;
                  }
               }
               lifecycleListener.onSurfaceDestroyed(destroyedSurface);
            }
         }
      }
   }

   /**
    * Creates the texture output: alpha is 0 unless textureVisible is set, and its SurfaceTexture
    * events go to a WrappedSurfaceTextureListener bound to this view. The primary view's layout
    * params are copied when present so both take the same space.
    */
   public final void addTextureView() {
      TextureView view = new TextureView(this.getContext());
      view.setAlpha(this.textureVisible ^ true ? 0.0F : 1.0F);
      view.setSurfaceTextureListener(new WrappedSurfaceTextureListener(this));
      SurfaceView primaryView = this.surfaceView;
      if (primaryView != null) {
         ViewGroup.LayoutParams layoutParams = primaryView.getLayoutParams();
         if (layoutParams != null) {
            view.setLayoutParams(layoutParams);
         }
      }
      // Index 0 places it before every existing child; the field is assigned only after it is
      // attached.
      this.addView(view, 0);
      this.textureView = view;
   }

   /**
    * Creates the primary SurfaceView with this as its holder callback, storing the holder before
    * attaching so surfaceCreated can identify it. Called from the constructor and at the end of
    * replaceHolders.
    */
   public final void addPrimarySurfaceView() {
      SurfaceHolder primaryHolder = (this.surfaceView = new SurfaceView(this.getContext())).getHolder();
      primaryHolder.addCallback(this);
      this.holder = primaryHolder;
      this.addView(this.surfaceView, 0);
      // On SDK 29 and up the secondary output is added too; it is also inserted at index 0, so it
      // precedes the primary view among the children.
      if (Build.VERSION.SDK_INT >= 29) {
         this.addSecondarySurfaceView();
      }
   }

   // Removes the secondary output (texture or surface view) that runs next to the primary view.
   public final void tearDownSurfaces() {
      // Two modes, selected by flag 45831644. Texture mode acts only when a texture view exists,
      // optionally announcing onRenderReady under flag 45808635, then calls resetSurfaces. Surface
      // mode, given a secondary SurfaceView, optionally announces onRenderReady, destroys and
      // releases the secondary holder, removes the view before or after that depending on flag
      // 45797229, and finally clears the secondary fields.
      FlagReader flagReader = config.flagReader;
      int startOffset = flagReader.startOffset;
      if (startOffset + 464 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      FlagLoadState registryState = Flags.state;
      boolean loaded = registryState.loaded;
      LazyConfig configSource = flagReader.configSource;
      ExperimentFlag renderReadyFlag = null;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag textureFlag = (ExperimentFlag) experiments.flags.get(45831644L);
         if (textureFlag == null) {
            textureFlag = null;
         }
         // Texture mode returns here whether or not a texture view exists, so the SurfaceView
         // branch below is skipped whenever flag 45831644 is on.
         if (textureFlag != null && textureFlag.valueCase == 1 && (Boolean) textureFlag.value) {
            if (this.textureView != null) {
               startOffset += 438;
               if (startOffset >= 0) {
                  boolean renderFlagLoaded = registryState.loaded;
               }
               boolean renderFlagLoaded = registryState.loaded;
               ConfigData currentConfig;
               if (configSource.config == null) {
                  bvkf loader = configSource.configFuture;
                  Object fallback = ConfigData.defaultConfig;
                  BlockingObserver resultHolder = new FirstValueObserver();
                  try {
                     SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                     loader.e(resultHolder);
                  } catch (NullPointerException error) {
                     throw error;
                  } catch (Throwable error) {
                     Exceptions.throwIfFatal(error);
                     ErrorReporter6.onError(error);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(error);
                     throw wrapped;
                  }
                  Object result = resultHolder.blockingGet();
                  currentConfig = (ConfigData) (result != null ? result : fallback);
               } else {
                  currentConfig = configSource.config;
               }
               ExperimentConfig currentExperiments = currentConfig.experiments;
               if (currentExperiments == null) {
                  currentExperiments = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag renderFlag = (ExperimentFlag) currentExperiments.flags.get(45808635L);
               if (renderFlag != null) {
                  renderReadyFlag = renderFlag;
               }
               if (renderReadyFlag != null && renderReadyFlag.valueCase == 1 && (Boolean) renderReadyFlag.value) {
                  SurfaceListener listener = this.callback;
                  if (listener instanceof SurfaceLifecycleListener) {
                     ((SurfaceLifecycleListener) listener).onRenderReady();
                  }
               }
               // resetSurfaces detaches the texture view and reports its loss according to flag
               // 45791376.
               this.resetSurfaces();
               this.secondaryReady = false;
               return;
            }
            return;
         }
      }
      // Surface mode, also taken when there is no config source; does nothing without a secondary
      // SurfaceView.
      SurfaceView secondaryView = this.secondarySurfaceView;
      if (secondaryView != null) {
         if (startOffset + 438 >= 0) {
            boolean renderFlagLoaded = registryState.loaded;
         }
         boolean renderFlagLoaded = registryState.loaded;
         if (configSource != null) {
            ConfigData configData;
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ConfigData.defaultConfig;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                  loader.e(resultHolder);
               } catch (NullPointerException error) {
                  throw error;
               } catch (Throwable error) {
                  Exceptions.throwIfFatal(error);
                  ErrorReporter6.onError(error);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(error);
                  throw wrapped;
               }
               Object result = resultHolder.blockingGet();
               configData = (ConfigData) (result != null ? result : fallback);
            } else {
               configData = configSource.config;
            }
            ExperimentConfig experiments = configData.experiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45808635L);
            if (flag == null) {
               flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               SurfaceListener listener = this.callback;
               if (listener instanceof SurfaceLifecycleListener) {
                  ((SurfaceLifecycleListener) listener).onRenderReady();
               }
            }
         }
         startOffset += 420;
         if (startOffset >= 0) {
            boolean removalLoaded = registryState.loaded;
         }
         boolean removalLoaded = registryState.loaded;
         if (configSource != null) {
            ConfigData configData;
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ConfigData.defaultConfig;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                  loader.e(resultHolder);
               } catch (NullPointerException error) {
                  throw error;
               } catch (Throwable error) {
                  Exceptions.throwIfFatal(error);
                  ErrorReporter6.onError(error);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(error);
                  throw wrapped;
               }
               Object result = resultHolder.blockingGet();
               configData = (ConfigData) (result != null ? result : fallback);
            } else {
               configData = configSource.config;
            }
            ExperimentConfig experiments = configData.experiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45797229L);
            if (flag == null) {
               flag = null;
            }
            // Flag 45797229 on: the view leaves the hierarchy before its holder is torn down
            // below.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               this.removeView(secondaryView);
            }
         }
         // removeCallback comes first so the holder stops delivering callbacks to this view;
         // onHolderDestroyed then reports the loss and nulls secondaryHolder before the surface is
         // released.
         SurfaceHolder currentSecondaryHolder = this.secondaryHolder;
         if (currentSecondaryHolder != null) {
            currentSecondaryHolder.removeCallback(this);
            this.onHolderDestroyed(currentSecondaryHolder);
            Surface secondarySurface = currentSecondaryHolder.getSurface();
            if (secondarySurface != null) {
               secondarySurface.release();
            }
         }
         if (startOffset >= 0) {
            boolean fallbackRemovalLoaded = registryState.loaded;
         }
         boolean fallbackRemovalLoaded = registryState.loaded;
         if (configSource != null) {
            ConfigData configData;
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ConfigData.defaultConfig;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                  loader.e(resultHolder);
               } catch (NullPointerException error) {
                  throw error;
               } catch (Throwable error) {
                  Exceptions.throwIfFatal(error);
                  ErrorReporter6.onError(error);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(error);
                  throw wrapped;
               }
               Object result = resultHolder.blockingGet();
               configData = (ConfigData) (result != null ? result : fallback);
            } else {
               configData = configSource.config;
            }
            ExperimentConfig experiments = configData.experiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45797229L);
            if (flag == null) {
               flag = null;
            }
            // Flag off or no config source: the view is removed after the holder teardown. When
            // the flag reads the same at both checks, exactly one of the two removals runs.
            if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
               this.removeView(secondaryView);
            }
         } else {
            this.removeView(secondaryView);
         }
         // With these cleared, onLayout, setFixedSize2 and resetHdrHeadroom skip the secondary
         // view, and a later surfaceCreated cannot match its holder.
         this.secondarySurfaceView = null;
         this.secondaryHolder = null;
         this.secondaryReady = false;
      }
   }

   // Releases the given holders and views, then builds a fresh primary surface view.
   public final void replaceHolders(SurfaceHolder oldPrimaryHolder, SurfaceHolder oldSecondaryHolder) {
      // Order: optional onRenderReady under flag 45808635; destroy and release the old primary
      // holder, removing the primary view before that when flag 45797229 is on and after it
      // otherwise; under the same flag remove the secondary view early; reset the texture output;
      // destroy and release the old secondary holder; then build a new primary view, removing the
      // old secondary view first when the flag is off.
      FlagReader flagReader = config.flagReader;
      int startOffset = flagReader.startOffset;
      if (startOffset + 438 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      FlagLoadState registryState = Flags.state;
      boolean loaded = registryState.loaded;
      LazyConfig configSource = flagReader.configSource;
      ExperimentFlag recreateFlag = null;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45808635L);
         if (flag == null) {
            flag = null;
         }
         // onRenderReady goes out ahead of any destroy notification from this method.
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            SurfaceListener listener = this.callback;
            if (listener instanceof SurfaceLifecycleListener) {
               ((SurfaceLifecycleListener) listener).onRenderReady();
            }
         }
      }
      startOffset += 420;
      if (startOffset >= 0) {
         boolean removalLoaded = registryState.loaded;
      }
      boolean removalLoaded = registryState.loaded;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45797229L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            SurfaceView primaryView = this.surfaceView;
            if (primaryView != null) {
               this.removeView(primaryView);
            }
         }
      }
      // The holder was captured by resetSurfaceViews; onHolderDestroyed treats it as primary only
      // if it still equals this.holder, otherwise it falls to the secondary check or is ignored.
      if (oldPrimaryHolder != null) {
         oldPrimaryHolder.removeCallback(this);
         this.onHolderDestroyed(oldPrimaryHolder);
         Surface primarySurface = oldPrimaryHolder.getSurface();
         if (primarySurface != null) {
            primarySurface.release();
         }
      }
      if (startOffset >= 0) {
         boolean fallbackRemovalLoaded = registryState.loaded;
      }
      boolean fallbackRemovalLoaded = registryState.loaded;
      // The labelled block skips the late removal when flag 45797229 is on, because the primary
      // view was already removed above; with no config source the removal always happens here.
      removePrimary: {
         if (configSource != null) {
            ConfigData configData;
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object fallback = ConfigData.defaultConfig;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                  loader.e(resultHolder);
               } catch (NullPointerException error) {
                  throw error;
               } catch (Throwable error) {
                  Exceptions.throwIfFatal(error);
                  ErrorReporter6.onError(error);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(error);
                  throw wrapped;
               }
               Object result = resultHolder.blockingGet();
               configData = (ConfigData) (result != null ? result : fallback);
            } else {
               configData = configSource.config;
            }
            ExperimentConfig experiments = configData.experiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45797229L);
            if (flag == null) {
               flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               break removePrimary;
            }
         }
         SurfaceView primaryView = this.surfaceView;
         if (primaryView != null) {
            this.removeView(primaryView);
         }
      }
      if (startOffset >= 0) {
         boolean secondaryRemovalLoaded = registryState.loaded;
      }
      boolean secondaryRemovalLoaded = registryState.loaded;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45797229L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            SurfaceView secondaryView = this.secondarySurfaceView;
            if (secondaryView != null) {
               this.removeView(secondaryView);
            }
         }
      }
      // Drops any texture output between the two holder teardowns, reporting its loss through
      // resetSurfaces' own flag check.
      this.resetSurfaces();
      if (oldSecondaryHolder != null) {
         oldSecondaryHolder.removeCallback(this);
         this.onHolderDestroyed(oldSecondaryHolder);
         Surface secondarySurface = oldSecondaryHolder.getSurface();
         if (secondarySurface != null) {
            secondarySurface.release();
         }
      }
      if (startOffset >= 0) {
         boolean recreateLoaded = registryState.loaded;
      }
      boolean recreateLoaded = registryState.loaded;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45797229L);
         if (flag != null) {
            recreateFlag = flag;
         }
         // Flag on: the secondary view was already removed, so only a new primary view is built.
         // Off: the old secondary view is removed first. On SDK 29 and up addPrimarySurfaceView
         // also adds a new secondary output.
         if (recreateFlag != null && recreateFlag.valueCase == 1 && (Boolean) recreateFlag.value) {
            this.addPrimarySurfaceView();
            return;
         }
      }
      SurfaceView secondaryView = this.secondarySurfaceView;
      if (secondaryView != null) {
         this.removeView(secondaryView);
      }
      this.addPrimarySurfaceView();
   }

   /**
    * Releases current outputs without rebuilding views: optional onRenderReady under flag
    * 45808635, texture output reset, then the primary holder is reported destroyed and its surface
    * released. Unlike replaceHolders it keeps the holder callback registered and leaves the
    * primary view attached.
    */
   public final void recreateSurfaces() {
      FlagReader flagReader = config.flagReader;
      if (flagReader.startOffset + 438 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      LazyConfig configSource = flagReader.configSource;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45808635L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            SurfaceListener listener = this.callback;
            if (listener instanceof SurfaceLifecycleListener) {
               ((SurfaceLifecycleListener) listener).onRenderReady();
            }
         }
      }
      this.resetSurfaces();
      SurfaceHolder primaryHolder = this.holder;
      if (primaryHolder != null) {
         this.onHolderDestroyed(primaryHolder);
         Surface primarySurface = primaryHolder.getSurface();
         if (primarySurface != null) {
            primarySurface.release();
         }
      }
   }

   @Override
   public final void resetSurfaceViews() {
      // Ready flags and texture visibility drop at once on the calling thread, so isSurfaceReady
      // and getSurface2 change before a posted replacement runs.
      this.primaryReady = false;
      this.secondaryReady = false;
      this.textureVisible = false;
      SurfaceHolder primaryHolder = this.holder;
      SurfaceHolder currentSecondaryHolder = this.secondaryHolder;
      // Holders are captured now; replaceHolders works on these captured values even if the fields
      // change before a posted task runs.
      SurfaceReplaceTask replaceTask = new SurfaceReplaceTask(this, primaryHolder, currentSecondaryHolder);
      if (Looper.myLooper() == Looper.getMainLooper()) {
         replaceTask.host.replaceHolders(replaceTask.primaryHolder, replaceTask.secondaryHolder);
      } else {
         this.post(replaceTask);
      }
   }

   @Override
   public final Surface getSurface2() {
      // Flag 45846660 on and textureVisible set: prefer a valid secondary SurfaceView surface,
      // then a valid texture surface, and otherwise fall back to the primary surface. In every
      // other case, including no config source, the primary holder's surface is returned without a
      // validity check. surfaceView must be non-null here.
      FlagReader flagReader = config.flagReader;
      if (flagReader.startOffset + 492 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      LazyConfig configSource = flagReader.configSource;
      Surface candidate;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45846660L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            if (this.textureVisible) {
               SurfaceHolder currentSecondaryHolder = this.secondaryHolder;
               if (currentSecondaryHolder != null) {
                  candidate = currentSecondaryHolder.getSurface();
                  if (candidate != null && candidate.isValid()) {
                     return candidate;
                  }
               }
               candidate = this.surface;
               if (candidate != null && candidate.isValid()) {
                  return candidate;
               }
            }
            return this.surfaceView.getHolder().getSurface();
         }
      }
      candidate = this.surfaceView.getHolder().getSurface();
      return candidate;
   }

   /**
    * The secondary output is torn down first: inline on the main thread, posted from any other
    * thread. Flag 45797229 then picks between running recreateSurfaces and running the same steps
    * directly; either way they run on the main thread, posted when called from any other thread.
    */
   @Override
   public final void release() {
      SurfaceTearDownTask tearDownTask = new SurfaceTearDownTask(this);
      if (Looper.myLooper() == Looper.getMainLooper()) {
         tearDownTask.host.tearDownSurfaces();
      } else {
         this.post(tearDownTask);
      }
      FlagReader flagReader = config.flagReader;
      int startOffset = flagReader.startOffset;
      if (startOffset + 420 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      FlagLoadState registryState = Flags.state;
      boolean loaded = registryState.loaded;
      LazyConfig configSource = flagReader.configSource;
      ExperimentFlag renderReadyFlag = null;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45797229L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            SurfaceRecreateTask recreateTask = new SurfaceRecreateTask(this);
            if (Looper.myLooper() == Looper.getMainLooper()) {
               recreateTask.host.recreateSurfaces();
               return;
            }
            this.post(recreateTask);
            return;
         }
      }
      // Flag off or no config source: the recreateSurfaces steps run here on the main thread, and
      // are posted after the teardown task from any other thread.
      if (Looper.myLooper() != Looper.getMainLooper()) {
         this.post(new SurfaceRecreateTask(this));
         return;
      }
      startOffset += 438;
      if (startOffset >= 0) {
         boolean renderFlagLoaded = registryState.loaded;
      }
      boolean renderFlagLoaded = registryState.loaded;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45808635L);
         if (flag != null) {
            renderReadyFlag = flag;
         }
         if (renderReadyFlag != null && renderReadyFlag.valueCase == 1 && (Boolean) renderReadyFlag.value) {
            SurfaceListener listener = this.callback;
            if (listener instanceof SurfaceLifecycleListener) {
               ((SurfaceLifecycleListener) listener).onRenderReady();
            }
         }
      }
      // Same order as recreateSurfaces: texture output first, then the primary holder, so
      // onRenderReady above precedes both loss reports.
      this.resetSurfaces();
      SurfaceHolder primaryHolder = this.holder;
      if (primaryHolder != null) {
         this.onHolderDestroyed(primaryHolder);
         Surface primarySurface = primaryHolder.getSurface();
         if (primarySurface != null) {
            primarySurface.release();
         }
      }
   }

   @Override
   public final void setBlurRegions(List regions) {
      // Acts only on SDK 37 and up; below that the regions are neither stored nor applied. The
      // list is copied into an ImmutableList, so later changes to the caller's list have no
      // effect, and Guava's copyOf rejects null elements with a NullPointerException.
      if (Build.VERSION.SDK_INT >= 37) {
         ImmutableList copy = ImmutableList.copyOf(regions);
         this.preferredModes = copy;
         SurfaceView primaryView = this.surfaceView;
         // getClass serves as a null check: a null primary view or list throws
         // NullPointerException before BlurRegionApplier is reached.
         primaryView.getClass();
         copy.getClass();
         if (Build.VERSION.SDK_INT >= 37) {
            BlurRegionApplier.applyBlurRegions(primaryView, copy);
         }
         SurfaceView secondaryView = this.secondarySurfaceView;
         if (secondaryView != null) {
            List currentRegions = this.preferredModes;
            currentRegions.getClass();
            if (Build.VERSION.SDK_INT >= 37) {
               BlurRegionApplier.applyBlurRegions(secondaryView, currentRegions);
            }
         }
      }
   }

   @Override
   public final void setFixedSize2(int width, int height) {
      // The stored size is kept even when zero or negative.
      this.videoWidth2 = width;
      this.videoHeight2 = height;
      TextureView currentTextureView = this.textureView;
      // The texture's default buffer size changes only for positive dimensions and once its
      // SurfaceTexture exists; both SurfaceView holders below receive the raw values before the
      // base class is called.
      if (currentTextureView != null && width > 0 && height > 0) {
         SurfaceTexture surfaceTexture = currentTextureView.getSurfaceTexture();
         if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(width, height);
         }
      }
      this.surfaceView.getHolder().setFixedSize(width, height);
      SurfaceView secondaryView = this.secondarySurfaceView;
      if (secondaryView != null) {
         secondaryView.getHolder().setFixedSize(width, height);
      }
      super.setFixedSize2(width, height);
   }

   @Override
   public final boolean isSurfaceReady() {
      // Only the primary output counts; secondary readiness is not consulted.
      return this.primaryReady;
   }

   @Override
   public final void resetHdrHeadroom() {
      // Requires SDK 35 or above; sets desired HDR headroom to 0 on each SurfaceView present and
      // leaves any texture view untouched.
      if (Build.VERSION.SDK_INT >= 35) {
         SurfaceView primaryView = this.surfaceView;
         if (primaryView != null) {
            primaryView.setDesiredHdrHeadroom(0.0F);
         }
         SurfaceView secondaryView = this.secondarySurfaceView;
         if (secondaryView != null) {
            secondaryView.setDesiredHdrHeadroom(0.0F);
         }
      }
   }

   @Override
   public final SurfaceHolder getSurfaceHolder() {
      return this.surfaceView.getHolder();
   }

   @Override
   protected final void onSurfaceReady() {
      // The cover becomes VISIBLE (0) first; in texture mode (flag 45831644) it is also brought to
      // the front of the children.
      View cover = this.coverView;
      cover.setVisibility(0);
      FlagReader flagReader = config.flagReader;
      if (flagReader.startOffset + 464 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      LazyConfig configSource = flagReader.configSource;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45831644L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            this.bringChildToFront(cover);
         }
      }
   }

   @Override
   protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // Every child is centred in the container at videoWidth by videoHeight, with integer
      // division truncating odd margins. Example: right minus left 1080, bottom minus top 1920,
      // video 1080 by 608 gives x 0 and y 656, so the primary view is laid out at (0, 656, 1080,
      // 1264). A video larger than the container yields negative offsets.
      View primaryView = this.surfaceView;
      int width = right - left;
      int currentWidth = this.videoWidth;
      int height = bottom - top;
      int currentHeight = this.videoHeight;
      int x = (width - currentWidth) / 2;
      int y = (height - currentHeight) / 2;
      primaryView.layout(x, y, currentWidth + x, currentHeight + y);
      View cover = this.coverView;
      // 8 is View.GONE; a hidden cover keeps whatever bounds it had before.
      if (cover.getVisibility() != 8) {
         int childWidth = this.videoWidth;
         int childHeight = this.videoHeight;
         int childX = (width - childWidth) / 2;
         int childY = (height - childHeight) / 2;
         cover.layout(childX, childY, childWidth + childX, childHeight + childY);
      }
      View secondaryView = this.secondarySurfaceView;
      if (secondaryView != null) {
         int childWidth = this.videoWidth;
         int childHeight = this.videoHeight;
         int childX = (width - childWidth) / 2;
         int childY = (height - childHeight) / 2;
         secondaryView.layout(childX, childY, childWidth + childX, childHeight + childY);
      }
      View currentTextureView = this.textureView;
      if (currentTextureView != null) {
         int childWidth = this.videoWidth;
         int childHeight = this.videoHeight;
         int childX = (width - childWidth) / 2;
         int childY = (height - childHeight) / 2;
         currentTextureView.layout(childX, childY, childWidth + childX, childHeight + childY);
      }
      // On SDK 37 and up, blur regions are reapplied on every layout whenever the stored list is
      // non-empty.
      if (!this.preferredModes.isEmpty()) {
         SurfaceView primarySurfaceView = this.surfaceView;
         List regions = this.preferredModes;
         primarySurfaceView.getClass();
         regions.getClass();
         if (Build.VERSION.SDK_INT >= 37) {
            BlurRegionApplier.applyBlurRegions(primarySurfaceView, regions);
         }
         SurfaceView secondarySurface = this.secondarySurfaceView;
         if (secondarySurface != null) {
            List secondaryRegions = this.preferredModes;
            secondaryRegions.getClass();
            if (Build.VERSION.SDK_INT >= 37) {
               BlurRegionApplier.applyBlurRegions(secondarySurface, secondaryRegions);
            }
         }
      }
   }

   @Override
   protected final void onSurfaceLost() {
      // The cover is set GONE (8); in texture mode with textureVisible set, the texture view also
      // gets alpha 1 and moves to the front of the children.
      this.coverView.setVisibility(8);
      FlagReader flagReader = config.flagReader;
      if (flagReader.startOffset + 464 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      LazyConfig configSource = flagReader.configSource;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45831644L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && this.textureVisible) {
            TextureView currentTextureView = this.textureView;
            if (currentTextureView != null) {
               currentTextureView.setAlpha(1.0F);
               this.bringChildToFront(this.textureView);
            }
         }
      }
   }

   @Override
   public final void setSurfaceListener(SurfaceListener listener) {
      // Replays current state to a newly set listener: onAttached if the primary surface is ready
      // and valid, and onSurfaceAvailable for a ready secondary output. A null listener is stored
      // and nothing is replayed.
      this.callback = listener;
      if (listener != null) {
         if (this.primaryReady) {
            SurfaceHolder primaryHolder = this.holder;
            if (primaryHolder != null && primaryHolder.getSurface().isValid()) {
               listener.onAttached();
            }
         }

         SurfaceHolder currentSecondaryHolder = this.secondaryHolder;
         // A valid secondary holder surface wins; otherwise, still requiring secondaryReady, the
         // texture path is tried. The generation is read with get, so the replay carries the same
         // number as the original creation event.
         if (this.secondaryReady && currentSecondaryHolder != null && currentSecondaryHolder.getSurface().isValid() && listener instanceof SurfaceLifecycleListener) {
            ((SurfaceLifecycleListener) listener).onSurfaceAvailable(currentSecondaryHolder.getSurface(), this.secondaryGeneration.get());
         } else if (this.secondaryReady && listener instanceof SurfaceLifecycleListener) {
            SurfaceLifecycleListener lifecycleListener = (SurfaceLifecycleListener) listener;
            TextureView currentTextureView = this.textureView;
            if (currentTextureView != null) {
               SurfaceTexture surfaceTexture = currentTextureView.getSurfaceTexture();
               if (surfaceTexture != null) {
                  Surface currentSurface = this.surface;
                  // this.surface is reused while valid; a stale one is released before a new
                  // Surface is built on the current SurfaceTexture.
                  if (currentSurface == null || !currentSurface.isValid()) {
                     Surface staleSurface = this.surface;
                     if (staleSurface != null) {
                        staleSurface.release();
                     }
                     this.surface = new Surface(surfaceTexture);
                  }
                  lifecycleListener.onSurfaceAvailable(this.surface, this.secondaryGeneration.get());
               }
            }
         }
      }
   }

   @Override
   public final void surfaceChanged(SurfaceHolder changedHolder, int format, int width, int height) {
      // Forwarded for either holder; the listener receives the holder's surface and the new size,
      // and the format is not passed on.
      SurfaceListener listener = this.callback;
      if (listener != null) {
         listener.onSurfaceChanged(changedHolder.getSurface(), width, height);
      }
   }

   @Override
   public final void surfaceCreated(SurfaceHolder createdHolder) {
      // Restores holder fields that onHolderDestroyed nulled, so a holder recreated by the
      // platform still matches below.
      if (this.holder == null) {
         this.holder = this.surfaceView.getHolder();
      }

      SurfaceView secondaryView = this.secondarySurfaceView;
      if (secondaryView != null && this.secondaryHolder == null) {
         this.secondaryHolder = secondaryView.getHolder();
      }

      // Holders are matched by reference. Primary: generation increments, ready is set and
      // onAttached fires. A secondary creation delivers its surface with the post-increment
      // generation, e.g. 3 after a prior destroy left the counter at 2.
      if (createdHolder == this.holder) {
         this.primaryGeneration.incrementAndGet();
         this.primaryReady = true;
         SurfaceListener listener = this.callback;
         if (listener != null) {
            listener.onAttached();
         }
      } else {
         SurfaceHolder currentSecondaryHolder = this.secondaryHolder;
         // A holder matching neither, such as one belonging to a view already replaced, changes
         // nothing.
         if (currentSecondaryHolder != null && createdHolder == currentSecondaryHolder) {
            AtomicLong generation = this.secondaryGeneration;
            generation.incrementAndGet();
            this.secondaryReady = true;
            Surface createdSurface = createdHolder.getSurface();
            SurfaceListener listener = this.callback;
            if (listener instanceof SurfaceLifecycleListener && createdSurface != null) {
               ((SurfaceLifecycleListener) listener).onSurfaceAvailable(createdSurface, generation.get());
            }
         }
      }
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder destroyedHolder) {
      // Platform callback; the shared handler matches the holder and reports the loss.
      this.onHolderDestroyed(destroyedHolder);
   }

   @Override
   public final SurfaceType getSurfaceType() {
      return SurfaceType.DUAL_SURFACE;
   }

   // Adds either a TextureView or a hidden secondary SurfaceView behind the primary one.
   public final void addSecondarySurfaceView() {
      // Flag 45831644 on: add a texture view if none exists and stop, so a repeat call adds
      // nothing. Off, or no config source: add a new SurfaceView with alpha 0, this as holder
      // callback and format 842094169.
      FlagReader flagReader = config.flagReader;
      if (flagReader.startOffset + 464 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      LazyConfig configSource = flagReader.configSource;
      if (configSource != null) {
         ConfigData configData;
         if (configSource.config == null) {
            bvkf loader = configSource.configFuture;
            Object fallback = ConfigData.defaultConfig;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
               SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
               loader.e(resultHolder);
            } catch (NullPointerException error) {
               throw error;
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               ErrorReporter6.onError(error);
               NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               wrapped.initCause(error);
               throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configData = (ConfigData) (result != null ? result : fallback);
         } else {
            configData = configSource.config;
         }
         ExperimentConfig experiments = configData.experiments;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45831644L);
         if (flag == null) {
            flag = null;
         }
         if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            if (this.textureView == null) {
               this.addTextureView();
            }
            return;
         }
      }
      SurfaceView view = new SurfaceView(this.getContext());
      view.setAlpha(0.0F);
      SurfaceHolder viewHolder = view.getHolder();
      viewHolder.addCallback(this);
      viewHolder.setFormat(842094169);
      // secondaryHolder is set before addView so that surfaceCreated recognises this holder as the
      // secondary one.
      this.secondaryHolder = viewHolder;
      SurfaceView primaryView = this.surfaceView;
      if (primaryView != null) {
         ViewGroup.LayoutParams layoutParams = primaryView.getLayoutParams();
         if (layoutParams != null) {
            view.setLayoutParams(layoutParams);
         }
      }
      // Index 0 puts it first among the children; the field is assigned after attaching.
      this.addView(view, 0);
      this.secondarySurfaceView = view;
   }
}
