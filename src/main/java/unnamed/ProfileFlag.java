package unnamed;

/**
 * A profile flag. PutProfileFlagUpdater stores only its enabled value under the flag's key.
 */
public final class ProfileFlag {
    public boolean enabled;
}
