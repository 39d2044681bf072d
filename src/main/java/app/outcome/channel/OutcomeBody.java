package app.outcome.channel;

/**
 * The body of an outcome source.
 */
public interface OutcomeBody {
}
