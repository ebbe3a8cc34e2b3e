/*
 * Describes a named cache: its directory, key-to-file mapping, entries, headers, size limit and
 * enabled flag.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public interface NamedCacheConfig {

    File getDirectory();

    File getFileFor(String key);

    boolean hasEntry(String key);

    String getKeyFor(File file);

    String getCacheName();

    long getMaxSize();

    Map getEntries();

    Map getHeaders();

    boolean isEnabled();
}
