/*
 * Coroutine exception handler for font loading. Cancellations are ignored; any other failure,
 * under the loader's lock, sets loadFailed only while no typeface has been stored, so a late error
 * cannot mark a finished load as failed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class LoadExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	final FontLoader scope;

	public LoadExceptionHandler(CoroutineExceptionHandler.Key key, FontLoader loader) {
		super(key);
		this.scope = loader;
	}

	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		if (!(exception instanceof CancellationException)) {
			FontLoader loader = this.scope;
			synchronized(loader) {
				if (loader.typeface == null && !loader.loadFailed) {
					loader.loadFailed = true;
				}
			}
		}

	}
}
