package app.tracking.events;

/**
 * Tracks notification events.
 */
public class NotificationTracker {
}
