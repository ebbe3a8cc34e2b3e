/*
 * Declares a default ThemeRequest source, a bvkf event handler getter and release.
 */
package unnamed;

public interface ActivityComponent {
    ThemeRequest provideDefault();

    bvkf getEventHandler();
    void release();
}
