package unnamed;

public final class MdxResponseInfoExtractor implements InfoFunction {
    @Override
    public final Object getSessionInfo(Object obj) {
        WrapperMessage wrapperMessage = (WrapperMessage) obj;
        // Reading the field makes sure the service class is initialized.
        int loaded = MdxRemoteControlService.classLoaded;
        wrapperMessage.getClass();
        ContextMessage contextMessage = wrapperMessage.context;
        return contextMessage == null ? ContextMessage.DEFAULT_INSTANCE : contextMessage;
    }
}
