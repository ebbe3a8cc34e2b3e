package unnamed;

import java.util.Map;

/**
 * The host a card row is shown in: it hands out the service map the row's commands are resolved
 * against, and dismisses the card.
 */
public interface CardHost {
    Map getServices();

    void dismiss();
}
