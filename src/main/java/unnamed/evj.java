package unnamed;

import androidx.webkit.Profile;

/**
 * A WebView profile together with its name. The name "Default" marks the default profile, whose
 * cookies live in the process-wide cookie manager; other profiles use their own.
 */
public final class evj {
    public final Profile a;
    public final String b;

    public evj(Profile profile, String name) {
        this.a = profile;
        this.b = name;
    }
}
