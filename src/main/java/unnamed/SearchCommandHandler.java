/*
 * Handles a ToggleCommand extension in two ways. A non-empty string value shows the player UI and
 * passes a StringHolder2 of that string to b of the component registered for StringHolder2. An
 * integer value of 1 resolves the NavigationController and calls isAttached on it. Any other
 * value, a null command or a command without the extension does nothing.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

/**
 * The {@code CommandHandler} for a {@link ToggleCommand}.
 */
public final class SearchCommandHandler implements CommandHandler {
    private final ComponentRegistry eventBus;
    private final MainActivityController searchHelper;
    private final Provider provider;

    public SearchCommandHandler(Provider provider, ComponentRegistry eventBus, MainActivityController searchHelper) {
        this.provider = provider;
        // getClass() makes a null eventBus fail here with a NullPointerException rather than
        // later.
        eventBus.getClass();
        this.eventBus = eventBus;
        this.searchHelper = searchHelper;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map map) {
        if (command != null) {
            if (command.hasExtension(ToggleCommand.toggleCommand)) {
                ToggleCommand defaultValue = (ToggleCommand) command.getExtension(ToggleCommand.toggleCommand);
                // A non-string value (valueCase other than 2) reads as empty and falls to the
                // integer branch; for example, valueCase 1 with value 1 reaches navigation, while
                // valueCase 2 with "" does nothing.
                String str = defaultValue.valueCase == 2 ? (String)defaultValue.value : "";
                if (!str.isEmpty()) {
                    this.searchHelper.showPlayerUi();
                    if (defaultValue.valueCase != 2) {
                        str = "";
                    }
                    ComponentRegistry eventBus3 = this.eventBus;
                    StringHolder2 stringHolder = new StringHolder2(str);
                    eventBus3.getComponent(StringHolder2.class).b(stringHolder);
                } else {
                    int intValue = defaultValue.valueCase == 1 ? (Integer) defaultValue.value : 0;
                    if (intValue == 1) {
                        InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
                        if (delegate == null) {
                            throw new IllegalStateException();
                        }
                        ((NavigationController) delegate.get()).isAttached();
                    }
                }
            }
        }
    }
}
