package unnamed;


public final class BackPressHandler3 implements HostCall {
    public final NavigationHost host;

    public BackPressHandler3(NavigationHost host) {
        this.host = host;
    }

    /**
     * Forwards the back press for host through AppManager$1 and returns no value.
     */
    @Override
    public final Object get() {
        AppManager$1._lambda$onBackPressed$0(host);
        return null;
    }
}
