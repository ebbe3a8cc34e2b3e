/*
 * Relays system caption-setting changes to a set of in-app CaptioningListener objects. It keeps
 * one platform change listener registered with CaptioningManager only while that set is non-empty.
 * addListener registers a fresh platform listener when the set goes from empty to non-empty, and
 * removeListener unregisters it when the set becomes empty. The manager is fetched on first need
 * and then cached. The two notify methods pass a font scale or a CaptionStyle to every listener in
 * the set. All four methods lock this observer, so set changes and notifications never interleave.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.CaptioningManager;

import java.util.HashSet;
import java.util.Set;

public final class CaptioningObserver {

    public final WatchPlayerClientGlobalConfig dispatcher;
    /**
     * Holds CaptioningListener values in a raw HashSet, so adding the same listener twice keeps
     * one entry and the notification order is not defined.
     */
    private final Set listeners;
    /**
     * Stays null until the first add or remove needs it, then is reused.
     */
    public CaptioningManager captioningManager;
    /**
     * Registered with the platform only while listeners is non-empty, and replaced by a new
     * instance on each add to an empty set.
     */
    private CaptioningChangeListener captioningListener;
    public final Context context;
    
    public CaptioningObserver(Context context, ClientConfig clientConfig, WatchPlayerClientGlobalConfig dispatcher) {
        // This is only a null check, and clientConfig is not kept.
        clientConfig.getClass();
        this.context = context;
        this.listeners = new HashSet();
        this.dispatcher = dispatcher;
    }

    public final synchronized void notifyFontScale(float fontScale) {
        // Callbacks run while this lock is held. A listener must not add or remove listeners on
        // this observer from inside the callback, because changing the HashSet during iteration
        // throws ConcurrentModificationException.
        for (CaptioningListener captioningListener : (Set<CaptioningListener>) this.listeners) {
            captioningListener.onFontScaleChanged(fontScale);
        }
    }

    public final synchronized void notifyCaptionStyle(CaptionStyle captionStyle) {
        for (CaptioningListener captioningListener : (Set<CaptioningListener>) this.listeners) {
            captioningListener.onStyleChanged(captionStyle);
        }
    }

    public final synchronized void addListener(CaptioningListener listener) {
        // Only an add to an empty set creates and registers the platform listener, and every later
        // add just joins the set.
        if (this.listeners.isEmpty()) {
            this.captioningListener = new CaptioningChangeListener(this);
            CaptioningManager captioningManager = this.captioningManager;
            if (captioningManager == null) {
                // "captioning" is the value of Context.CAPTIONING_SERVICE.
                captioningManager = (CaptioningManager) this.context.getSystemService("captioning");
                this.captioningManager = captioningManager;
            }
            captioningManager.addCaptioningChangeListener(this.captioningListener);
        }
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(CaptioningListener captioningListener) {
        this.listeners.remove(captioningListener);
        // Once the last listener leaves, the platform listener is unregistered, and the next
        // addListener builds a new one.
        if (this.listeners.isEmpty()) {
            CaptioningManager captioningManager = this.captioningManager;
            if (captioningManager == null) {
                captioningManager = (CaptioningManager) this.context.getSystemService("captioning");
                this.captioningManager = captioningManager;
            }
            captioningManager.removeCaptioningChangeListener(this.captioningListener);
        }
    }
}
