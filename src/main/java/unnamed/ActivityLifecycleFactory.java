/*
 * Stores thirteen providers of the activity lifecycle's inputs in public final fields, which graph
 * code can read directly. The constructor only assigns them and calls no provider, so creating the
 * factory resolves nothing and never touches the activity. A null argument is kept as it is and
 * appears only where that field is used.
 */
package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the activity lifecycle: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class ActivityLifecycleFactory extends UnboundFactory {
  /**
   * Every field here, and every parameter below, is an InjectProvider. Only the position of each
   * one tells them apart.
   */
  public final InjectProvider lifecycleObserver;
  public final InjectProvider lifecycleListener;
  public final InjectProvider lifecycleTracker;
  public final InjectProvider lifecycleLogger;
  public final InjectProvider fragmentRegistry;
  public final InjectProvider fragmentInjectorBinder;
  public final InjectProvider fragmentInjectorCallbacks;
  public final InjectProvider fragmentInjectorObserver;
  public final InjectProvider lifecycleOwner;
  public final InjectProvider fragmentLifecycle;
  public final InjectProvider fragmentTransition;
  public final InjectProvider bindingState;
  public final InjectProvider activityContext;

  /**
   * All thirteen parameters have the same type, so a swapped pair still compiles and wires the
   * wrong dependency. Keep the argument order identical to the field order, which starts with
   * lifecycleObserver and ends with activityContext.
   */
  public ActivityLifecycleFactory(InjectProvider lifecycleObserver, InjectProvider lifecycleListener, InjectProvider lifecycleTracker, InjectProvider lifecycleLogger, InjectProvider fragmentRegistry, InjectProvider fragmentInjectorBinder, InjectProvider fragmentInjectorCallbacks, InjectProvider fragmentInjectorObserver, InjectProvider lifecycleOwner, InjectProvider fragmentLifecycle, InjectProvider fragmentTransition, InjectProvider bindingState, InjectProvider activityContext) {
    this.lifecycleObserver = lifecycleObserver;
    this.lifecycleListener = lifecycleListener;
    this.lifecycleTracker = lifecycleTracker;
    this.lifecycleLogger = lifecycleLogger;
    this.fragmentRegistry = fragmentRegistry;
    this.fragmentInjectorBinder = fragmentInjectorBinder;
    this.fragmentInjectorCallbacks = fragmentInjectorCallbacks;
    this.fragmentInjectorObserver = fragmentInjectorObserver;
    this.lifecycleOwner = lifecycleOwner;
    this.fragmentLifecycle = fragmentLifecycle;
    this.fragmentTransition = fragmentTransition;
    this.bindingState = bindingState;
    this.activityContext = activityContext;
  }
}
