/*
 * Casts each input to RecordContextHolder and reads data.size() only when enabled is true.
 */
package unnamed;

import java.util.function.Consumer;

public final class SizeCheckingConsumer implements Consumer {
	@Override
	public final void accept(Object obj1) {
        RecordContextHolder rext;

			rext = (RecordContextHolder) obj1;
			if (rext.enabled) {
				rext.data.size();
	        }
	}
}
