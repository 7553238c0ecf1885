package app.board.ui;

/**
 * Click lambdas by kind; kind 3: the onboarding screen's "manual" choice finishes it without the
 * location permission (onDone gets false).
 */
public final class ClickLambda implements wb.a_2 {
    public final wb.c_2 onDone;
    public final int kind;

    public ClickLambda(wb.c_2 onDone, int kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onDone.g(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
