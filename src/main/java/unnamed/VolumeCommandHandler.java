/*
 * Applies a command's VolumeSettings extension to call audio. A command without the extension is
 * ignored. A level of zero or less turns the peer connection's receivers off. A positive level
 * turns them on and sets the voice-call stream to that fraction of its maximum, rounded up.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import android.content.Context;
import android.media.AudioManager;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class VolumeCommandHandler implements CommandHandler {

    private final Context context;
    private final PeerConnectionClient microphone;

    public VolumeCommandHandler(Context context, PeerConnectionClient microphone) {
        this.context = context;
        microphone.getClass();
        this.microphone = microphone;
    }

    @Override
    public final void handle(Command command) {
        throw null;
    }

    @Override
    public final void handleWith(Command command, Map extensions) {
        // Each read checks the extension's containing type against the command's type, and a
        // mismatch throws IllegalArgumentException.
        ProtoExtension extension = GeneratedMessageLite.checkIsLite(VolumeSettings.extension);
        if (extension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (!command.extensions.hasField(extension.descriptor)) {
            return;
        }
        ProtoExtension valueExtension = GeneratedMessageLite.checkIsLite(VolumeSettings.extension);
        if (valueExtension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet = command.extensions;
        ExtensionDescriptor descriptor = valueExtension.descriptor;
        FieldArrayMap fields = extensionSet.fields;
        if (!fields.frozen && !fields.compacted) {
            fields.compact();
        }
        int index = fields.indexOf(descriptor);
        Object stored;
        // A negative index means the field is absent; stored stays null and the extension's
        // default value is used.
        if (index >= 0) {
            stored = ((FieldEntry) fields.entries[index]).value;
        } else {
            stored = null;
        }
        // A lazily held value is replaced by its parsed form, and by its raw form if parsing
        // fails.
        if (stored instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) stored;
            stored = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                stored = lazyValue.parsed;
            } catch (InvalidProtocolBufferException exception) {
                byte tag = lazyValue.source.tag;
                stored = lazyValue.raw;
            }
        }
        VolumeSettings volumeSettings = (VolumeSettings) (stored == null ? valueExtension.defaultValue : valueExtension.fromStoredValue(stored));
        // Negative levels also count as silence; in that case the stream volume is left unchanged.
        if (volumeSettings.volumeLevel <= 0.0f) {
            microphone.setReceiversEnabled(false);
            return;
        }
        microphone.setReceiversEnabled(true);
        // When no audio service is available, the receivers stay on but the volume is not changed.
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        if (audioManager != null) {
            int currentMax = audioManager.getStreamMaxVolume(0);
            float scaleFactor = volumeSettings.volumeLevel;
            // For example, a maximum of 5 and a level of 0.5 give ceil(2.5) = 3.
            int scaledVolume = (int) Math.ceil(currentMax * scaleFactor);
            // Stream 0 is the voice-call stream, and flags 0 shows no volume UI.
            audioManager.setStreamVolume(0, scaledVolume, 0);
        }
    }
}
