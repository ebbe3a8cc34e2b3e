/*
 * Starts loading a tag-manager container and, once it is loaded, pushes queued events into its
 * data layer. init2 builds a PendingContainer, wires its load and refresh callbacks and creates an
 * early result from any cached resource. It then starts the resource load on the loader's executor
 * and registers ContainerCallback, which leads to ContainerLoadedRunnable setting initialized and
 * draining pendingEvents. Finally it sends a TagManagerInitEvent to the process-wide InitRegistry
 * handler, creating that handler on first use.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Helper for managing the interactions with Google Tag Manager. */
public final class TagManagerHelper {
  public static final ClassLogger logger = ClassLogger.create();
  public final TagManagerInstance containerHolder;
  public final Executor executor;
  /**
   * Set only by ContainerLoadedRunnable after the container is activated; init2 reads it to skip
   * repeated calls.
   */
  public boolean initialized;
  /**
   * Event maps waiting for the container; they are drained while the list's own lock is held.
   */
  public final List pendingEvents = new ArrayList();

  public TagManagerHelper(TagManagerInstance containerHolder, Executor executor) {
    this.containerHolder = containerHolder;
    this.executor = executor;
  }

  public final void init2() {
    if (this.initialized) {
      ((basz) ((basz) logger.atWarning())
          .withSourceLocation(
              "com/google/android/apps/youtube/unplugged/tagmanager/UnpluggedTagManagerHelper",
              "init",
              55,
              "UnpluggedTagManagerHelper.java"))
          .log("Container already initialised, skipping init().");
      return;
    }
    TagManagerInstance container = this.containerHolder;
    TagManagerOptions containerOptions = container.options;
    PendingContainer pendingContainer =
        new PendingContainer(
            container.context,
            container,
            container.loader
        );
    IncrementingTicker incrementingTicker =
        pendingContainer.resourceSource;
    ResourceLoadCallback loadCallback = new ResourceLoadCallback(pendingContainer);
    ((ResourceLoader) incrementingTicker).callback = loadCallback;
    pendingContainer.refresher.setCallback(
        new RefreshCallback(pendingContainer)
    );
    CachedResource cachedResourceMaybe =
        pendingContainer.resourceSource.loadCached();
    // With a cached resource, a result exists before the load started below completes.
    if (cachedResourceMaybe != null) {
      TagManagerInstance manager = pendingContainer.manager;
      Looper looper = pendingContainer.looper;
      Context context = pendingContainer.context;
      pendingContainer.result =
          new ContainerResult(
              manager,
              looper,
              new Container(
                  context,
                  manager.dataLayer,
                  cachedResourceMaybe
              )
          );
    }
    PendingContainer.ensureSingleton();
    IncrementingTicker streamDownloader =
        pendingContainer.resourceSource;
    ResourceLoadRunnable loadRunnable = new ResourceLoadRunnable((ResourceLoader) streamDownloader);
    ResourceLoader resourceLoader = (ResourceLoader) streamDownloader;
    // The load runs on the loader's executor, so init2 returns without waiting for it.
    resourceLoader.executor.execute(loadRunnable);
    pendingContainer.setResultCallback(new ContainerCallback(this));
    TagManagerInitEvent executorServiceNewHandler = new TagManagerInitEvent();
    InitHandler handler = InitRegistry.instance;
    // Only the first caller that finds no instance while holding the class lock builds a handler;
    // later callers reuse the stored one.
    if (handler == null) {
      synchronized (InitRegistry.class) {
        handler = InitRegistry.instance;
        if (handler == null) {
          boolean enabled = InitFlags.enabled;
          // When InitFlags.enabled is set, the queued hooks are applied once and then cleared;
          // otherwise a disabled handler is installed and the hooks stay queued.
          if (enabled) {
            handler = new EnabledInitHandler();
            for (PendingHook hook : (List<PendingHook>) InitRegistry.pendingHooks) {
              hook.apply();
            }
            InitRegistry.pendingHooks.clear();
          } else {
            handler = new DisabledInitHandler();
          }
          InitRegistry.instance = handler;
        }
      }
    }
    handler.handle(executorServiceNewHandler);
  }
}
