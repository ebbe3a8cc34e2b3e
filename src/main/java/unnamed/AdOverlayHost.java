/*
 * Ties an overlay binder to a command dispatcher and renderer listeners. Building it registers the
 * host with the binder, and listener stays null until assigned.
 */
package unnamed;

public final class AdOverlayHost {
	public final AdOverlayBinder presenter;
	public final CommandResolver dispatcher;
	public final AdRendererListener[] plugins;
	public AdActionListener listener;

	public AdOverlayHost(AdOverlayBinder adOverlayBinder, CommandResolver adEventDispatcher, AdRendererListener... adRendererListenerArr) {
		this.presenter = adOverlayBinder;
		// A null dispatcher throws NullPointerException here, before the binder is registered.
		adEventDispatcher.getClass();
		this.dispatcher = adEventDispatcher;
		this.plugins = adRendererListenerArr;
		adOverlayBinder.setController(this);
	}

}
