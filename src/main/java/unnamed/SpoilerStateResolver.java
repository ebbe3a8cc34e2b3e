/*
 * Resolves which spoiler mode state to use. A state already present in the incoming Optional wins.
 * Otherwise it takes the first entry whose mapped mode is 3, else the first mapped entry, else a
 * default built from DEFAULT_SPOILER_ID. Entries are mapped through SpoilerNameMapper, which reads
 * each name's flag from the same settings.
 */
package unnamed;

import j$.util.Optional;

import java.util.Iterator;

public final class SpoilerStateResolver implements Scheduler3 {
    public final TenxSettings spoilerSource;

    public SpoilerStateResolver(TenxSettings spoilerSource) {
        this.spoilerSource = spoilerSource;
    }

    @Override
    public final Object apply(Object o) {
        Optional fallback = (Optional) o;

        TenxSettings source = this.spoilerSource;
        HashSetView entries = (HashSetView) source.getSpoilerEntries();
        int count = entries.size;
        Object[] storage = entries.elements;
        ElementArray array = new ElementArray(storage, 0, count);
        ElementCollection values = new ElementCollection(entries, array);

        SpoilerNameMapper mapper = new SpoilerNameMapper(source);
        TransformedIterable mapped = new TransformedIterable(values, mapper);

        SpoilerStatePredicate predicate = new SpoilerStatePredicate();

        Iterable raw = mapped.iterable;
        Transformer mapping = mapped.transformer;
        Iterator iterator = raw.iterator();
        MappingIterator transformed = new MappingIterator(iterator, mapping);

        // The first pass maps the entries and looks for mode 3 with SpoilerStatePredicate.
        FilterResult match = IteratorUtils.firstMatch(transformed, predicate);

        // The default state goes through the same type and key checks as SpoilerNameMapper,
        // throwing IllegalArgumentException on a mismatch.
        Object value = InitialState.create("DEFAULT_SPOILER_ID", 4, false);
        InitialStateValue base = (InitialStateValue) value;

        if (base.globalStateType != 4) {
            throw new IllegalArgumentException();
        }

        String key = base.globalStateEntityKey;
        boolean enabled = base.toggled;

        if (key.isEmpty()) {
            throw new IllegalArgumentException();
        }

        int mode = true != enabled ? 2 : 3;
        SpoilerModeState initial = new SpoilerModeState(key, mode);
        Object defaultValue = initial;

        // A second, fresh iterator maps only the first entry, which becomes the fallback when no
        // entry has mode 3.
        Iterator iterator2 = raw.iterator();
        MappingIterator mappedStates = new MappingIterator(iterator2, mapping);

        SpoilerModeKey fallbackState = null;
        Iterator scan = mappedStates.iterator;
        if (scan.hasNext()) {
            Transformer step = mappedStates.function;
            Object raw2 = scan.next();
            SpoilerModeKey keyed = (SpoilerModeKey) step.apply(raw2);
            fallbackState = keyed;
        } else {
            fallbackState = (SpoilerModeKey) defaultValue;
        }

        SpoilerModeKey selected = (SpoilerModeKey) match.orDefault(fallbackState);

        // Example: with a present Optional, the scan result is discarded; with an empty one and no
        // mode-3 entry, the first entry's state is returned.
        Object result = (SpoilerModeKey) fallback.orElse(selected);
        return result;
    }
}
