/*
 * Turns a stream of motion events on one axis into fling calls on a listener. Each updateVelocity
 * call reloads the minimum and maximum fling velocities when the event's source, device id or axis
 * differs from the previous call. It then feeds the event to a VelocityTracker and reads back a
 * velocity. Below API 34 that velocity comes from a 20-slot ring of rotary scroll samples kept in
 * VelocityTrackerFallbacks.histories, keyed by the tracker. The velocity is scaled by the
 * listener, may reset it, is dropped below the minimum, is clamped to the maximum and is then
 * passed to onFling.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Map;

public final class FlingVelocityTracker {

    private final Context context;
    private final FlingListener listener;

    /**
     * These hold the source, device id and axis of the previous call and start at -1. A mismatch
     * in any of the three reloads flingRange and counts as an input change.
     */
    private int lastAxis = -1;
    private int lastSource = -1;
    private int lastDeviceId = -1;
    /**
     * Slot 0 holds the minimum fling velocity and slot 1 the maximum. A minimum of
     * Integer.MAX_VALUE marks input that cannot fling, and velocity tracking is then skipped.
     */
    private final int[] flingRange = new int[]{Integer.MAX_VALUE, 0};
    /**
     * The tracker is obtained on first use and recycled when the input cannot fling. The same
     * instance is the key into VelocityTrackerFallbacks.histories.
     */
    private VelocityTracker velocityTracker;
    /**
     * This is the velocity passed to the last accepted fling, or 0 when onFling returned false.
     * Its sign is compared with the next velocity to detect a reversal.
     */
    private float lastFlingVelocity;

    public FlingVelocityTracker(Context context, FlingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The fling range, the tracker, the sample history and lastFlingVelocity all carry over
     * between calls, so each result depends on the events seen before it.
     */
    public final void updateVelocity(MotionEvent event, int axis) {
        boolean flingRangeChanged = false;

        int eventSource = event.getSource();
        int deviceId = event.getDeviceId();

        if (this.lastSource != eventSource ||
                this.lastDeviceId != deviceId ||
                this.lastAxis != axis) {
            flingRangeChanged = true;
            // This is the first time we've seen this kind of input device and axis, so load
            // the correct fling ranges from the framework.
            ViewConfiguration configuration = ViewConfiguration.get(this.context);

            int minDeviceId = event.getDeviceId();
            int minSource = event.getSource();
            int minFlingVelocity;
            // API 34 and up ask ViewConfiguration directly for each device, axis and source. Older
            // versions first check that the device reports a motion range for this axis and
            // source. Without one, the minimum stays Integer.MAX_VALUE, meaning no fling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                minFlingVelocity = configuration.getScaledMinimumFlingVelocity(minDeviceId, axis, minSource);
            } else {
                InputDevice device = InputDevice.getDevice(minDeviceId);
                if (device != null && device.getMotionRange(axis, minSource) != null) {
                    Resources resources = this.context.getResources();
                    // Only rotary-encoder scroll looks up the platform dimen resource. Other
                    // inputs pass -1 as the identifier, together with the ViewConfiguration getter
                    // and Integer.MAX_VALUE.
                    int identifier = minSource == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL
                            ? resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android")
                            : -1;
                    minFlingVelocity = FlingVelocityConfig.getFlingVelocity(resources, identifier,
                            configuration::getScaledMinimumFlingVelocity, Integer.MAX_VALUE);
                } else {
                    minFlingVelocity = Integer.MAX_VALUE;
                }
            }
            this.flingRange[0] = minFlingVelocity;

            int maxDeviceId = event.getDeviceId();
            int maxSource = event.getSource();
            int maxFlingVelocity;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                maxFlingVelocity = configuration.getScaledMaximumFlingVelocity(maxDeviceId, axis, maxSource);
            } else {
                InputDevice device = InputDevice.getDevice(maxDeviceId);
                if (device != null && device.getMotionRange(axis, maxSource) != null) {
                    Resources resources = this.context.getResources();
                    int identifier = maxSource == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL
                            ? resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android")
                            : -1;
                    maxFlingVelocity = FlingVelocityConfig.getFlingVelocity(resources, identifier,
                            configuration::getScaledMaximumFlingVelocity, Integer.MIN_VALUE);
                } else {
                    // On older versions the maximum uses the same device and motion-range test as
                    // the minimum. An unsupported input therefore gets MIN_VALUE here alongside
                    // MAX_VALUE as its minimum.
                    maxFlingVelocity = Integer.MIN_VALUE;
                }
            }
            this.flingRange[1] = maxFlingVelocity;

            // The key is stored only after both limits are written, so the next event with the
            // same source, device and axis reuses them.
            this.lastSource = eventSource;
            this.lastDeviceId = deviceId;
            this.lastAxis = axis;
        }

        int minFling = this.flingRange[0];

        if (minFling == Integer.MAX_VALUE) {
            // This input device does not support flinging, so don't even keep track of the
            // velocity.
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
        } else {
            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }

            // histories holds one ScrollVelocityHistory per VelocityTracker, and only the
            // pre-API-34 rotary branch below adds entries.
            Map histories = VelocityTrackerFallbacks.histories;
            this.velocityTracker.addMovement(event);
            float estimatedVelocity = 0.0f;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
                // Below API 34, keep a ring buffer of rotary scroll samples to estimate the velocity here.
                if (!histories.containsKey(this.velocityTracker)) {
                    histories.put(this.velocityTracker, new ScrollVelocityHistory());
                }
                ScrollVelocityHistory history = (ScrollVelocityHistory) histories.get(this.velocityTracker);
                long eventTime = event.getEventTime();
                int sampleCount = history.sampleCount;
                // Start over after a pause of more than 40 ms between samples.
                if (sampleCount != 0 && eventTime - history.eventTimes[history.latestIndex] > 40L) {
                    history.sampleCount = 0;
                    history.velocity = 0.0f;
                    sampleCount = 0;
                }
                // The ring index advances modulo 20 and sampleCount grows to at most 20, so once
                // the ring is full the newest sample overwrites the oldest. For example,
                // latestIndex 19 moves to 0.
                int index = history.latestIndex = (history.latestIndex + 1) % 20;
                if (sampleCount != 20) {
                    sampleCount++;
                    history.sampleCount = sampleCount;
                }
                // Each slot holds that event's relative scroll amount, so dividing by a time gap
                // gives a rate.
                history.axisValues[index] = event.getAxisValue(MotionEvent.AXIS_SCROLL);
                history.eventTimes[history.latestIndex] = eventTime;
            }
            // The platform velocity is computed per second (1000 ms) with no upper bound. It is
            // read back only on API 34 and up.
            this.velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
            // Any existing history is re-estimated on every call, even when this event added no
            // sample to it.
            ScrollVelocityHistory history = (ScrollVelocityHistory) histories.get(this.velocityTracker);
            if (history != null) {
                int sampleCount = history.sampleCount;
                if (sampleCount >= 2) {
                    int latestIndex = history.latestIndex;
                    long[] eventTimes = history.eventTimes;
                    long latestTime = eventTimes[latestIndex];
                    // This is the oldest kept slot. For example, latestIndex 3 with 6 samples
                    // gives (3 + 20 - 5) % 20 = 18, covering slots 18, 19, 0, 1, 2 and 3.
                    int start = (latestIndex + 20 - (sampleCount - 1)) % 20;
                    long startTime;
                    // Skip samples more than 100 ms older than the latest one.
                    while (true) {
                        // The loop always stops by the latest slot, whose time difference is 0.
                        // Samples dropped here shrink sampleCount for later calls too.
                        startTime = eventTimes[start];
                        if (latestTime - startTime <= 100L) {
                            break;
                        }
                        start = (start + 1) % 20;
                        history.sampleCount--;
                    }
                    int remaining = history.sampleCount;
                    if (remaining >= 2) {
                        // With exactly two samples, the velocity is the newer scroll amount
                        // divided by the gap in milliseconds. Equal timestamps leave it at 0.
                        if (remaining == 2) {
                            int next = (start + 1) % 20;
                            long nextTime = eventTimes[next];
                            if (startTime != nextTime) {
                                estimatedVelocity = history.axisValues[next] / (nextTime - startTime);
                            }
                        } else {
                            // Accumulate the work done over each segment and derive the velocity from it.
                            float work = 0.0f;
                            int segments = 0;
                            for (int i = 0; i < history.sampleCount - 1; i++) {
                                long fromTime = eventTimes[(start + i) % 20];
                                int to = (start + i + 1) % 20;
                                if (eventTimes[to] != fromTime) {
                                    // Accumulated work acts as kinetic energy: the current
                                    // velocity is sqrt(2|work|) with work's sign, and each segment
                                    // adds (v - previous) * |v|, with the first segment's work
                                    // halved. For example, one segment at v = 4 gives 16, halved
                                    // to 8, and sqrt(16) = 4.
                                    float direction = work < 0.0f ? -1.0f : 1.0f;
                                    segments++;
                                    float absWork = Math.abs(work);
                                    float previousVelocity = (float) Math.sqrt(absWork + absWork);
                                    float segmentVelocity = history.axisValues[to] / (eventTimes[to] - fromTime);
                                    work += (segmentVelocity - direction * previousVelocity) * Math.abs(segmentVelocity);
                                    if (segments == 1) {
                                        work *= 0.5f;
                                    }
                                }
                            }
                            float direction = work < 0.0f ? -1.0f : 1.0f;
                            float absWork = Math.abs(work);
                            estimatedVelocity = (float) Math.sqrt(absWork + absWork) * direction;
                        }
                    }
                }
                // The estimate is per millisecond, so multiplying by 1000 gives per second,
                // matching computeCurrentVelocity. Clamping turns an infinite product into
                // ±Float.MAX_VALUE. Fewer than two samples store 0.
                history.velocity = estimatedVelocity * 1000.0f;
                if (history.velocity < -Float.MAX_VALUE) {
                    history.velocity = -Float.MAX_VALUE;
                } else if (history.velocity > Float.MAX_VALUE) {
                    history.velocity = Float.MAX_VALUE;
                }
            }

            float lastVel;
            // Below API 34, only AXIS_SCROLL with a stored history yields a velocity. Any other
            // axis reads 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                lastVel = this.velocityTracker.getAxisVelocity(axis);
            } else {
                ScrollVelocityHistory scrollHistory = (ScrollVelocityHistory) histories.get(this.velocityTracker);
                lastVel = scrollHistory != null && axis == MotionEvent.AXIS_SCROLL ? scrollHistory.velocity : 0.0f;
            }

            // The listener's scale is applied before the reset test, the minimum check and the
            // clamp, so all three see the scaled value.
            float vel = lastVel * this.listener.getScale();
            float velSign = Math.signum(vel);
            // Reset any fling in progress if the input changed or the user is reversing
            // the direction of their scroll.
            if (flingRangeChanged ||
                    (velSign != Math.signum(this.lastFlingVelocity) && velSign != 0)) {
                this.listener.reset();
            }

            // A velocity below the minimum returns here, after any reset, and leaves
            // lastFlingVelocity unchanged.
            if (Math.abs(vel) < minFling) {
                return;
            }

            int maxFling = this.flingRange[1];
            // Clamp the velocity to the maximum fling velocity in both directions.
            vel = Math.max(-maxFling, Math.min(vel, (float) maxFling));

            // Storing 0 when onFling declines means the next nonzero velocity of either sign
            // counts as a reversal and resets the listener.
            this.lastFlingVelocity = this.listener.onFling(vel) ? vel : 0.0f;
        }
    }
}
