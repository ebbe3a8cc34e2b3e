package unnamed;

import java.util.Set;

/** Sends logs to multiple loggers. */
public final class LogDispatcher implements ComponentRegistry2 {
    /**
     * The set is stored without copying. Loggers are called in its iteration order.
     */
    private final Set loggers;

    public LogDispatcher(final Set loggers) {
        this.loggers = loggers;
    }

    /**
     * Logs text at a given level with a newly built context.
     *
     * @param type Severity type to be logged.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     * @throws IllegalStateException if the built context sets an ElementsConfig together with
     *     other values.
     */
    @Override
    public final void log(final LogType type, final String msg, final Object... args) {
        // Each call builds a fresh default context, so no caller values reach the loggers.
        final ConversionContext context = ConversionContext.newBuilder().build();

        // The same check appears in all three methods that build their own context. Keep the three
        // copies in sync.
        if ((((CollectionHost) context).elementsConfig != null)
                && ((CollectionHost) context).otherValuesSet) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set"
                    + " on the ConversionContext, like useIncrementalMountOnChildren, "
                    + "useLegacyVisible, and elementsInteractionLogger. Configure them through "
                    + "the ElementsConfig instead of directly on the ConversionContext.");
        }
        // This overload always forwards a null throwable and a null errorAttribution.
        dispatchLog(type, context, null, null, msg, args);
    }

    /**
     * Logs text for the given {@link LogEvent2} with a newly built context tagged with the
     * event's name.
     *
     * @param logEvent The event to associate with the log.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     * @throws IllegalStateException if the built context sets an ElementsConfig together with
     *     other values.
     */
    @Override
    public final void logWithTag(final LogEvent2 logEvent, final String msg, final Object... args) {
        // The tag is set through a cast to ConversionConfigBuilderImpl. Any other builder type
        // returned by newBuilder throws ClassCastException.
        final ConversionConfigBuilder conversionContext = ConversionContext.newBuilder();

        ((ConversionConfigBuilderImpl) conversionContext).logTag =
                new StringBuilder().append(logEvent.name);

        // The tag must be set before build(), since the context is built from the builder's state.
        final ConversionContext context = conversionContext.build();

        if ((((CollectionHost) context).elementsConfig != null)
                && ((CollectionHost) context).otherValuesSet) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set"
                    + " on the ConversionContext, like useIncrementalMountOnChildren, "
                    + "useLegacyVisible, and elementsInteractionLogger. Configure them through "
                    + "the ElementsConfig instead of directly on the ConversionContext.");
        }
        dispatchLogWithTag(logEvent, context, null, null, msg, args);
    }

    /**
     * Logs text at a given level.
     *
     * @param type Severity type to be logged.
     * @param context Context to be passed to each logger.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     */
    @Override
    public final void logWithContext(
            final LogType type, final ConversionContext context, final String msg,
            final Object... args) {
        // The caller's context is forwarded unchanged, with no ElementsConfig check.
        dispatchLog(type, context, null, null, msg, args);
    }

    /**
     * Logs text for the given {@link LogEvent2}.
     *
     * @param logEvent The event to associate with the log.
     * @param context Context to be passed to each logger.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     */
    @Override
    public final void logWithTagAndContext(
            final LogEvent2 logEvent, final ConversionContext context, final String msg,
            final Object... args) {
        dispatchLogWithTag(logEvent, context, null, null, msg, args);
    }

    /**
     * Logs text for the given {@link LogEvent2} with a newly built context tagged with the
     * event's name.
     *
     * @param tag The event to associate with the log.
     * @param throwable The {@link Throwable} that was thrown.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     * @throws IllegalStateException if the built context sets an ElementsConfig together with
     *     other values.
     */
    @Override
    public final void logWithTagAndThrowable(
            final LogEvent2 tag, final Throwable throwable, final String msg,
            final Object... args) {
        // This follows the same steps as logWithTag but also forwards the throwable.
        final ConversionConfigBuilder conversionContext = ConversionContext.newBuilder();

        ((ConversionConfigBuilderImpl) conversionContext).logTag =
                new StringBuilder().append(tag.name);

        final ConversionContext context = conversionContext.build();

        if ((((CollectionHost) context).elementsConfig != null)
                && ((CollectionHost) context).otherValuesSet) {
            throw new IllegalStateException("Setting an ElementsConfig overrides other values set"
                    + " on the ConversionContext, like useIncrementalMountOnChildren, "
                    + "useLegacyVisible, and elementsInteractionLogger. Configure them through "
                    + "the ElementsConfig instead of directly on the ConversionContext.");
        }
        dispatchLogWithTag(tag, context, throwable, null, msg, args);
    }

    /**
     * @param type Severity type to be logged.
     * @param context Context to be passed to each logger.
     * @param throwable The {@link Throwable} that was thrown.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     */
    @Override
    public final void logWithContextAndThrowable(
            final LogType type, final ConversionContext context, final Throwable throwable,
            final String msg, final Object... args) {
        dispatchLog(type, context, throwable, null, msg, args);
    }

    /**
     * Logs text for the given {@link LogEvent2}.
     *
     * @param tag The event to associate with the log.
     * @param context Context to be passed to each logger.
     * @param throwable The {@link Throwable} that was thrown.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     */
    @Override
    public final void logWithTagContextThrowable(
            final LogEvent2 tag, final ConversionContext context, final Throwable throwable,
            final String msg, final Object... args) {
        dispatchLogWithTag(tag, context, throwable, null, msg, args);
    }

    /**
     * Passes the log to every registered logger.
     *
     * @param type Severity type to be logged.
     * @param context Context to be passed to each logger.
     * @param throwable The {@link Throwable} that was thrown, or {@code null}.
     * @param errorAttribution Contains the source for the error.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     */
    @Override
    public final void dispatchLog(
            final LogType type, final ConversionContext context, final Throwable throwable,
            final ErrorAttribution errorAttribution, final String msg, final Object... args) {
        // Every logger receives identical arguments. An exception from one logger stops the rest,
        // and an empty set logs nothing.
        for (ComponentRegistry2 logger : (Iterable<ComponentRegistry2>) loggers) {
            logger.dispatchLog(type, context, throwable, errorAttribution, msg, args);
        }
    }

    /**
     * Passes the log for the given {@link LogEvent2} to every registered logger.
     *
     * @param logEvent The event to associate with the log.
     * @param context Context to be passed to each logger.
     * @param throwable The {@link Throwable} that was thrown, or {@code null}.
     * @param errorAttribution Contains the source for the error.
     * @param msg The text to be logged.
     * @param args Message parameters substituted into {@code msg}.
     */
    @Override
    public final void dispatchLogWithTag(
            final LogEvent2 logEvent, final ConversionContext context,
            final Throwable throwable, final ErrorAttribution errorAttribution, final String msg,
            final Object... args) {
        // This works like dispatchLog. A set element that is not a ComponentRegistry2 throws
        // ClassCastException.
        for (ComponentRegistry2 logger : (Iterable<ComponentRegistry2>) loggers) {
            logger.dispatchLogWithTag(logEvent, context, throwable, errorAttribution, msg, args);
        }
    }
}
