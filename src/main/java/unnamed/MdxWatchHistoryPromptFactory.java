/*
 * Builds a WatchHistoryPrompt on each get call. The identity provider is resolved through a
 * delegating wrapper, which throws IllegalStateException if the wrapper is unbound and
 * NullPointerException if it yields null. The prompt is built from that identity provider, the
 * module config and the current activity, and the activity supplies the fragment manager the
 * prompt's dialogs are shown on.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

public final class MdxWatchHistoryPromptFactory implements Provider2 {
    private final InjectProvider identityProviderSupplier;
    private final InjectProvider dialogHelperProvider;
    private final InjectProvider configProvider;
    private final InjectProvider activityProvider;
    private final InjectProvider optionalProvider;

    public MdxWatchHistoryPromptFactory(InjectProvider identityProviderSupplier, InjectProvider dialogHelperProvider,
                                        InjectProvider configProvider, InjectProvider activityProvider,
                                        InjectProvider optionalProvider) {
        this.identityProviderSupplier = identityProviderSupplier;
        this.dialogHelperProvider = dialogHelperProvider;
        this.configProvider = configProvider;
        this.activityProvider = activityProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        // The identity provider sits behind a wrapper supplier whose delegate must already be
        // bound.
        DelegatingProvider wrapper = (DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSupplier).wrapperProvider;
        InjectProvider delegate = wrapper.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        identityProvider.getClass(); // null pointer check

        DialogHelper dialogHelper = (DialogHelper) this.dialogHelperProvider.get();

        MdxModuleConfig config = (MdxModuleConfig) this.configProvider.get();

        // The prompt shows its fragments through this activity's support fragment manager, so it
        // must belong to the activity that will host the dialog.
        FragmentActivity activity = (FragmentActivity) this.activityProvider.get();

        Optional optional = (Optional) ((OptionalHolder2) this.optionalProvider).value;

        WatchHistoryPrompt prompt = new WatchHistoryPrompt(identityProvider, config, activity);
        return prompt;
    }
}
