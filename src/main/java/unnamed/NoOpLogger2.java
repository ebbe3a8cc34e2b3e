/*
 * Key-value log sink that ignores every int, string and message it receives.
 */
package unnamed;

public class NoOpLogger2 implements KeyValueLogSink
{

	@Override
	public final void putInt(String key, int value) {}

	@Override
	public final void putString(String key, String value) {}

	@Override
	public final void log(String message) {}
}
