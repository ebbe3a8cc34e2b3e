package unnamed;

import androidx.fragment.app.DialogFragment;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;

import androidx.fragment.app.Fragment;

/**
 * Operations a settings host exposes for moving between screens and fragments, for back-stack
 * control, for showing errors and for starting activities or intents.
 */
public interface SettingsNavigator {
    void addFragment(Fragment fragment);
    void clearBackStack();
    void dismiss();
    void finishActivity();
    Fragment getFragment();
    boolean hasSetting(String str);
    boolean isAttached();
    boolean isFinishing();
    boolean isResumed();
    boolean isShowing();
    void logScreen(InteractionLoggingScreen interactionLoggingScreen);
    /**
     * The bundle carries extra arguments for the target screen.
     */
    void navigateToScreen(AppScreen appScreen, Bundle bundle);
    void navigateWithArgs(ItemModel itemModel, Bundle bundle);
    void openSearch();
    void popBackStack();
    void pushScreen(ItemModel itemModel);
    void refresh();
    /**
     * Reloads the current screen's content; another name of dismiss, whose implementation
     * reloads the current home fragment.
     */
    default void reload() {
        dismiss();
    }
    void removeFragment(Fragment fragment);
    void replaceFragment(Fragment fragment);
    void setTheme(int i);
    /**
     * Selects the top-level tab at the index (the nav bar calls it when a tab is clicked).
     */
    void setCurrentItem(int index);
    void showError(NavBarAttachListener navBarAttachListener);
    void showFragment(DialogFragment baseFragment, String str);
    void showHome();
    void showNavigationError(Route route);
    void showSettings();
    void startActivityOfClass(Class cls);
    void startIntent(Intent intent);
}
