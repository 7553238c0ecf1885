package app.board.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The merge "enter code" sheet's submit (BoardLambda kind 1, missing): written from its call so
 * that BoardLambda compiles; nothing builds that kind yet, so it fails when run.
 */
public final class MergeCodeAction implements Function0 {
    public MergeCodeAction(CoroutineScope scope, MutableState openLink, MutableState linkCode, MutableState mergeCode, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("MergeCodeAction: BoardLambda kind 1 is built by nothing");
    }
}
