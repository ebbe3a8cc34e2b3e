package unnamed;

/**
 * Handle passed to ActivityThemer.attachView on API 31 and up, where the platform splash screen
 * is used; the themer keeps it as its callback.
 */
public final class SplashScreenHandle {
}
