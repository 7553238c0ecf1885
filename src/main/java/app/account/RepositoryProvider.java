/*
 * Static accessor returning the value held in AirportBoardApi.lazyInstance, cast to
 * AirportBoardApi.
 */
package app.account;

public final class RepositoryProvider {
    public static AirportBoardApi getRepository() {
        return (AirportBoardApi) AirportBoardApi.lazyInstance.getValue();
    }
}
