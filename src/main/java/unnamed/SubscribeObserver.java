/*
 * Defers subscription to an upstream source: each onSubscribe wraps the observer in a
 * SubscribeRunnable and runs it through the owner's traced runner, labelled with the owner's
 * command name and "subscribe()".
 */
package unnamed;

final class SubscribeObserver implements SubscribeHandler {
  final bvjr upstream;
  final TracingCommandHandler owner;

  public SubscribeObserver(
      TracingCommandHandler owner,
      bvjr upstream) {
    this.upstream = upstream;
    this.owner = owner;
  }

  @Override
  public final void onSubscribe(CompletableObserver observer) {
    bvjr upstream = this.upstream;
    TracingCommandHandler owner = this.owner;
    SubscribeRunnable v2 = new SubscribeRunnable(upstream, observer);
    String v3 = owner.commandName;
    String[] v4 = new String[1];
    v4[0] = "subscribe()";
    TracedRunner v5 = owner.config.executor;
    v5.runTraced(v2, v3, v4);
  }
}
