/*
 * Assembles a new CommandItemHolder on each get call from five injected providers. They supply the
 * current activity as context, an ImageLoader, a PlaybackIconMap built from a profile component's
 * EnumMapSource, a CommandResolver from the delegate behind loggerProvider, and an EventLogger2
 * from clientInfoProvider. Nothing is cached, so each call pulls fresh values.
 */
package unnamed;

import android.app.Activity;

public final class CommandItemHolderProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider imageLoaderProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider clientInfoProvider;

    public CommandItemHolderProvider(InjectProvider activityProvider,
                                     InjectProvider imageLoaderProvider,
                                     InjectProvider identityProvider,
                                     InjectProvider loggerProvider,
                                     InjectProvider clientInfoProvider) {
        this.activityProvider = activityProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.identityProvider = identityProvider;
        this.loggerProvider = loggerProvider;
        this.clientInfoProvider = clientInfoProvider;

    }

    @Override
    public final Object get() {
        
        // These casts assume specific provider implementations; any other type throws
        // ClassCastException.
        ForwardingActivityProvider fetchableActivity = (ForwardingActivityProvider) activityProvider;
        
        OptionalHolder2 activityHolder = (OptionalHolder2) fetchableActivity.a;
        Activity activity = (Activity) activityHolder.value;
        // Calling get while no activity is held fails here with IllegalStateException instead of
        // building a holder.
        if (activity == null) {
            throw new IllegalStateException(
                    "Attempted use of the activity when it is null");
        }

        // Supply the ImageLoader from the ImageLoaderProvider.
        ImageLoader loader = (ImageLoader) imageLoaderProvider.get();

        // Pull the enumMapSource from a ProfileComponentProvider.
        HolderFactory3 holderFactory3 =
                (HolderFactory3) ((StateHolderFactory2) identityProvider).source;
        // identityProvider supplies the icon source: the provider held by its source returns the
        // EnumMapSource.
        ProfileComponentProvider profileComponentProvider =
                (ProfileComponentProvider) holderFactory3.provider;
        EnumMapSource enumMapSource = profileComponentProvider.get();

        // Create an icon map from enumMapSource, hold it in StateHolder2
        PlaybackIconMap iconMap = new PlaybackIconMap(enumMapSource);
        StateHolder2 holder2 = new StateHolder2(iconMap);

        // Now get the command resolver.
        DelegatingProvider delegateProvider = (DelegatingProvider) loggerProvider;
        InjectProvider delegate = delegateProvider.delegate;
        // An unset delegate throws IllegalStateException before any holder is built.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        CommandResolver commandResolver = (CommandResolver) delegate.get();

        EventLogger2 eventLogger2 = (EventLogger2) clientInfoProvider.get();


        // The argument order must match the CommandItemHolder constructor, which rejects a null
        // resolver or loader.
        return new CommandItemHolder(activity, loader,
                holder2, commandResolver, eventLogger2);
    }
}
