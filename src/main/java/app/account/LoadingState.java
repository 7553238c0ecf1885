package app.account;

/** The sheet's subscription page while its state loads (NavigationAction kind 8 sends it; BoardActionHandler opens the sheet on it). */
public final class LoadingState extends LegalItem {
    public static final LoadingState INSTANCE = new LoadingState();
    public static final LoadingState IDLE = INSTANCE;

    private LoadingState() {
    }
}
