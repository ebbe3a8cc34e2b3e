package unnamed;

public final class SettingsAbMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((Settings) obj).getValue();
    }
}
