/*
 * Resolves the canonical class names of the in-app message tracker and the notification tracker
 * once, when the class is initialized, and exposes them as constants. Each name is checked for
 * null before it is stored.
 */
package app.tracking;

import app.tracking.events.InAppMessageTracker;
import app.tracking.events.NotificationTracker;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerNames {

    public static final String IN_APP_MESSAGE_TRACKER_NAME;
    public static final String NOTIFICATION_TRACKER_NAME;
    public static final TrackerNames INSTANCE = null;

    static {
        // The value is passed to Intrinsics.checkNotNullExpressionValue together with a message before being stored.
        String canonicalName = InAppMessageTracker.class.getCanonicalName();
        // If the name is null this throws NullPointerException with the given message, so class
        // initialization fails instead of storing null.
        Intrinsics.checkNotNullExpressionValue(canonicalName, "OSInAppMessageTracker::class.java.canonicalName");
        IN_APP_MESSAGE_TRACKER_NAME = canonicalName;
        canonicalName = NotificationTracker.class.getCanonicalName();
        Intrinsics.checkNotNullExpressionValue(canonicalName, "OSNotificationTracker::class.java.canonicalName");
        NOTIFICATION_TRACKER_NAME = canonicalName;
    }
}
