package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class RefreshFunction implements bbfm {
	public final MddTaskHandler component;

	public RefreshFunction(final MddTaskHandler component) {
		this.component = component;
	}

	@Override
	public final ListenableFuture apply(final Object unused) {
		return this.component.refresh();
	}
}
