/*
 * Builds PopupLoggingStep instances from three injected sources: an interaction holder that yields
 * an event-logger source, an application component, and a config source. Each create call makes a
 * new step with a newly created event logger.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class PopupLoggingStepFactory {
    private final Provider interactionHolder;
    private final Provider applicationComponentProvider;
    private final Provider flagsProvider;

    public PopupLoggingStepFactory(Provider interactionHolder,
                                   Provider applicationComponent, Provider flags) {
        this.interactionHolder = interactionHolder;
        // Each argument is stored and then null-checked, so construction fails with
        // NullPointerException on any null provider.
        if (interactionHolder==null) {
            throw new NullPointerException();
        }
        this.applicationComponentProvider = applicationComponent;
        if (applicationComponent==null) {
            throw new NullPointerException();
        }
        this.flagsProvider = flags;
        if (flags==null) {
            throw new NullPointerException();
        }
    }

    public final PopupLoggingStep create(LoggerArgsSpec args) {
        Object t = ((OptionalHolder2) ((InteractionHolder) interactionHolder).holder).value;
        // The application component is required to be non-null when the step is created, so a null
        // one throws here rather than later in onHide.
        return new PopupLoggingStep(((InteractionLoggerSource) t).create(false),
                Objects.requireNonNull((ApplicationComponent) applicationComponentProvider.get()),
                ((ConfigSourceProvider) flagsProvider).get(), args);
    }
}
