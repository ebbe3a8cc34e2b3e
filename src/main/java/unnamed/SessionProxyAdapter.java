/*
 * Forwards every SessionProxy call unchanged to a CastFrameworkSession, so the session can be
 * reached through the binder stub.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SessionProxyAdapter extends SessionProxyStub {
	/**
	 * Must be non-null; every method dereferences it without a check.
	 */
	final CastFrameworkSession callback;
	
	public SessionProxyAdapter(CastFrameworkSession callback) {
		this.callback = callback;
	}
	
	@Override
	public final void setMuted(boolean arg1) {
		callback.setMuted(arg1);
	}
	
	@Override
	public final void onCustomDataChanged(Bundle arg1) {
		callback.onCustomDataChanged(arg1);
	}
	
	@Override
	public final long getCreationTime() {
		return callback.getCreationTime();
	}
	
	@Override
	public final IObjectWrapper getWrappedThis() {
		// Wraps the session rather than this adapter, so the remote side's handle refers to the
		// session itself.
		return new ObjectWrapper(callback);
	}
	
	@Override
	public final void onDeviceInfoChanged(Bundle arg1) {
		callback.onDeviceInfoChanged(arg1);
	}
	
	@Override
	public final void onMetadataChanged(Bundle arg1) {
		callback.onMetadataChanged(arg1);
	}
	
	@Override
	public final void onSessionConfigChanged(Bundle arg1) {
		callback.onSessionConfigChanged(arg1);
	}
	
	@Override
	public final void onStatusChanged(Bundle arg1) {
		callback.onStatusChanged(arg1);
	}
}
