// Stand-in for the Play services "no options" value (Api.ApiOptions.NoOptions): the options an API
// without options is used with. Its users here only pass the shared instance.
package unnamed;

public final class NoOptions implements ApiOptions {
    public static final NoOptions DEFAULT_SETTINGS = new NoOptions();

    private NoOptions() {
    }
}
