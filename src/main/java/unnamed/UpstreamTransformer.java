/*
 * Transformer that, on each call to a, wraps upstream in a LockedRequestObservable with a fresh
 * lock object, then in a ConnectableWrapper. It returns an OperatorObservable built from the given
 * downstream and that wrapper.
 */
package unnamed;

public final class UpstreamTransformer implements bvjy {
  public final bvjr upstream;

  public UpstreamTransformer(bvjr upstream) {
    this.upstream = upstream;
  }

  @Override
  public final bygr a(Observable2 downstream) {
    // A new lock per call means that separate calls share no lock.
    Object lock = new Object();
    LockedRequestObservable locked = new LockedRequestObservable(upstream, lock);

    Scheduler3 assemblyHook = ErrorReporter6.ASSEMBLY_HOOK;
    ConnectableWrapper source = new ConnectableWrapper(locked);
    Scheduler3 subscribeHook = ErrorReporter6.SUBSCRIBE_HOOK;
    OperatorObservable upstreamObservable = new OperatorObservable(downstream, source);

    Scheduler3 subscribeHook2 = ErrorReporter6.SUBSCRIBE_HOOK;
    return upstreamObservable;
  }
}
