/*
 * Supplies a ChimeSettingsHolder wrapping the NotificationHelper2 from the settings source
 * provider. Before and after that read, get() forces other dependencies in a fixed order: it reads
 * a context through the session provider's bufy cast, initializes the NotificationModule behind
 * the settings holder provider, fetches from the clock provider, and then asks the flag source's
 * InteractionLoggerSource to create(false). Every provider is cast to a concrete type, so a
 * binding of another type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ChimeSettingsHolderProvider implements Provider2
{
    private final InjectProvider sessionProvider;
    private final InjectProvider settingsHolderProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider settingsSourceProvider;
    private final InjectProvider flagSourceProvider;
    
    public ChimeSettingsHolderProvider(final InjectProvider sessionProvider, final InjectProvider settingsHolderProvider, final InjectProvider clockProvider, final InjectProvider settingsSourceProvider, final InjectProvider flagSourceProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsHolderProvider = settingsHolderProvider;
        this.clockProvider = clockProvider;
        this.settingsSourceProvider = settingsSourceProvider;
        this.flagSourceProvider = flagSourceProvider;
    }
    
    @Override
    public final ChimeSettingsHolder get() {
        // The session provider is read through a cast rather than called, so it must be a bufy
        // instance.
        final Context appContext = ((bufy) this.sessionProvider).a.a;
        ((NotificationModule)((NotificationModuleHolder)this.settingsHolderProvider).moduleProvider.get()).initialize();
        final ImageLoader imageLoader = (ImageLoader)this.clockProvider.get();
        final NotificationHelper2 notificationHelper2 = (NotificationHelper2)this.settingsSourceProvider.get();
        ((InteractionLoggerSource)((OptionalHolder2)((InteractionHolder)((SessionHolderProvider)this.flagSourceProvider).registrationProvider).holder).value).create(false);
        return new ChimeSettingsHolder(notificationHelper2);
    }
}
