/*
 * Supplies a new, field-free TitleSubtitleConverter on each get() call.
 */
package unnamed;

public final class TitleSubtitleConverterProvider implements Provider2 {
	@Override
	public final Object get() {
	  return new TitleSubtitleConverter();
	}
}
