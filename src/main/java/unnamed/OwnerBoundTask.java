/*
 * Service task that, when executed, flushes the EventCounter given at construction.
 */
package unnamed;

final class OwnerBoundTask extends ServiceTask {
  final EventCounter owner;

  public OwnerBoundTask(EventCounter owner, MeasurementService2 callback) {
    super(callback);
    this.owner = owner;
  }

  @Override
  public final void execute() {
    owner.flush();
  }
}
