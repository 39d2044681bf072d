package app.image;

/**
 * Hears the result of a dispatched outcome.
 */
public interface OutcomeCallback {
}
