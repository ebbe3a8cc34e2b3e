/*
 * Contract for a controller of spoken announcements: it registers listeners, announces text now or
 * after a delay, sets locale, verbosity, speech and focus highlighting, and starts or stops.
 */
package unnamed;

import java.util.Locale;

public interface AccessibilityController {
    void addListener(ElementsEventListener listener);

    void announce(String text, int type, String label);

    void announceDelayed(long delayMillis, String text);

    void clear();

    RequestObservable getRequests();

    void removeListener(ElementsEventListener listener);

    void setFocusHighlight(boolean enabled);

    void setLocale(Locale locale);

    void setSpeechEnabled(boolean enabled);

    void setVerbosity(int verbosity);

    void start();

    void stop();
}
