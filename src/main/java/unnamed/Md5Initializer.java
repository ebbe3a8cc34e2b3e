/*
 * Creates the shared MD5 digest on the thread started by ChecksumUtil.startMd5Init; the finally
 * block releases md5Ready even when MD5 is unavailable, so waiters are not left waiting.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class Md5Initializer implements Runnable {
    public Md5Initializer() {
    }

    @Override
    public final void run() {
        try {
            ChecksumUtil.md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // md5Digest stays null; computeMd5 reports the failure
        } finally {
            ChecksumUtil.md5Ready.countDown();
        }
    }
}
