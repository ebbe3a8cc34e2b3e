/*
 * Turns flag and index arguments into concrete event objects and delivers them to a
 * PlayerEventListener, mostly through onAbrEvent. Every method is static and keeps no state. Each
 * method sends exactly one event per call, except notifyEvent, which may send none.
 */
package unnamed;

public final class PlayerEventDispatcher {
    public static void notifyIndexedEnabled(PlayerEventListener listener, int value, boolean enabled) {
        if (enabled) {
            // The value reaches the listener only in the enabled case; the disabled event carries
            // none.
            listener.onAbrEvent(new IndexedEnabledEvent(value));
        } else {
            listener.onAbrEvent(new IndexedDisabledEvent());
        }
    }

    public static void notifyFlagPair(PlayerEventListener listener, boolean flag1, boolean flag2) {
        // Each flag combination maps to a distinct event: both true gives VsisfbEvent, only flag1
        // FvbREvent, only flag2 PairEventA and neither PairEventB.
        if (flag1) {
            if (flag2) {
                listener.onAbrEvent(new VsisfbEvent());
            } else {
                listener.onAbrEvent(new FvbREvent());
            }
        } else if (flag2) {
            listener.onAbrEvent(new PairEventA());
        } else {
            listener.onAbrEvent(new PairEventB());
        }
    }

    public static void notifySingleFlag(PlayerEventListener listener, boolean enabled) {
        if (enabled) {
            listener.onAbrEvent(new VisREvent());
        } else {
            listener.onAbrEvent(new SingleDisabledEvent());
        }
    }

    public static void notifyFlagPairAlt(PlayerEventListener listener, boolean flag1, boolean flag2) {
        if (flag1) {
            if (flag2) {
                listener.onAbrEvent(new VsisrhEvent());
            } else {
                listener.onAbrEvent(new VrrhEvent());
            }
        } else if (flag2) {
            listener.onAbrEvent(new FlagEventA());
        } else {
            listener.onAbrEvent(new FlagEventB());
        }
    }

    public static void notifyIndexedEnabledAlt(PlayerEventListener listener, int value, boolean enabled) {
        if (enabled) {
            listener.onAbrEvent(new VsissEvent(value));
        } else {
            listener.onAbrEvent(new VriEvent());
        }
    }

    public static void notifyEvent(PlayerEventListener listener, BaseNamedStep event) {
        // LoggableEvent is tested first, so it takes precedence over NamedStep; events of neither
        // type are dropped.
        if (event instanceof LoggableEvent) {
            listener.onAbrEvent((LoggableEvent) event);
        } else if (event instanceof NamedStep) {
            listener.onSimpleEvent((NamedStep) event);
        }
    }
}
