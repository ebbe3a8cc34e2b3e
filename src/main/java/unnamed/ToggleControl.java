package unnamed;

import java.util.Objects;

/**
 * Toggle state of a clickable item: whether it is checked, the endpoint and optional confirm
 * dialog for switching it on (confirm) and off (cancel), a payload posted on the event bus after
 * a direct switch, and the client setting the switch mirrors, if any. Compared by value.
 */
public final class ToggleControl {
    public final boolean checked;
    public final ConfirmDialog confirmRenderer;
    public final ConfirmDialog cancelRenderer;
    public final Command confirmEndpoint;
    public final Command cancelEndpoint;
    public final Object payload;
    public final DarkThemeTypeEnum darkTheme;

    public ToggleControl(boolean checked, ConfirmDialog confirmRenderer, ConfirmDialog cancelRenderer,
            Command confirmEndpoint, Command cancelEndpoint, Object payload, DarkThemeTypeEnum darkTheme) {
        this.checked = checked;
        this.confirmRenderer = confirmRenderer;
        this.cancelRenderer = cancelRenderer;
        this.confirmEndpoint = confirmEndpoint;
        this.cancelEndpoint = cancelEndpoint;
        this.payload = payload;
        this.darkTheme = darkTheme;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ToggleControl)) {
            return false;
        }
        ToggleControl that = (ToggleControl) o;
        return checked == that.checked
                && Objects.equals(confirmRenderer, that.confirmRenderer)
                && Objects.equals(cancelRenderer, that.cancelRenderer)
                && Objects.equals(confirmEndpoint, that.confirmEndpoint)
                && Objects.equals(cancelEndpoint, that.cancelEndpoint)
                && Objects.equals(payload, that.payload)
                && Objects.equals(darkTheme, that.darkTheme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(checked, confirmRenderer, cancelRenderer, confirmEndpoint, cancelEndpoint, payload, darkTheme);
    }

    @Override
    public String toString() {
        return "ToggleControl{checked=" + checked + ", confirmRenderer=" + confirmRenderer
                + ", cancelRenderer=" + cancelRenderer + ", confirmEndpoint=" + confirmEndpoint
                + ", cancelEndpoint=" + cancelEndpoint + ", payload=" + payload
                + ", darkTheme=" + darkTheme + "}";
    }
}
