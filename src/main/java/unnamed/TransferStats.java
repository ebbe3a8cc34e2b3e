/*
 * Accumulates transfer counters from media callbacks in atomic fields, so concurrent callbacks can
 * add to them without locks. elapsedMs sums every onDuration value, while bytesWritten and
 * requestCount grow only from samples whose type is 1: a type-1 sample with 500 bytes and 2
 * requests adds 500 and 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class TransferStats implements MediaListener {
	public final AtomicLong elapsedMs = new AtomicLong();
	public final AtomicLong bytesWritten = new AtomicLong();
	public final AtomicInteger requestCount = new AtomicInteger();
	
	@Override
	public final void onDuration(long duration) {
		this.elapsedMs.addAndGet(duration);
	}
	@Override
	public final void onError(Exception e) {
		
	}
	@Override
	public final void onCount(int count) {
		
	}
	
	@Override
	public final void onBytesLoaded(long bytes, long time) {
		
	}
	@Override
	public final void onFormatChanged(TransferSample format) {
		if (format.type == 1) {
			this.bytesWritten.addAndGet(format.bytes); 
			this.requestCount.addAndGet(format.requests);
		}
	}
	@Override
	public final void onDecoderInit(TransferSample format) {
		
	}
}
