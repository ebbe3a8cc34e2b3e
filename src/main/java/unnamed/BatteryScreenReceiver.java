/*
 * Receives screen-on, screen-off and battery-changed broadcasts for an EventTrackerService and
 * updates shared tracking state while holding the service's monitor. Screen broadcasts set the
 * screenOn field of the EventStateTracker reached through the service's eventStateProvider.
 * Battery broadcasts refresh that tracker from the intent. When a flag bit is set, they also store
 * a BatteryState, and then they call onStart on each enabled tracker of the EventTrackerRegistry
 * under the registry's lock. Any broadcast that arrives while the service is not enabled is
 * ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;

final class BatteryScreenReceiver extends BroadcastReceiver {
    /**
     * The service supplies the monitor, the enabled flag, the providers and the flag buffer that
     * onReceive works with.
     */
    final EventTrackerService service;

    public BatteryScreenReceiver(EventTrackerService eventTrackerService) {
        this.service = eventTrackerService;
    }

    @Override
    public final void onReceive(Context context, Intent intentValue) {
        EventTrackerService eventTrackerService = this.service;
        // The receiver locks the same object that start and stop lock. A broadcast that is handled
        // after stop has run therefore sees enabled as false and does nothing.
        synchronized (eventTrackerService) {
            if (eventTrackerService.enabled) {
                if (intentValue != null) {
                    String action = intentValue.getAction();
                    if (action != null) {
                        if (action.equals("android.intent.action.SCREEN_ON")) {
                            // eventStateProvider must be a DelegatingProvider. A null delegate
                            // makes the receiver throw IllegalStateException instead of updating
                            // state, and the same check is repeated in each branch.
                            InjectProvider eventStateTrackerProvider = ((DelegatingProvider) eventTrackerService.eventStateProvider).delegate;
                            if (eventStateTrackerProvider != null) {
                                ((EventStateTracker) eventStateTrackerProvider.get()).screenOn = true;
                                return;
                            }
                            throw new IllegalStateException();
                        } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                            InjectProvider eventStateTrackerProvider = ((DelegatingProvider) eventTrackerService.eventStateProvider).delegate;
                            if (eventStateTrackerProvider != null) {
                                ((EventStateTracker) eventStateTrackerProvider.get()).screenOn = false;
                                return;
                            }
                            throw new IllegalStateException();
                        } else if (action.equals("android.intent.action.BATTERY_CHANGED")) {
                            InjectProvider eventStateTrackerProvider = ((DelegatingProvider) eventTrackerService.eventStateProvider).delegate;
                            if (eventStateTrackerProvider != null) {
                                ((EventStateTracker) eventStateTrackerProvider.get()).updateBattery(intentValue);
                                FlagBuffer flagSet = eventTrackerService.flags;
                                int flagBase = StartupConstants.VALUE;
                                int value = 0;
                                // The BatteryState snapshot is built only when this flag bit is
                                // present. Without it, only the EventStateTracker and the trackers
                                // are updated.
                                if (flagSet.has(1073814207)) {
                                    BatteryState batteryState;
                                    BatteryStateHolder batteryStateHolder = (BatteryStateHolder) eventTrackerService.batteryStateHolderProvider.get();
                                    // Missing extras default to -1. That value is negative, so it
                                    // leads to the -1.0 level below.
                                    int levelExtra = intentValue.getIntExtra("level", -1);
                                    int maxLevel = intentValue.getIntExtra("scale", -1);
                                    float batteryLevel = -1.0f;
                                    // The level is a fraction of the scale. For example, level 45
                                    // with scale 100 gives 0.45. A negative level or a scale of
                                    // zero or less leaves the -1.0 marker, and this also avoids
                                    // dividing by zero.
                                    if (!(((float)levelExtra) < 0.0f) && !(((float)maxLevel) <= 0.0f)) {
                                        batteryLevel = ((float)levelExtra) / ((float)maxLevel);
                                    }
                                    // Any non-zero plugged extra counts as plugged in. A missing
                                    // extra defaults to 0, which counts as not plugged.
                                    if (intentValue.getIntExtra("plugged", 0) != 0) {
                                        value = 1;
                                    }
                                    batteryState = new BatteryState(batteryLevel, value != 0);
                                    batteryStateHolder.state = batteryState;
                                }
                                // The registry lock is taken while the service monitor is still
                                // held. configure and onPeriodic use the same
                                // service-then-registry order.
                                EventTrackerRegistry eventTrackerRegistry = (EventTrackerRegistry) eventTrackerService.registryProvider.get();
                                synchronized (eventTrackerRegistry.lock) {
                                    for (EventTrackerLifecycle eventTrackerLifecycle : (Collection<EventTrackerLifecycle>) eventTrackerRegistry.trackers.values()) {
                                        if (!eventTrackerLifecycle.isEnabled()) continue;
                                        eventTrackerLifecycle.onStart();
                                    }
                                }
                            } else {
                                throw new IllegalStateException();
                            }
                        }
                        // Actions other than the three handled ones fall through to here without
                        // effect.
                        return;
                    }
                }
            }
            return;
        }
    }
}
