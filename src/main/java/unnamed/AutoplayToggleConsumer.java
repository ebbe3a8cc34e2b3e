/*
 * Listens for client setting change events and passes the Boolean value to the card stack's count
 * text refresh only when the changed setting is the highlights autoplay one.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.widget.TextCardStack;

public final class AutoplayToggleConsumer implements ValueConsumer {
    public final TextCardStack stack;

    public AutoplayToggleConsumer(TextCardStack stack) {
        this.stack = stack;
    }

    @Override
    public final void accept(Object obj) {
        // Any object that is not a ClientSettingEvent fails this cast.
        ClientSettingEvent event = (ClientSettingEvent) obj;
        if (event.getSetting().equals(DarkThemeTypeEnum.UNPLUGGED_LENSES_HIGHLIGHTS_AUTOPLAY)) {
            stack.updateCountText((Boolean) event.getValue());
        }
    }
}
