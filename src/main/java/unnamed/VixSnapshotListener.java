/*
 * Found in an account's Optional; AccountConfigRestoreCoroutine calls dispose when that Optional
 * is present.
 */
package unnamed;

public interface VixSnapshotListener {
	void dispose();

	void onSnapshotReady(ConfigInfo configInfo);
}
