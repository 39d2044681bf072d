package app.outcome.channel;

/**
 * The kind of outcome that is dispatched.
 */
public interface OutcomeTarget {
}
