package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Message;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J29, volume from a remote: VolumeHandler's message 1 records arg1 as the new volume, message 0
 * re-reads the device's music volume as a percentage, and any other message leaves the state alone.
 * The state is built by VolumeStateFactory over the application context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class VolumeHandlerTest {
    @Test
    public void messageOneSetsTheVolumeMessageZeroReadsTheDeviceOthersAreIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        VolumeState state = (VolumeState) new VolumeStateFactory(() -> app, () -> new TimeSource() {}).get();
        VolumeHandler handler = new VolumeHandler(state);

        handler.handleMessage(Message.obtain(handler, 2, 40, 0));
        assertNull(state.volume);

        handler.handleMessage(Message.obtain(handler, 1, 40, 0));
        assertEquals(Integer.valueOf(40), state.volume);

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        handler.handleMessage(Message.obtain(handler, 0));
        assertEquals(Integer.valueOf(100), state.volume);
    }
}
