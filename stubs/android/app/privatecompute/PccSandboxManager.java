// Stand-in for android.app.privatecompute.PccSandboxManager, a platform service class newer than
// android-all 15 (so absent from the Robolectric runtime). Plain stand-in: the code only names the
// class (class literal and cast, to look the service up); the platform never hands one out here.
package android.app.privatecompute;

public final class PccSandboxManager {
  private PccSandboxManager() {}
}
