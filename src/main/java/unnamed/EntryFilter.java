/*
 * Keeps only the sources in the initialization result that accept one extension key, and wraps
 * each match in a DelegatingFileSource that uses the manager's file-groups provider.
 * FileGroupManager.fetch applies it as a transform of initFuture, so it runs only after that
 * future succeeds.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Objects;
import com.google.common.base.Function;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.collect.ImmutableMap;

public final class EntryFilter implements Function {
    public final FileGroupManager manager;
    public final GeneratedExtension filterKey;

    public EntryFilter(FileGroupManager fileGroupManager, GeneratedExtension extensionDescriptor2) {
        this.manager = fileGroupManager;
        this.filterKey = extensionDescriptor2;
    }

    @Override
    public final Object apply(Object object) {
        ImmutableMap sources = (ImmutableMap) object;
        ImmutableList.Builder listBuilder = new ImmutableList.Builder(4);
        Iterator iterator = sources.values().iterator();
        while (iterator.hasNext()) {
            GeneratedExtension filterKey = this.filterKey;
            FileSource fileSource = (FileSource) iterator.next();
            // Sources are visited in the map's value order, so the returned list keeps that order.
            // A source that rejects the key is skipped.
            if (fileSource.accepts(filterKey)) {
                FileGroupManager fileGroupManager = this.manager;
                // The tag here is 2, while FileGroupManager.registerEntry wraps with 4. What the
                // tag does is decided inside DelegatingFileSource.
                listBuilder.add(new DelegatingFileSource(Objects.requireNonNull(fileSource), 2, fileGroupManager.fileGroupsSource.provider));
            }
        }
        // The builder is marked for copying, and only its first size slots are copied out, so the
        // list holds exactly the added elements. With no matches the empty immutable list is
        // returned instead.
        listBuilder.forceCopy = true;
        Object[] contents = listBuilder.contents;
        int i = listBuilder.size;
        if (i == 0) {
            return ImmutableList.of();
        }
        return ImmutableList.copyOf(Arrays.copyOf(contents, i));
    }
}
