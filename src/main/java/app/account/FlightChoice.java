package app.account;

/**
 * The trip choice a new watch is added with; ChoiceState.FIRST_CHOICE (no trip),
 * ChoiceState.SECOND_CHOICE (a new trip) and ExistingFlight (an existing trip by id).
 */
public abstract class FlightChoice {
}
