package unnamed;

public final class MqsLogConsumer implements ValueConsumer {
    public final PlayerComponent component;

    public MqsLogConsumer(PlayerComponent playerComponent) {
        this.component = playerComponent;
    }

    @Override
    public final void accept(Object obj) {
        // Stores the value under "mqs"; a null value is stored as the text "null".
        this.component.foregroundNotificationProvider.drmSession.put("mqs", String.valueOf((Integer) obj));
    }
}
