/*
 * Wraps a fallback notification action and overrides it while an MDX session is active. In that
 * case the icon and title switch to fixed resources, the action name becomes "noop", and the
 * action is hidden. Otherwise each query defers to the fallback. Every query resolves the session
 * manager again through the provider's delegate, so answers follow the current session rather than
 * the one present at construction. The start, stop, reset and listener hooks do nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Provider;

public final class CastControllerAction implements ControllerAction
{
    private final FallbackControllerAction fallback;
    /**
     * Must be a DelegatingProvider. Its delegate is read on every call, and an unset delegate
     * makes each query throw IllegalStateException.
     */
    private final Provider controllerProvider;

    public CastControllerAction(final FallbackControllerAction fallback, final Provider controllerProvider) {
        this.fallback = fallback;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final int getIconRes() {
        final InjectProvider controller = ((DelegatingProvider)this.controllerProvider).delegate;
        if (controller == null) {
            throw new IllegalStateException();
        }
        // With an active session this returns a fixed icon resource; without one it returns
        // whatever the fallback reports.
        return ((MdxSessionManager)controller.get()).hasActiveSession() ? 2131231964 : this.fallback.getIconRes();
    }

    @Override
    public final int getTitleRes() {
        final InjectProvider controller = ((DelegatingProvider)this.controllerProvider).delegate;
        if (controller == null) {
            throw new IllegalStateException();
        }
        return ((MdxSessionManager)controller.get()).hasActiveSession() ? 2132018477 : this.fallback.getTitleRes();
    }

    @Override
    public final String getActionName() {
        final InjectProvider controller = ((DelegatingProvider)this.controllerProvider).delegate;
        if (controller == null) {
            throw new IllegalStateException();
        }
        // "noop" while a session is active, so the fallback's action cannot be triggered through
        // this name during casting.
        return ((MdxSessionManager)controller.get()).hasActiveSession() ? "noop" : this.fallback.getActionName();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void setListener(final ActionListener actionListener) {
    }

    @Override
    public final Set getHandledActions() {
        // Returns the same four notification action strings whatever the session state.
        return ImmutableSet.of("com.google.android.libraries.youtube.player.action.controller_notification_retry", "com.google.android.libraries.youtube.player.action.controller_notification_replay", "com.google.android.libraries.youtube.player.action.controller_notification_pause", "com.google.android.libraries.youtube.player.action.controller_notification_play");
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean handlesAction(final String anObject) {
        final InjectProvider controller = ((DelegatingProvider)this.controllerProvider).delegate;
        if (controller == null) {
            throw new IllegalStateException();
        }
        // Compares against exactly the name getActionName would give, so during a session only
        // "noop" matches. A null argument throws NullPointerException.
        return anObject.equals(((MdxSessionManager)controller.get()).hasActiveSession() ? "noop" : this.fallback.getActionName());
    }

    @Override
    public final boolean isEnabled() {
        final InjectProvider controller = ((DelegatingProvider)this.controllerProvider).delegate;
        if (controller == null) {
            throw new IllegalStateException();
        }
        ((MdxSessionManager)controller.get()).hasActiveSession();
        // Reports enabled whether or not a session is active.
        return true;
    }

    @Override
    public final boolean isVisible() {
        final InjectProvider controller = ((DelegatingProvider)this.controllerProvider).delegate;
        if (controller == null) {
            throw new IllegalStateException();
        }
        // Hidden while a session is active and visible otherwise, so the fallback action only
        // shows when not casting.
        return !((MdxSessionManager)controller.get()).hasActiveSession();
    }

    @Override
    public final void onReset() {
    }
}
