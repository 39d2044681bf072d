package app.tracking;

import app.tracking.events.InAppMessageTracker;
import app.tracking.events.NotificationTracker;

import j.m.c.g_2;

/**
 * Canonical names of the two tracker classes, resolved once when this class is initialised.
 */
public final class TrackerNames {

    public static final String IN_APP_MESSAGE_TRACKER_NAME;
    public static final String NOTIFICATION_TRACKER_NAME;
    public static final TrackerNames INSTANCE = null;

    static {
        // The value is passed to g_2.b together with a message before being stored.
        String canonicalName = InAppMessageTracker.class.getCanonicalName();
        g_2.b(canonicalName, "OSInAppMessageTracker::class.java.canonicalName");
        IN_APP_MESSAGE_TRACKER_NAME = canonicalName;
        canonicalName = NotificationTracker.class.getCanonicalName();
        g_2.b(canonicalName, "OSNotificationTracker::class.java.canonicalName");
        NOTIFICATION_TRACKER_NAME = canonicalName;
    }
}
