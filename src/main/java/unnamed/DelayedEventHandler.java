/*
 * Base class for delayed event handlers whose hooks default to inert values or throw
 * DeprecatedOperationException. handleRequest turns a stored DelayedEventRecord into one Request
 * builder per event, each tagged with the record's tier. It passes them, with an identity key and
 * batch context, to dispatchEvents, which throws unless a subclass overrides it. It then reports
 * SUCCESS_DONE_WITH_DISPATCH with no callbacks.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;
import com.google.common.collect.AbstractIndexedListIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class DelayedEventHandler {
	
	public final int handlerId;
	public final RequestStatsRecorder eventBuffer;
	public int retryCount;

	protected DelayedEventHandler(int i) {
		retryCount = -1;
		handlerId = i;
		eventBuffer = new RequestStatsRecorder(i);
	}

	public int getPriority() {
		return 3;
	}

	@Deprecated
	protected NetDelayedEventConfigSet getConfigSet() {
		throw new DeprecatedOperationException();
	}

	@Deprecated
	public String getName() {
		throw new DeprecatedOperationException();
	}

	@Deprecated
	public void dispatchEvents(String s, PlaybackInfo pi, List l) {
		throw new DeprecatedOperationException();
	}

	protected ByteString getIdentity(IdentityId id) {
		return null;
	}
	
	protected void onEvent(DispatchHandle d) {}

	protected boolean isActive() {
		return false;
	}

	public int getMaxBatchSize() {
		// Integer.MAX_VALUE, so there is no batch size cap unless a subclass overrides this.
		return 2147483647;
	}

	protected void onCallback(EventState es, long id) {}

	protected DeleteResult handleRequest(DispatchSource event) {
		DelayedEventRecord dr = (DelayedEventRecord)event;
		int n = dr.flags;
		// The record's flags field serves as the tier index.
		DelayedEventTier t = DelayedEventSchedules.tierFromIndex(n);
		ImmutableList elist = dr.getEvents();
		int size = ((RegularImmutableList)elist).size;
		ArrayList requests = new ArrayList(size);
		UnmodifiableListIterator it = elist.listIterator(0);
		// Walks the iterator by hand: position advances one step per event until it reaches size,
		// so requests keep list order.
		while(true) {
			AbstractIndexedListIterator c = (AbstractIndexedListIterator)it;
			int i = c.position;
			int j = c.size;
			if(i >= j) {
				break;
			}
			if(i >= j) {
				throw new NoSuchElementException();
			}
			c.position = i + 1;
			DelayedEvent e = (DelayedEvent)elist.get(i);
			RequestBuilder b = (RequestBuilder)Request.DEFAULT_INSTANCE.createBuilder();
			// copyOnWrite runs before each change to b.instance, so edits land in the builder's
			// own message and not in the shared default instance.
			b.copyOnWrite();
			Request r = (Request)b.instance;
			r.tier = t.value;
			// Bit 0x200 of flags is set together with tier, and bit 4 below together with bytes.
			r.flags |= 0x200;
			ByteString bt = e.data;
			b.copyOnWrite();
			Request r2 = (Request)b.instance;
			r2.flags |= 4;
			r2.bytes = bt;
			requests.add(b);
		}

		String dispIdent = dr.tag;
		IdentityKey ik;
		// A null tag and an empty tag both give an IdentityKey with a null identity.
		if(dispIdent != null && !dispIdent.isEmpty()) {
			ik = new IdentityKey(dispIdent, dr.isEnabled);
		} else {
			ik = new IdentityKey(null, dr.isEnabled);
		}
		String name = dr.entryName;
		PlaybackInfo playbackInfo = new AutoValue_BatchContext(ik, t);
		this.dispatchEvents(name, playbackInfo, requests);
		// Success is returned unconditionally once dispatchEvents returns, so a failure can only
		// surface as an exception from dispatchEvents.
		return new DeleteResult(DeliveryStatus.SUCCESS_DONE_WITH_DISPATCH, null);
	}

}
