package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A filename filter that accepts the files not recognized as cache files. It rejects the index
 * file "cached_content_index.exi" and any name fully matching FIRST, SECOND or THIRD. A name
 * matching THIRD is rejected by both this filter and ContentFileFilter.
 */
final class OrphanFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return !name.equals("cached_content_index.exi") && !CacheFilePatterns.FIRST.matcher(name).matches() && !CacheFilePatterns.SECOND.matcher(name).matches() && !CacheFilePatterns.THIRD.matcher(name).matches();
    }

    public OrphanFileFilter() {}
}
