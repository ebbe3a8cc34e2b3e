/*
 * Turns the "MdxServerSelection" preference string into an MdxServerSelection constant. DEFAULT is
 * used both when the key is missing and when the stored name matches no constant, the latter also
 * being logged.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class MdxServerSelectionProvider implements Provider2 {
    private final UntypedValueSupplier preferencesProvider;

    public MdxServerSelectionProvider(UntypedValueSupplier preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        String string = ((SharedPreferences) this.preferencesProvider.get()).getString("MdxServerSelection", MdxServerSelection.DEFAULT.name());
        MdxServerSelection mdxServerSelection;
        try {
            // Enum.valueOf needs an exact, case-sensitive constant name; a stored "default" in
            // lower case throws IllegalArgumentException and falls back to DEFAULT.
            mdxServerSelection = Enum.valueOf(MdxServerSelection.class, string);
        } catch (IllegalArgumentException e) {
            ((basz) PrimesLoggerHolder.singletonLogger.at().withTag(bate.a, "MDX.MdxModule")).withCause(e).withSource("com/google/android/libraries/youtube/mdx/module/MdxSharedModule$SharedModule", "provideMdxServerSelection", 516, "MdxSharedModule.java").log("Bogus value in shared preferences for key %s value %s, returning default value.", "MdxServerSelection", string);
            mdxServerSelection = MdxServerSelection.DEFAULT;
        }
        // A null here throws NullPointerException, keeping the non-null contract for callers.
        if (mdxServerSelection != null) {
            return mdxServerSelection;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
