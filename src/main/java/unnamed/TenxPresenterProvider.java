/*
 * Builds an ElementsComponentFactory on each get call. It regroups the five providers of a
 * PresenterDependenciesHolder into PresenterDependencies, takes the first two as ready Optional
 * values, and resolves the other three, wrapping each in Optional.of. It then adds the resolved
 * view model and the shared style extension. Any null among these stops the build with
 * NullPointerException.
 */
package unnamed;

import j$.util.Optional;

public final class TenxPresenterProvider implements Provider2 {
    private final InjectProvider dependencyProvider;

    private final InjectProvider viewModelProvider;

    public TenxPresenterProvider(InjectProvider dependencies, InjectProvider viewModel) {
        this.dependencyProvider = dependencies;
        this.viewModelProvider = viewModel;
    }

    @Override
    public final Object get() {
        PresenterDependenciesHolder holder = (PresenterDependenciesHolder) this.dependencyProvider;
        InjectProvider format = holder.fifthProvider;
        InjectProvider contents = holder.fourthProvider;
        InjectProvider forms = holder.thirdProvider;
        InjectProvider layout = holder.secondProvider;
        InjectProvider theme = holder.firstProvider;
        PresenterDependencies dependencies = new PresenterDependencies(theme, layout, forms, contents, format);
        PresenterViewModel viewModel = (PresenterViewModel) this.viewModelProvider.get();
        Optional<?> padding =
                (Optional<?>) ((OptionalHolder)dependencies.first).value;
        ExtensionDescriptor styles = StyleSettings.styleExtension;
        // getClass acts as a null check, throwing NullPointerException before any of the later
        // providers is resolved.
        padding.getClass();
        Optional<?> typeface =
                (Optional<?>) ((OptionalHolder)dependencies.second).value;
        typeface.getClass();
        // Optional.of throws NullPointerException if a provider returns null, so the last three
        // dependencies must be present.
        Optional<?> entities =
                Optional.of(((ProviderHolder)dependencies.third).provider.get());
        viewModel.getClass();
        styles.getClass();
        Optional<?> extensions =
                Optional.of(((ProviderHolder)dependencies.fourth).provider.get());
        Optional<?> bindings =
                Optional.of(((ProviderHolder)dependencies.fifth).provider.get());
        return new ElementsComponentFactory(padding, typeface, entities, viewModel, styles, extensions, bindings);
    }
}
