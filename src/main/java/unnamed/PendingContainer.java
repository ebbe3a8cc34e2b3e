/*
 * Pending result that ends in a ContainerHolder for a tag container and is bound to the main
 * looper. loadContainer stores fetched container data, schedules the next refresh through the
 * refresher, builds a Container2 and sets the result once a fetch time is known. sendRequest saves
 * a given container with the current fetch time to ResourceStorage on that storage's executor.
 * RefreshCallback2 drives the failure path through the shared result, settings and
 * scheduleRefresh.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PendingContainer extends BasePendingResult<ContainerHolder> {
  public long fetchTime;
  public volatile boolean refreshing;
  public volatile ContainerHolder result;
  /**
   * Starts as the default ContainerData, so scheduleRefresh can read a container id before any
   * load.
   */
  public ContainerData resource = ContainerData.DEFAULT_INSTANCE;

  public final ResourceProvider2 resourceSource;
  public final Context context;
  public final TagManager manager;
  public final Looper looper;
  public final ContainerRefresher refresher;
  public final RefreshPolicy settings;

  public PendingContainer(Context context, TagManager manager, TagManagerServiceConfig serviceManager) {
    super(Looper.getMainLooper());

    ResourceStorage storage = new ResourceStorage(context);
    ResourceRefresher refresherImpl = new ResourceRefresher(context, serviceManager);
    ThreadPolicy threadPolicy = ThreadPolicies.DEFAULT;
    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new PolicyThreadFactory());
    executor.allowCoreThreadTimeOut(true);
    Executors.unconfigurableExecutorService(executor);

    new DefaultClock();

    RefreshPolicy manager2 = new RefreshPolicy(context, new Random());
    this.context = context;
    this.manager = manager;

    this.looper = Looper.getMainLooper();
    this.resourceSource = storage;
    this.refresher = refresherImpl;
    this.settings = manager2;
    ensureSingleton();

    String baseUrl = serviceManager.baseUrl;
  }

  @Override
  protected final ContainerHolder createFailedResult(Status status) {
    // An existing result is returned unchanged, so a failure after a load still yields the loaded
    // container.
    if (this.result != null) {
      return this.result;
    }

    if (status == Status.d) {
      Log.e("GoogleTagManager", "timer expired: setting result to failure");
    }

    return new ContainerHolder(status);
  }

  // Creates the shared config instance on first use.
  public static final void ensureSingleton() {
    SharedConfig instance;
    synchronized (SharedConfig.class) {
      if (SharedConfig.instance == null) {
        SharedConfig.instance = new SharedConfig();
      }
      instance = SharedConfig.instance;
    }
    int first = instance.flags;
    int second = instance.flags;
  }

  /**
   * Uses the container id of the data last stored by loadContainer, or of the default data before
   * any load.
   */
  public final synchronized void scheduleRefresh(long delay) {
    String containerFolder = this.resource.containerId;
    this.refresher.scheduleRefresh(delay, containerFolder);
  }

  /**
   * Stores the given container together with the current fetch time, using the resource source's
   * executor.
   */
  public final synchronized void sendRequest(ContainerData previousContainerHolder) {
    // Build the entry to store.
    ResourceEntryBuilder builder = (ResourceEntryBuilder) ResourceEntry.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((ResourceEntry) builder.instance).bitField0_ |= 1;
    ((ResourceEntry) builder.instance).fetchTime_ = 0L;

    ResourceProto resource = ResourceProto.DEFAULT_INSTANCE;

    builder.copyOnWrite();
    ResourceEntry resourceWithTime = (ResourceEntry) builder.instance;
    resource.getClass();
    resourceWithTime.resource_ = resource;
    resourceWithTime.bitField0_ |= 2;

    long fetchTime = this.fetchTime;
    builder.copyOnWrite();
    ResourceEntry resultResource = (ResourceEntry) builder.instance;
    resultResource.bitField0_ |= 1;
    resultResource.fetchTime_ = fetchTime;

    builder.copyOnWrite();
    ResourceEntry previousContainer = (ResourceEntry) builder.instance;
    resource.getClass();
    previousContainer.resource_ = resource;
    previousContainer.bitField0_ |= 2;

    builder.copyOnWrite();
    ResourceEntry currentContainer = (ResourceEntry) builder.instance;
    // A null argument throws a NullPointerException here, before anything is queued.
    previousContainerHolder.getClass();
    currentContainer.container_ = previousContainerHolder;
    currentContainer.bitField0_ |= 4;

    // The entry ends with fetchTime_ set to this.fetchTime, resource_ set to the default proto and
    // container_ set to the argument, with bits 1, 2 and 4 set. The cast holds because the
    // constructor stores a ResourceStorage.
    SaveResourceTask task = new SaveResourceTask((ResourceStorage) this.resourceSource, (ResourceEntry) builder.build());
    ((ResourceStorage) this.resourceSource).executor.execute(task);
  }

  public final void loadContainer(ContainerData resourceHolder, long fetchTime, boolean repeatLoad) {
    synchronized (this) {
      // When h.getCount() is zero and no result exists, the call does nothing; otherwise the data
      // is stored even if the result was already delivered.
      if (this.h.getCount() == 0 && this.result == null) {
        return;
      }

      this.resource = resourceHolder;
      this.fetchTime = fetchTime;

      // Schedule the next refresh relative to the fetch time.
      long delay = settings.randomDelay(7200000L, 259200000L) + 43200000L;
      // The wait is what remains of delay since fetchTime, clamped to 0..delay. With delay
      // 50,000,000 ms and a fetch 10,000,000 ms ago it is 40,000,000; a fetch older than delay
      // gives 0, and a fetch time later than now gives delay.
      scheduleRefresh(Math.max(0, Math.min(delay, this.fetchTime + delay - System.currentTimeMillis())));

      Container2 container = new Container2(context, manager.dataLayer, fetchTime, resourceHolder);

      // The first load creates the holder; later loads pass the new container to the existing
      // holder's setContainer.
      if (this.result == null) {
        this.result = new ContainerHolder(this.manager, this.looper, container);
      } else {
        this.result.setContainer(container);
      }

      // Deliver the result if it is still pending and the container has a fetch time.
      if (h.getCount() != 0L) {
        // A container built with fetch time 0 has lastRefreshTime 0, so the result stays pending
        // for a later load or the failure path.
        if (container.lastRefreshTime != 0L) {
          setResult(this.result);
        }
      }
    }
  }
}
