/*
 * Holds a renderer wrapper, a view config and a media3 DataSource together in final fields set
 * once by the constructor.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

public final class ViewComponents {
    public final RendererWrapper renderer;

    public final ViewConfig config;

    public final DataSource dataSource;

    public ViewComponents(RendererWrapper renderer, ViewConfig config,
                          DataSource dataSource) {
        this.renderer = renderer;
        this.config = config;
        this.dataSource = dataSource;
    }
}
