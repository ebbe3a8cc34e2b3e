/*
 * Applies a volume control action, carried as a protobuf extension on a command, to the player
 * through a SubscriptionTask. handleWith checks that the extension belongs to the command's
 * message type, reads it (unwrapping a lazily parsed value) and switches on the action type: raise
 * or lower volume by a percentage, unmute, set an absolute percentage, or mute. A "USER_ACTION"
 * key in the task's pending set acts as a mute hold: the mute action adds it, the other handled
 * types remove it, and unmute and volume changes apply only when the set is then empty.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class VolumeControlActionCommandResolver implements CommandHandler {
    private static final batd logger = batd.create();
    /**
     * Supplies the pending set and seek helper that every branch of handleWith reads and changes;
     * the constructor guarantees it is not null.
     */
    private final SubscriptionTask volumeController;

    public VolumeControlActionCommandResolver(SubscriptionTask subscriptionTask) {
        if (subscriptionTask != null) {
            this.volumeController = subscriptionTask;
        } else {
            throw new NullPointerException();
        }
    }

    @Override // unnamed.CommandResolver
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandResolver
    public final void handleWith(Command command, Map map) {
        // The default-instance comparison confirms that the extension is declared for the
        // command's message type; on a mismatch the outer else throws IllegalArgumentException.
        ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(VolumeControlAction.extension);
        if (extension.containingDefaultInstance == command.getDefaultInstanceForType()) {
            // An absent extension is logged and ignored rather than thrown as an error.
            if (!command.extensions.hasField(extension.descriptor)) {
                ((basz) ((basz) logger.entry()).withSource("com/google/android/apps/youtube/unplugged/innertube/command/VolumeControlActionCommandResolver", "resolve", 42, "VolumeControlActionCommandResolver.java")).log("Null volume control action received.");
                return;
            }
            ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(VolumeControlAction.extension);
            if (extension2.containingDefaultInstance == command.getDefaultInstanceForType()) {
                ExtensionSet extensionSet = command.extensions;
                ExtensionDescriptor extensionDescriptor = extension2.descriptor;
                FieldSet fieldSet = extensionSet.fields;
                if (!fieldSet.frozen && !fieldSet.prepared) {
                    fieldSet.prepare();
                }
                // A negative index means there is no entry, which leaves obj null, so the
                // extension's default value is used below.
                int index = fieldSet.indexOf(extensionDescriptor);
                Object obj = null;
                if (index >= 0) {
                    obj = ((FieldEntry) fieldSet.entries[index]).value;
                }
                // Unwraps a lazily parsed extension value.
                if (obj instanceof LazyValue) {
                    LazyValue lazyValue = (LazyValue) obj;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        obj = lazyValue.parsedValue;
                    } catch (InvalidProtocolBufferException e) {
                        byte sourceTag = lazyValue.source.tag;
                        obj = lazyValue.fallbackValue;
                    }
                }
                // A null value falls back to the extension default; otherwise the stored value is
                // converted from its field-set form.
                VolumeControlAction action = (VolumeControlAction) (obj == null ? extension2.defaultValue : extension2.fromFieldSetType(obj));
                int type = VolumeActionType.forNumber(action.actionType);
                // A forNumber result of 0 is mapped to 1, so after the subtraction below both 0
                // and 1 reach the default branch; types 2 to 6 select cases 1 to 5.
                int i = 1;
                if (type != 0) {
                    i = type;
                }
                switch (i - 1) {
                    // Type 2 raises volume by amount percent; for example, amount 10 with the
                    // player at 50 percent gives 0.5 + 0.1 = 0.6.
                    case 1: {
                        SubscriptionTask task = this.volumeController;
                        int hashCode = "USER_ACTION".hashCode();
                        HashedSet pendingSet = (HashedSet) task.pendingSet;
                        // The hash of the key is computed first and passed with it to the index
                        // lookup in the set.
                        int userActionIndex = HashedSetIndex.indexOf(pendingSet, "USER_ACTION", hashCode);
                        if (userActionIndex >= 0) {
                            pendingSet.removeAt(userActionIndex);
                        }
                        // Once no hold remains, the player is unmuted unless it is already
                        // unmuted.
                        if (pendingSet.count <= 0) {
                            PlayerSeekHelper helper = task.seekHelper;
                            if (!helper.player.isUnmuted()) {
                                helper.playerRequest.unmute();
                            }
                        }
                        // An amount of 0 skips the volume change, leaving only the hold removal
                        // and the unmute.
                        float f = action.amount / 100.0f;
                        if (f != 0.0f) {
                            PlayerSeekHelper helper2 = task.seekHelper;
                            int current = helper2.player.getVolumePercent();
                            // When getVolumePercent returns -1, the base is the last stored
                            // volume, already a 0 to 1 fraction, instead of the current percent
                            // divided by 100.
                            float volume = (current == -1 ? helper2.volumeState.getLastVolume() : current / 100.0f) + f;
                            if (pendingSet.count <= 0) {
                                // The sum is clamped to 0 to 1, so amount 30 at 90 percent sets
                                // 1.0 rather than 1.2.
                                helper2.setVolume(Math.min(Math.max(volume, 0.0f), 1.0f));
                            }
                        }
                        return;
                    }
                    // Type 3 takes the same steps as type 2 with the amount negated: amount 10 at
                    // 50 percent gives 0.4, and amount 80 at 50 percent clamps to 0.
                    case 2: {
                        SubscriptionTask task = this.volumeController;
                        int hashCode = "USER_ACTION".hashCode();
                        HashedSet pendingSet = (HashedSet) task.pendingSet;
                        int userActionIndex = HashedSetIndex.indexOf(pendingSet, "USER_ACTION", hashCode);
                        if (userActionIndex >= 0) {
                            pendingSet.removeAt(userActionIndex);
                        }
                        if (pendingSet.count <= 0) {
                            PlayerSeekHelper helper = task.seekHelper;
                            if (!helper.player.isUnmuted()) {
                                helper.playerRequest.unmute();
                            }
                        }
                        float f2 = -(action.amount / 100.0f);
                        if (f2 != 0.0f) {
                            PlayerSeekHelper helper2 = task.seekHelper;
                            int current = helper2.player.getVolumePercent();
                            float volume = (current == -1 ? helper2.volumeState.getLastVolume() : current / 100.0f) + f2;
                            if (pendingSet.count <= 0) {
                                helper2.setVolume(Math.min(Math.max(volume, 0.0f), 1.0f));
                            }
                        }
                        return;
                    }
                    // Type 4 only removes the hold and unmutes; the amount is ignored.
                    case 3: {
                        SubscriptionTask task = this.volumeController;
                        int hashCode = "USER_ACTION".hashCode();
                        HashedSet pendingSet = (HashedSet) task.pendingSet;
                        int userActionIndex = HashedSetIndex.indexOf(pendingSet, "USER_ACTION", hashCode);
                        if (userActionIndex >= 0) {
                            pendingSet.removeAt(userActionIndex);
                        }
                        if (pendingSet.count <= 0) {
                            PlayerSeekHelper helper = task.seekHelper;
                            if (!helper.player.isUnmuted()) {
                                helper.playerRequest.unmute();
                            }
                        }
                        return;
                    }
                    // Type 5 sets the volume to amount as a percentage, clamped: amount 150 gives
                    // 1.0 and amount -5 gives 0. It is applied only when no hold remains.
                    case 4: {
                        SubscriptionTask task = this.volumeController;
                        int hashCode = "USER_ACTION".hashCode();
                        HashedSet pendingSet = (HashedSet) task.pendingSet;
                        int userActionIndex = HashedSetIndex.indexOf(pendingSet, "USER_ACTION", hashCode);
                        if (userActionIndex >= 0) {
                            pendingSet.removeAt(userActionIndex);
                        }
                        if (pendingSet.count <= 0) {
                            PlayerSeekHelper helper = task.seekHelper;
                            if (!helper.player.isUnmuted()) {
                                helper.playerRequest.unmute();
                            }
                        }
                        float f3 = action.amount;
                        if (pendingSet.count <= 0) {
                            float volume = Math.min(Math.max(f3 / 100.0f, 0.0f), 1.0f);
                            task.seekHelper.setVolume(volume);
                        }
                        return;
                    }
                    // Type 6 adds the hold key, which the other handled types remove before they
                    // unmute or change volume, and mutes the player if it is not already muted.
                    case 5: {
                        SubscriptionTask task = this.volumeController;
                        task.pendingSet.add("USER_ACTION");
                        PlayerSeekHelper helper = task.seekHelper;
                        if (!helper.player.isMuted()) {
                            helper.playerRequest.mute();
                        }
                        return;
                    }
                    // Covers type values 0, 1 and anything above 6; it logs and returns without
                    // touching the player.
                    default:
                        ((basz) ((basz) logger.entry()).withSource("com/google/android/apps/youtube/unplugged/innertube/command/VolumeControlActionCommandResolver", "resolve", 68, "VolumeControlActionCommandResolver.java")).log("Unknown volume control action type received.");
                        return;
                }
            } else {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
        } else {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }
}
