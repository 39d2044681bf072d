package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Callers can match getLauncherPackages against the current launcher before applyBadge, whose
 * failures surface as LauncherBadgeException.
 */
public interface LauncherBadger {
    /**
     * Applies the badge to the launcher
     *
     * @param context    App context
     * @param component  Component the badge belongs to
     * @param badgeCount A new badge count to apply
     * @throws LauncherBadgeException Any exception with a badge
     */
    void applyBadge(Context context, ComponentName component, int badgeCount) throws LauncherBadgeException;

    /**
     * @return the list of packages that are supported by this {@link LauncherBadger}
     */
    List<String> getLauncherPackages();
}
