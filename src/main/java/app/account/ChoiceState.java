/*
 * Two shared FlightChoice constants that have no fields of their own.
 */
package app.account;

public final class ChoiceState extends FlightChoice {

    public static final ChoiceState FIRST_CHOICE = new ChoiceState();

    public static final ChoiceState SECOND_CHOICE = new ChoiceState();
}
