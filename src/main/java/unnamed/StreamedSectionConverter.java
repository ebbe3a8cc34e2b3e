/*
 * Reuses SectionHeaderConverter's items for an UnpluggedBellFollowTiming, restyling each through
 * ItemStyleFunction into a list collected by ListCollectors.TO_LIST.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;

public final class StreamedSectionConverter implements ListStore {
	private final SectionHeaderConverter converter;

	public StreamedSectionConverter(SectionHeaderConverter sectionHeaderConverter) {
		converter = sectionHeaderConverter;
	}

	@Override
	public final List buildFor(Object timing, ValueListMapper unused) {
		// The mapper argument is ignored; output order follows the wrapped converter's list.
		return (List) Collection$_EL.stream(converter.buildFor((UnpluggedBellFollowTiming) timing))
				.map(new ItemStyleFunction(this)).collect(ListCollectors.TO_LIST);
	}

	@Override
	public final List listAll() {
		throw null;
	}

	@Override
	public final List listFor(Object object) {
		throw null;
	}
}
