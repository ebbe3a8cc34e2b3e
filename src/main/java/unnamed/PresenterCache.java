/*
 * Hands out one ReportingTouchListener per PanelState, creating it with the stored view model on
 * the first request and caching it in a HashMap for later calls. States are matched by their
 * equals and hashCode, so an equal state gets back the same instance. The context and calculator
 * are only held as public fields.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PresenterCache {
    private final PanelStateViewModel bus;

    public final PanelStateCalculator config;

    public final Context context;

    private final Map<PanelState, ReportingTouchListener> cache;

    public PresenterCache(Context context, PanelStateViewModel bus, PanelStateCalculator config) {
        super();
        this.context = context;
        this.bus = bus;
        this.config = config;
        this.cache = new HashMap<>();
    }

    public final ReportingTouchListener listenerFor(PanelState state) {
        Map<PanelState, ReportingTouchListener> cache = this.cache;
        ReportingTouchListener listener;
        if (cache.containsKey(state)) {
            listener = cache.get(state);
        } else {
            listener = new ReportingTouchListener(this.bus, state);
            cache.put(state, listener);
        }
        return listener;
    }
}
