/*
 * A filename filter that accepts cache content files by name alone.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class ContentFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        // A name is accepted if it fully matches either the FIRST or the SECOND pattern; dir is
        // ignored.
        return CacheFilePatterns.FIRST.matcher(name).matches() || CacheFilePatterns.SECOND.matcher(name).matches();
    }

    public ContentFileFilter() {}
}
