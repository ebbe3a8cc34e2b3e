/*
 * Supplies a GridItemConverter2 whose grid type follows a boolean resource: true gives
 * GRID_TYPE_DEFAULT_PHONE and false gives GRID_TYPE_DEFAULT_TABLET. Each get call builds a new
 * factory from the two providers held in GridConverterDependencies.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class DefaultGridConverterProvider implements Provider2 {
    private final InjectProvider dependenciesProvider;
    private final InjectProvider viewUtilsProvider;

    public DefaultGridConverterProvider(InjectProvider provider, InjectProvider provider2) {
        super();

        this.dependenciesProvider = provider;
        this.viewUtilsProvider = provider2;
    }

    @Override
    public final Object get() {
        // dependenciesProvider must be a GridConverterDependencies, or the cast throws
        // ClassCastException.
        GridConverterDependencies dependencies = (GridConverterDependencies) this.dependenciesProvider;
        InjectProvider binderDependencies = dependencies.dependencies;
        InjectProvider themeProvider = dependencies.themeProvider;

        GridItemConverterFactory factory = new GridItemConverterFactory(binderDependencies, themeProvider);
        // The context comes through ViewUtilsProvider and bufy; other provider
        // types throw ClassCastException.
        Context context = ((bufy) ((ViewUtilsProvider) this.viewUtilsProvider).contextProvider).a.a;
        ViewUtils viewUtils = new ViewUtils(context);
        Resources resources = viewUtils.context.getResources();
        // The resource is read from the context on every get call; the result is not cached.
        if (resources.getBoolean(2131034138)) {
            return factory.create(GridType.GRID_TYPE_DEFAULT_PHONE);
        }
        else {
            return factory.create(GridType.GRID_TYPE_DEFAULT_TABLET);
        }
    }
}
