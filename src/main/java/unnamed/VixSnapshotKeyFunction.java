/*
 * Maps the stored snapshot key string to a Boolean saying whether VixSnapshotUtil accepts it; true
 * leads to the AUTOPUSH URI.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.VixSnapshotUtil;
import com.google.common.base.Function;

public final class VixSnapshotKeyFunction implements Function {
	@Override
	public final Object apply(Object obj) {
		return Boolean.valueOf(VixSnapshotUtil.isValidVixSnapshotKey((String) obj));
	}
}
