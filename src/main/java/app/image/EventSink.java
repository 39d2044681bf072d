package app.image;

/**
 * Receives tracked events.
 */
public interface EventSink {
}
