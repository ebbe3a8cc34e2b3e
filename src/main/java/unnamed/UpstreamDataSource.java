package unnamed;

import androidx.media3.datasource.FileDataSource;

/**
 * The upstream of a cache-backed reader: it only ever opens the files of fully cached spans, so it
 * reads local files. name is the name its owner gave it.
 */
public final class UpstreamDataSource extends DataSourceWrapper {
    public final String name;

    public UpstreamDataSource(String name) {
        super(new FileDataSource());
        this.name = name;
    }
}
