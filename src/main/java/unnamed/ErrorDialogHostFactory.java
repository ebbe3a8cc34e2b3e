/*
 * Provider that builds a new ErrorDialogHost on each get(). It pairs an injected context with an
 * error reporter taken from an optional binding.
 */
package unnamed;

import android.content.Context;
import j$.util.Optional;

public final class ErrorDialogHostFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;

    public ErrorDialogHostFactory(InjectProvider contextProvider, InjectProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The casts tie this factory to these specific provider classes; any other InjectProvider
        // passed in fails here with ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        OptionalBindingProvider settings = (OptionalBindingProvider) this.settingsProvider;
        // The bound reporter is used when the optional holds one; orElseGet calls the default
        // provider only when the optional is empty.
        ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((OptionalHolder2) settings.optionalProvider).value).orElseGet(settings.defaultProvider::get);
        return new ErrorDialogHost(context, errorReporter);
    }
}
