package app.tracking.events;

/**
 * Tracks in-app message events.
 */
public class InAppMessageTracker {
}
