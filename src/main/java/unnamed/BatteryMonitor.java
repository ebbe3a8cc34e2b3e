/*
 * Reports battery state in three ways: a shared stream that ticks on the given executor and maps
 * each tick through BatteryStatusMapper, a memoized supplier built from the context, and direct
 * reads of the sticky battery-changed broadcast. The constructor builds the whole stream chain up
 * front and stores the end of it in batteryStream. getBatteryStatus reads the experiment config
 * given at construction to choose the receiver flag, and getBatteryFraction turns the returned
 * extras into a fraction between 0 and 1.
 */
package unnamed;
import com.google.common.base.Suppliers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

import com.google.android.libraries.youtube.common.util.BatteryStatus$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class BatteryMonitor {

  public static final int UNSET = 0;
  /**
   * Registered with a null receiver, this filter only fetches the current sticky battery
   * broadcast; no receiver stays registered.
   */
  private static final IntentFilter BATTERY_FILTER =
      new IntentFilter("android.intent.action.BATTERY_CHANGED");

  private final Context context;
  public final TimeSource clock;
  public final bvkf batteryStream;
  public final Supplier levelSupplier;
  private final FlagValues config;
  public long lastUpdateMillis;
  public int sampleCount;
  public boolean charging;

  public BatteryMonitor(Context context, ExecutorService executorService, TimeSource clock, FlagValues config) {
    this.context = context;
    // getClass() serves as a null check, so a null clock or executor throws NullPointerException
    // before the stream is built.
    clock.getClass();
    this.clock = clock;
    executorService.getClass();
    Scheduler2 defaultScheduler = DefaultStreamSchedulers.a;
    ExecutorScheduler scheduler = new ExecutorScheduler(executorService);
    this.config = config;
    // memoize runs the lambda over the context on the first get() only and returns the cached
    // value afterwards.
    this.levelSupplier = Suppliers.memoize(new BatteryStatus$$ExternalSyntheticLambda1(context));
    // Ticks once per second on the executor and maps each tick through BatteryStatusMapper.
    TimeUnit unit = TimeUnit.SECONDS;
    unit.getClass();
    IntervalObservable interval = new IntervalObservable(0L, 1L, unit, scheduler);
    Scheduler3 intervalHook = ErrorReporter6.l;
    int bufferSize = Observable2.BUFFER_SIZE;
    bvnd.a(bufferSize, "bufferSize");
    bwav observed = new bwav(interval, scheduler, bufferSize);
    Scheduler3 observedHook = ErrorReporter6.l;
    // The mapper receives this instance, so it can reach the monitor's clock and public fields.
    BatteryStatusMapper mapper = new BatteryStatusMapper(this);
    MapObservable mapped = new MapObservable(observed, mapper);
    Scheduler3 mappedHook = ErrorReporter6.l;
    // The same AtomicReference goes to both the publish source and the publish observable;
    // ConnectablePublishObservable and RefCountObservable then wrap the result to give
    // batteryStream.
    AtomicReference reference = new AtomicReference<>();
    PublishConnectionSource publishSource = new PublishConnectionSource(reference);
    PublishObservable published = new PublishObservable(publishSource, mapped, reference);
    Scheduler3 publishedHook = ErrorReporter6.m;
    bvkj connectable = published.a;
    ConnectablePublishObservable connected = new ConnectablePublishObservable(connectable);
    Scheduler3 connectedHook = ErrorReporter6.m;
    RefCountObservable shared = new RefCountObservable(connected);
    Scheduler3 sharedHook = ErrorReporter6.l;
    this.batteryStream = shared;
  }

  /**
   * A missing extra reads as -1, so a missing level, or a missing or zero scale, gives -1 instead
   * of a division; for example, level 45 and scale 100 give 0.45.
   */
  public static final float getBatteryFraction(Bundle bundle) {
    float f = (float) bundle.getInt("level", -1);
    float f2 = (float) bundle.getInt("scale", -1);
    return f < 0.0f || f2 <= 0.0f ? -1.0f : f / f2;
  }

  public final Bundle getBatteryStatus() {
    FlagValues flagValues = (FlagValues) this.config;
    if (flagValues.startOffset + 170 >= 0) {
      boolean ignored = ExperimentFlags.state.enabled;
    }
    boolean ignored = ExperimentFlags.state.enabled;
    // With no snapshot, or with a flag that is absent, has a valueCase other than 1, or is false,
    // the flag passed is 4 (RECEIVER_NOT_EXPORTED); only a true flag uses 2 (RECEIVER_EXPORTED).
    ConfigSource snapshot = flagValues.snapshot;
    Intent intentA;
    if (snapshot != null) {
      ExperimentConfig overrides = snapshot.getConfig().flagOverrides;
      if (overrides == null) {
        overrides = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Flag 45672665 selects the flags passed when registering for battery updates.
      ExperimentFlag flag = (ExperimentFlag) overrides.flags.get(45672665L);
      if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
        intentA = ContextCompat.registerReceiver(this.context, null, BATTERY_FILTER, 2);
      } else {
        intentA = ContextCompat.registerReceiver(this.context, null, BATTERY_FILTER, 4);
      }
    } else {
      intentA = ContextCompat.registerReceiver(this.context, null, BATTERY_FILTER, 4);
    }
    // A null intent means there was no sticky broadcast; the empty Bundle then makes
    // getBatteryFraction return -1.
    return intentA == null ? new Bundle() : intentA.getExtras();
  }
}
