/*
 * Performs one package storage capture as an AsyncCallable that the scheduler submits. It marks a
 * capture in progress and skips work when the context is inactive. It then skips when the last
 * send is within the 12-hour interval or when sampling declines. Next it sums storage stats across
 * mounted volumes, builds a Report from them, stores the send time, and submits recording on the
 * metric component's executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class PackageStatsTask implements AsyncCallable {
  public final PackageStatsScheduler collector;

  public PackageStatsTask(PackageStatsScheduler collector) {
    this.collector = collector;
  }

  @Override
  public final ListenableFuture call() {
    // The scheduler supplies every input. The state tracker's beginCapture is paired with
    // endCapture in the finally block below.
    PackageStatsScheduler collector = this.collector;
    ((CaptureStateTracker) collector.stateProvider.get()).beginCapture();
    // The finally block runs endCapture on every exit, including early returns and thrown
    // WrongThreadException. It runs when call() returns, not when the returned recording future
    // completes.
    try {
    Context context = collector.context;
    ListenableFuture result;
    // An inactive context skips the whole capture and yields an immediate null future.
    if (Initializer3.isActive(context)) {
      // Storage queries and SharedPreferences.commit() block, so a call on the main thread fails
      // fast with WrongThreadException.
      if (ThreadChecks.isMainThread(Thread.currentThread())) {
        throw new WrongThreadException("Must be called on a background thread");
      }
      LastSendStore lastSendStore = collector.lastSendStore;
      long interval = PackageStatsScheduler.CAPTURE_INTERVAL_MS;
      if (ThreadChecks.isMainThread(Thread.currentThread())) {
        throw new WrongThreadException("Must be called on a background thread");
      }
      Context storeContext = lastSendStore.context;
      // When the store's context is inactive the interval check is skipped entirely and the
      // capture proceeds.
      if (Initializer3.isActive(storeContext)) {
        long lastSendTime;
        if (Initializer3.isActive(storeContext)) {
          lastSendTime =
              ((SharedPreferences) lastSendStore.preferences.get())
                  .getLong("primes.packageMetric.lastSendTime", -1L);
        } else {
          // -1 marks that no previous send time is known.
          lastSendTime = -1L;
        }
        // Example: a last send at 1,000 ms and a now of 43,201,000 ms gives now == 1,000 +
        // 43,200,000, so the capture is skipped. At 43,201,001 ms it proceeds.
        long now = lastSendStore.clock.nowMillis();
        // A stored send time that lies in the future is discarded.
        if (now < lastSendTime) {
          ((SharedPreferences) lastSendStore.preferences.get())
              .edit()
              .remove("primes.packageMetric.lastSendTime")
              .commit();
          // After the future timestamp is removed, the check below treats the state as never sent,
          // so the capture proceeds.
          lastSendTime = -1L;
        }
        // Skip the capture while the last send is still within the interval.
        if (lastSendTime != -1L && now <= lastSendTime + interval) {
          // A skipped capture completes successfully with null, so callers see no failure.
          return Futures.immediateFuture(null);
        }
      }
      MetricComponent metricController = collector.metricController;
      // A shut-down component, a disabled check or a disabled sampler all fall back to
      // SamplingResult.DEFAULT. Only an enabled strategy is asked to sample.
      boolean shutdown = metricController.shutdownState.shutdown;
      PackageStats packageStats = null;
      SamplingResult decision;
      if (shutdown) {
        decision = SamplingResult.DEFAULT;
      } else {
        SamplingController sampling = metricController.samplingController;
        if (sampling.disabledCheck.isDisabled()) {
          decision = SamplingResult.DEFAULT;
        } else {
          boolean enabled = sampling.enabled;
          DecisionStrategy strategy = sampling.strategy;
          decision = enabled ? strategy.sample(null) : SamplingResult.DEFAULT;
        }
      }
      // A decision whose value is -1 ends the capture with a null result before any storage is
      // queried.
      if (decision.value == -1) {
        return Futures.immediateFuture(null);
      }
      if (ThreadChecks.isMainThread(Thread.currentThread())) {
        throw new WrongThreadException("Must be called on a background thread");
      }
      if (ThreadChecks.isMainThread(Thread.currentThread())) {
        throw new WrongThreadException("Must be called on a background thread");
      }
      // A missing StorageManager or StorageStatsManager is logged and leaves packageStats null,
      // which becomes the failed future below.
      StorageManager storageManager = context.getSystemService(StorageManager.class);
      if (storageManager == null) {
        ((basz) ((basz) PrimesLogging.logger.atError())
                .withInjectedLogSite(
                    "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                    "getPackageStats", 30, "PackageStatsCaptureO.java"))
            .log("StorageManager is not available");
      } else {
        StorageStatsManager storageStatsManager =
            context.getSystemService(StorageStatsManager.class);
        if (storageStatsManager == null) {
          ((basz) ((basz) PrimesLogging.logger.atError())
                  .withInjectedLogSite(
                      "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                      "getPackageStats", 35, "PackageStatsCaptureO.java"))
              .log("StorageStatsManager is not available");
        } else {
          String packageName = context.getPackageName();
          packageStats = new PackageStats(packageName);
          // Only volumes whose state is exactly "mounted" are queried. All others are skipped
          // silently.
          for (StorageVolume volume : storageManager.getStorageVolumes()) {
            if (volume.getState().equals("mounted")) {
              String uuid = volume.getUuid();
              UUID volumeUuid;
              // A volume whose UUID string equals this literal gets no UUID and is skipped.
              if (!"1AEF-1A1E".equals(uuid)) {
                try {
                  // A volume with no UUID string is queried as StorageManager.UUID_DEFAULT.
                  if (uuid == null) {
                    volumeUuid = StorageManager.UUID_DEFAULT;
                  } else {
                    volumeUuid = UUID.fromString(uuid);
                  }
                } catch (IllegalArgumentException e) {
                  ((basz) ((basz) ((basz) PrimesLogging.logger.atError()).withCause(e))
                          .withInjectedLogSite(
                              "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                              "getUuid", 76, "PackageStatsCaptureO.java"))
                      .log("Invalid UUID format: '%s'", uuid);
                  // A malformed UUID string is logged and that volume is skipped. The loop goes on
                  // with the remaining volumes.
                  volumeUuid = null;
                }
              } else {
                volumeUuid = null;
              }
              if (volumeUuid != null) {
                try {
                  StorageStats volumeStats =
                      storageStatsManager.queryStatsForPackage(
                          volumeUuid, packageName, android.os.Process.myUserHandle());
                  // Default-volume bytes go into the internal fields and all other volumes go into
                  // the external fields. Data excludes cache: data 500 and cache 120 add 380 to
                  // dataSize and 120 to cacheSize.
                  if (StorageManager.UUID_DEFAULT.equals(volumeUuid)) {
                    packageStats.codeSize += volumeStats.getAppBytes();
                    packageStats.dataSize += volumeStats.getDataBytes() - volumeStats.getCacheBytes();
                    packageStats.cacheSize += volumeStats.getCacheBytes();
                    // continue keeps the default volume's bytes out of the external totals.
                    continue;
                  }
                  packageStats.externalCodeSize += volumeStats.getAppBytes();
                  packageStats.externalDataSize +=
                      volumeStats.getDataBytes() - volumeStats.getCacheBytes();
                  packageStats.externalCacheSize += volumeStats.getCacheBytes();
                } catch (PackageManager.NameNotFoundException | IOException | RuntimeException e) {
                  // A failed query on one volume is logged and its bytes are left out. The totals
                  // then cover only the volumes that succeeded.
                  LogHelper.logWithCause(
                      PrimesLogging.logger.atError(),
                      "queryStatsForPackage() call failed",
                      "com/google/android/libraries/performance/primes/metrics/storage/PackageStatsCaptureO",
                      "getPackageStats",
                      '3',
                      "PackageStatsCaptureO.java",
                      e);
                }
              }
            }
          }
        }
      }
      ListenableFuture future;
      // packageStats is null only when a system service was missing. If every volume query failed,
      // zero totals are still reported.
      if (packageStats == null) {
        IllegalStateException failure = new IllegalStateException("PackageStats capture failed.");
        future = Futures.immediateFailedFuture(failure);
      } else {
        ReportBuilder reportBuilder = (ReportBuilder) Report.DEFAULT_INSTANCE.createBuilder();
        StorageStatsBuilder statsBuilder =
            (StorageStatsBuilder) StorageStatsProto.DEFAULT_INSTANCE.createBuilder();
        long cacheSize = packageStats.cacheSize;
        // copyOnWrite is called before each field write so the builder's instance can be mutated.
        // Each field sets its own presence bit, from 1 to 0x80.
        statsBuilder.copyOnWrite();
        StorageStatsProto cacheInstance = (StorageStatsProto) statsBuilder.instance;
        cacheInstance.bitField0_ |= 1;
        cacheInstance.cacheSize = cacheSize;
        long codeSize = packageStats.codeSize;
        statsBuilder.copyOnWrite();
        StorageStatsProto codeInstance = (StorageStatsProto) statsBuilder.instance;
        codeInstance.bitField0_ |= 2;
        codeInstance.codeSize = codeSize;
        long dataSize = packageStats.dataSize;
        statsBuilder.copyOnWrite();
        StorageStatsProto dataInstance = (StorageStatsProto) statsBuilder.instance;
        dataInstance.bitField0_ |= 4;
        dataInstance.dataSize = dataSize;
        long externalCacheSize = packageStats.externalCacheSize;
        statsBuilder.copyOnWrite();
        StorageStatsProto externalCacheInstance = (StorageStatsProto) statsBuilder.instance;
        externalCacheInstance.bitField0_ |= 8;
        externalCacheInstance.externalCacheSize = externalCacheSize;
        long externalCodeSize = packageStats.externalCodeSize;
        statsBuilder.copyOnWrite();
        StorageStatsProto externalCodeInstance = (StorageStatsProto) statsBuilder.instance;
        externalCodeInstance.bitField0_ |= 0x10;
        externalCodeInstance.externalCodeSize = externalCodeSize;
        long externalDataSize = packageStats.externalDataSize;
        statsBuilder.copyOnWrite();
        StorageStatsProto externalDataInstance = (StorageStatsProto) statsBuilder.instance;
        externalDataInstance.bitField0_ |= 0x20;
        externalDataInstance.externalDataSize = externalDataSize;
        // externalMediaSize and externalObbSize are never added to in the loop, so they are sent
        // as the PackageStats defaults.
        long externalMediaSize = packageStats.externalMediaSize;
        statsBuilder.copyOnWrite();
        StorageStatsProto externalMediaInstance = (StorageStatsProto) statsBuilder.instance;
        externalMediaInstance.bitField0_ |= 0x40;
        externalMediaInstance.externalMediaSize = externalMediaSize;
        long externalObbSize = packageStats.externalObbSize;
        statsBuilder.copyOnWrite();
        StorageStatsProto externalObbInstance = (StorageStatsProto) statsBuilder.instance;
        externalObbInstance.bitField0_ |= 0x80;
        externalObbInstance.externalObbSize = externalObbSize;
        // The built stats are turned back into a builder and then built again below to give the
        // value stored in the report.
        MessageLiteBuilder stats =
            (StorageStatsBuilder) ((StorageStatsProto) statsBuilder.build()).toBuilder();

        reportBuilder.copyOnWrite();
        Report report = (Report) reportBuilder.instance;
        StorageStatsProto storageStats = (StorageStatsProto) stats.build();
        // getClass() throws NullPointerException if the built stats were null, before they are
        // stored.
        storageStats.getClass();
        report.storageStats = storageStats;
        // Bit 0x80 marks the report's storageStats field as present.
        report.bitField0_ |= 0x80;

        LastSendStore sendStore = collector.lastSendStore;
        // The send time is committed before recording is submitted. The interval therefore
        // restarts even when the component turns out to be shut down below.
        if (Initializer3.isActive(sendStore.context)) {
          ((SharedPreferences) sendStore.preferences.get())
              .edit()
              .putLong("primes.packageMetric.lastSendTime", sendStore.clock.nowMillis())
              .commit();
        }

        MetricComponent component = collector.metricController;
        MetricBuilder metricBuilder = Metric.newBuilder();
        Report builtReport = (Report) reportBuilder.build();
        if (builtReport == null) {
          throw new NullPointerException("Null metric");
        }
        ((MetricBuilderImpl) metricBuilder).metric = builtReport;
        Metric metric = metricBuilder.build();
        // A shut-down component returns a cancelled future and submits no recording.
        if (component.shutdownState.shutdown) {
          result = CancelledFuture.INSTANCE;
          // Falls back to a new CancelledFuture if the shared instance is null.
          if (result == null) {
            result = new CancelledFuture();
          }
          return result;
        }
        MetricRecordingTask recordingTask = new MetricRecordingTask(component, metric);
        Executor executor = component.executor;
        // The returned future follows the MetricRecordingTask run on the component's own executor.
        future = Futures.submitAsync(recordingTask, executor);
      }
      result = future;
    } else {
      result = Futures.immediateFuture(null);
    }
    return result;
    } finally {
      ((CaptureStateTracker) collector.stateProvider.get()).endCapture();
    }
  }
}
