package unnamed;

import java.util.regex.Pattern;

/**
 * File name patterns of cache span files, by format version: FIRST and SECOND match the older
 * "key.position.timestamp.v1/v2.exo" names, THIRD the "id.position.timestamp.v3.exo" names.
 */
final class CacheFilePatterns {
    static final Pattern FIRST = Pattern.compile("^(.+)\\.(\\d+)\\.(\\d+)\\.v1\\.exo$", Pattern.DOTALL);
    static final Pattern SECOND = Pattern.compile("^(.+)\\.(\\d+)\\.(\\d+)\\.v2\\.exo$", Pattern.DOTALL);
    static final Pattern THIRD = Pattern.compile("^(\\d+)\\.(\\d+)\\.(\\d+)\\.v3\\.exo$", Pattern.DOTALL);

    private CacheFilePatterns() {}
}
