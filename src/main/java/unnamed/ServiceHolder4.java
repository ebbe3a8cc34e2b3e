/*
 * Pairs a service graph with a Service that callers assign after construction.
 */
package unnamed;

import android.app.Service;

public final class ServiceHolder4 {
    public final ServiceGraph serviceGraph;
    public Service service;

    public ServiceHolder4(ServiceGraph serviceGraph) {
        this.serviceGraph = serviceGraph;
    }
}
