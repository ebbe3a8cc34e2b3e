/*
 * Builds a runtime for a resolved tag container and then may push a gtm.load event into the data
 * layer. Both constructors end in loadResource, which installs a new ContainerRuntime through the
 * synchronized setter. The second constructor first resolves the stored resource proto, then
 * evaluates any saved events against whatever runtime is installed. If resolution fails, no
 * runtime is installed, so saved events are only logged as unevaluable.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class Container2 {
  public Map<String, Object> macros = new HashMap<>();
  public Map<String, Object> rules = new HashMap<>();
  private volatile String version = "";

  public final String containerId;
  /**
   * Set from the fetch time passed in, or to 0 by the first constructor; PendingContainer delivers
   * a result only when this is nonzero.
   */
  public volatile long lastRefreshTime;

  private final Context context;

  public ContainerRuntime currentContainer;

  private final DataLayer dataLayer;

  public Container2(Context context, DataLayer dataLayer, Resource resource) {
    this.context = context;
    this.dataLayer = dataLayer;
    containerId = "GTM-XXXXXXX";
    this.lastRefreshTime = 0;
    loadResource(resource);
  }

  public Container2(Context context, DataLayer dataLayer, long fetchTimeFromDisk, ContainerData resource) {
    this.context = context;
    this.dataLayer = dataLayer;
    this.containerId = "GTM-XXXXXXX";
    this.lastRefreshTime = fetchTimeFromDisk;

    ResourceProto safeResource = resource.resource;
    // A missing resource falls back to the default proto, so resolution still runs.
    if (safeResource == null) {
      safeResource = ResourceProto.DEFAULT_INSTANCE;
    }

    // An invalid resource is logged and not loaded.
    load: {
      Resource resolvedResource;
      try {
        resolvedResource = ResourceResolver.resolve(safeResource);
      } catch (InvalidResourceException e) {
        Log.e("GoogleTagManager",
            "Not loading resource: " + safeResource.toString() + " because it is invalid: " + e.toString());
        break load;
      }
      loadResource(resolvedResource);
    }

    // Evaluate any pending events against the loaded container.
    if (resource.events.size() != 0) {
      // Events are copied into a fresh list, so the runtime gets its own list and not the stored
      // collection.
      EventProto[] unevaluatedEvents = (EventProto[]) resource.events.toArray(new EventProto[0]);
      ContainerRuntime container = getCurrentContainer();
      if (container == null) {
        Log.e("GoogleTagManager", "evaluateTags called for closed container.");
      } else {
        List<EventProto> eventsToEvaluate = new ArrayList<>();
        for (EventProto unevaluatedEvent : unevaluatedEvents) {
          eventsToEvaluate.add(unevaluatedEvent);
        }
        container.evaluateTags(eventsToEvaluate);
      }
    }
  }

  private void loadResource(Resource resource) {
    version = resource.version;
    Context context = this.context;
    if (context == null) {
      throw new NullPointerException("null reference");
    }

    setCurrentContainer(new ContainerRuntime(context, resource, this.dataLayer, new IFunctionCallImplementation(this), new IFunctionNoTagCallbackImpl(this)));
    ContainerRuntime localContainer = getCurrentContainer();
    if (localContainer == null) {
      Log.e("GoogleTagManager", "getBoolean called for closed container.");
      Types.DEFAULT_BOOLEAN.booleanValue();
    } else {
      try {
        localContainer.evaluationCount = 0;
        // The evaluation count is reset before the load-event macro is evaluated. A Boolean result
        // is used as it is, anything else is converted through its string form, and null is
        // converted through the default string.
        Object loadEventEnabled = Types.valueToObject((Value) localContainer.evaluateMacro("_gtm.loadEventEnabled", new HashSet<>()).value);
        boolean enabled = loadEventEnabled instanceof Boolean
            ? (Boolean) loadEventEnabled
            : Types.stringToBoolean(loadEventEnabled == null ? Types.DEFAULT_STRING : loadEventEnabled.toString());
        if (!enabled) {
          return;
        }
      } catch (Exception e) {
        Log.e("GoogleTagManager",
            "Calling getBoolean() threw an exception: " + e.getMessage() + " Returning default value.");
        Types.DEFAULT_BOOLEAN.booleanValue();
        return;
      }
      DataLayer newDataLayer = this.dataLayer;
      // The event map holds gtm.id set to containerId and event set to gtm.load.
      Map<String, Object> eventParam = DataLayer.mapOf("gtm.id", this.containerId);
      Map<String, Object> event = new HashMap<>(eventParam);
      event.put("event", "gtm.load");
      try {
        // The push waits for the data layer's latch; if the wait is interrupted, it is logged and
        // the event is still pushed.
        newDataLayer.loadedLatch.await();
      } catch (InterruptedException e) {
        Log.w("GoogleTagManager", "DataLayer.push: unexpected InterruptedException");
      }
      newDataLayer.processPush(event);
    }
  }

  private final synchronized void setCurrentContainer(ContainerRuntime container) {
    this.currentContainer = container;
  }

  public final synchronized ContainerRuntime getCurrentContainer() {
    return this.currentContainer;
  }
}
