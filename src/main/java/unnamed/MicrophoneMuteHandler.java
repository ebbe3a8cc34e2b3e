/*
 * Handles a command that carries MicrophoneMuteSettings by enabling, disabling or toggling the
 * microphone through PeerConnectionClient, based on the mapped mode and the PUSH_TO_TALK setting.
 * It can then send a follow-up command through CommandSender. Mode 2 enables and mode 3 disables,
 * both only in push-to-talk; mode 4 toggles only outside push-to-talk. Bits 2 and 4 of the
 * settings' bitField0 decide whether muteCommand or unmuteCommand is sent.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

public final class MicrophoneMuteHandler implements CommandHandler {

    private final ClientSettingsStore settings;
    private final CommandSender listener;
    private final PeerConnectionClient microphone;

    public MicrophoneMuteHandler(ClientSettingsStore settings, CommandSender listener,
                                 PeerConnectionClient microphone) {
        // getClass() makes a null argument fail here with NullPointerException instead of on first
        // use.
        settings.getClass();
        this.settings = settings;
        listener.getClass();
        this.listener = listener;
        microphone.getClass();
        this.microphone = microphone;
    }

    @Override
    public final void handle(Command command) {
        // no-op
    }

    @Override
    public final void handleWith(Command command, Map extensions) {
        if (!command.hasExtension(MicrophoneMuteSettings.extension)) {
            return;
        }
        Object settingsValue = command.getExtension(MicrophoneMuteSettings.extension);
        ClientSettingsStore settings = this.settings;
        MicrophoneMuteSettings instance = (MicrophoneMuteSettings) settingsValue;
        // Unboxing throws NullPointerException if the setting holds no Boolean.
        boolean isPushToTalkMode = (Boolean) settings.getValue(DarkThemeTypeEnum.PUSH_TO_TALK);
        int mode = MuteModeHelper.toMode(instance.mode);
        // A mapped mode of 0 becomes 1, which reaches the default branch and does nothing: 0 → 1 →
        // case 0.
        if (mode == 0) {
            mode = 1;
        }
        switch (mode - 1) {
            case 1:
                if (isPushToTalkMode) {
                    microphone.setMicrophoneEnabled(true);
                    // Bit 2 marks muteCommand as set; when it is clear, nothing is sent after
                    // enabling.
                    if ((instance.bitField0 & 2) != 0) {
                        Command muteCommand = instance.muteCommand;
                        // A set bit with a null message sends Command.defaultInstance.
                        listener.send(muteCommand == null ? Command.defaultInstance : muteCommand);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (isPushToTalkMode) {
                    microphone.setMicrophoneEnabled(false);
                    // Bit 4 marks unmuteCommand as set; when it is clear, nothing is sent after
                    // disabling.
                    if ((instance.bitField0 & 4) != 0) {
                        Command unmuteCommand = instance.unmuteCommand;
                        listener.send(unmuteCommand == null ? Command.defaultInstance : unmuteCommand);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (isPushToTalkMode) {
                    return;
                }
                PeerConnectionClient microphone = this.microphone;
                // The state is read before the toggle. If the microphone was enabled, it is now
                // off and unmuteCommand is sent under bit 4; otherwise muteCommand is sent under
                // bit 2.
                boolean enabled = microphone.isMicrophoneEnabled();
                microphone.toggleMicrophone();
                if (enabled) {
                    if ((instance.bitField0 & 4) != 0) {
                        Command unmuteCommand = instance.unmuteCommand;
                        listener.send(unmuteCommand == null ? Command.defaultInstance : unmuteCommand);
                        return;
                    }
                    return;
                } else if ((instance.bitField0 & 2) != 0) {
                    Command muteCommand = instance.muteCommand;
                    listener.send(muteCommand == null ? Command.defaultInstance : muteCommand);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
