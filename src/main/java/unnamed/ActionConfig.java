package unnamed;

/**
 * An action's title, icon and content description resources, and whether it shows.
 */
public interface ActionConfig {
    int getTitleRes();

    boolean isVisible();

    int getIconRes();

    int getContentDescriptionRes();
}
