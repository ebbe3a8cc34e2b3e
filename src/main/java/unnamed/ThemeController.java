package unnamed;

/**
 * Contract for a theme store: start and stop bracket its work, setTheme applies a requested theme.
 */
public interface ThemeController
{

    void setTheme(ThemeRequest themerequest);

    void start();

    void stop();
}
