/*
 * Static accessor returning AirportBoardApi's shared instance.
 */
package app.account;

public final class RepositoryProvider {
    public static AirportBoardApi getRepository() {
        return AirportBoardApi.Companion.getShared();
    }
}
