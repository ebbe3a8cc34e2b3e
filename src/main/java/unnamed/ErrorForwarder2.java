/*
 * Hands each received error to the target's fail; the Object overload casts first, so a value that
 * is not a Throwable throws ClassCastException.
 */
package unnamed;

public final class ErrorForwarder2 implements ErrorAwareConsumer {
  public final StreamWriter target;

  public ErrorForwarder2(StreamWriter target) {
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    target.fail((Throwable) o);
  }

  @Override
  public final void accept(Throwable error) {
    target.fail(error);
  }
}
