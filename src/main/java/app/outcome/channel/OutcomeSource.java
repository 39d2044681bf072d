package app.outcome.channel;

public final class OutcomeSource {

    // Source of an Outcome.
    // - Includes a direct and an indirect body
    public OutcomeSource(OutcomeBody directBody, OutcomeBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    /**
     * Public and non-final, so either body can be replaced after construction.
     */
    public OutcomeBody directBody;
    public OutcomeBody indirectBody;

    @Override
    public String toString() {
        // Concatenation prints null for a missing body instead of throwing.
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}';
    }
}
