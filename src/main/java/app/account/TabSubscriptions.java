package app.account;

/**
 * The Browse card's Airlines page (ActionDispatcher kind 12; app.ui.board.BoardContentLambda names it
 * AirlinesTab).
 */
public final class TabSubscriptions extends LegalItem {
    public static final TabSubscriptions INSTANCE = new TabSubscriptions();

    private TabSubscriptions() {
    }
}
