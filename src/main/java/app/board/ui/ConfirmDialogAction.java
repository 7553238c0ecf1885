/*
 * Carries an info row's three texts, its confirm and dismiss callbacks and a flags value, and when
 * invoked with a composer renders them through BoardComponents.InfoRow.
 */
package app.board.ui;

import app.state.Composer;
import app.state.ComposeHelpers;
import functions.Function0;
import functions.Function2;
import lang.Unit;

public final class ConfirmDialogAction implements Function2 {

    public final String codeText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String subtitleText;
    public final String titleText;

    public ConfirmDialogAction(
            String title, String subtitle, String code, Function0 confirm, Function0 dismiss, int unused, int flagsValue) {
        this.titleText = title;
        this.subtitleText = subtitle;
        this.codeText = code;
        this.onConfirm = confirm;
        this.onDismiss = dismiss;
        this.flags = flagsValue;
    }

    public final int flags;

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer currentComposer = (Composer) composer;
        ((Integer) obj).getClass();
        // The changed mask is computed fresh from 1 on every call; the second argument is only
        // cast to Integer, which fails on null or on another type, and its value is not used.
        int changed = ComposeHelpers.changedFlags(1);
        BoardComponents.InfoRow(titleText, subtitleText, codeText, onConfirm, onDismiss, currentComposer, changed, flags);
        return Unit.INSTANCE;
    }
}
