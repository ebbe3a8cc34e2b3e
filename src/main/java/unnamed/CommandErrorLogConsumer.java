/*
 * Takes a Throwable and logs it through the held logger as a command execution error, with the
 * held event context and a fixed rich-content message.
 */
package unnamed;

public final class CommandErrorLogConsumer implements ValueConsumer  {
    public final ErrorLogger7 logger;
    public final ConversionContext eventContext;

    public CommandErrorLogConsumer(ErrorLogger7 logger,
            ConversionContext eventContext) {
        this.logger = logger;
        this.eventContext = eventContext;
    }

    @Override
    public void accept(Object o) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        Throwable error = (Throwable) o;
        String tag = EditableTextUtil.tag;
        logger.log(
                LogType
                        .LOG_TYPE_COMMAND_EXECUTION_ERROR,
                eventContext,
                error,
                "Failed to handle rich content command.");
    }
}
