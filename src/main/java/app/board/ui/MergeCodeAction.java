package app.board.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The merge "enter code" sheet's action (BoardLambda kind 1). Nothing builds that kind, and no file
 * holds the action's job (the link-code API is named nowhere): it fails.
 */
public final class MergeCodeAction implements kotlin.jvm.functions.Function0 {
    public MergeCodeAction(CoroutineScope scope, MutableState openLink, MutableState linkCode, MutableState mergeCode, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("MergeCodeAction: BoardLambda kind 1 is built by nothing");
    }
}
