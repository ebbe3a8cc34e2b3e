/*
 * Adapts the handler's refresh() to an AsyncFunction, so it can be chained after any future: the
 * input is ignored and refresh()'s future becomes the result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class RefreshFunction implements AsyncFunction {
	public final MddTaskHandler component;

	public RefreshFunction(final MddTaskHandler component) {
		this.component = component;
	}

	@Override
	public final ListenableFuture apply(final Object unused) {
		return this.component.refresh();
	}
}
