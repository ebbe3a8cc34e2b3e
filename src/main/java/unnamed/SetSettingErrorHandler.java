/*
 * Forwards a failed set-setting result to the resolver's error display. The Object overload casts
 * its argument to Throwable, so any other type throws ClassCastException.
 */
package unnamed;

public final class SetSettingErrorHandler implements ErrorAwareConsumer {
  public final SetSettingEndpointCommandResolver resolver;

  public SetSettingErrorHandler(SetSettingEndpointCommandResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public final void accept(Object arg) {
    this.resolver.showSetSettingError(((Throwable) (arg)));
  }

  @Override
  public final void accept(Throwable arg) {
    this.resolver.showSetSettingError(arg);
  }
}
