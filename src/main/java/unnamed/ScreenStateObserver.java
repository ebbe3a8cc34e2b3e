/*
 * Dispatches the command carried by each received value through the peer's command router, and
 * skips it once the activity is finishing.
 */
package unnamed;

public final class ScreenStateObserver implements ValueConsumer {
  public final MainActivityPeer presenter;

  public ScreenStateObserver(MainActivityPeer presenter) {
    this.presenter = presenter;
  }

    @Override
  public final void accept(Object param) {
    CommandProvider watchFragment = (CommandProvider) param;
    MainActivityPeer _this = this.presenter;
    if (_this.activity2.isFinishing()) {
        return;
    }
    _this.commandRouter.dispatch(watchFragment.getCommand());
  }
}
