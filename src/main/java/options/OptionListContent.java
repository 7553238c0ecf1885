package options;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The terminal chooser sheet's option list (BoardLambda kind 4, missing): written from its call so
 * that BoardLambda compiles; nothing builds that kind yet, so it fails when run.
 */
public final class OptionListContent implements Function3 {
    public OptionListContent(int kind, String code, Function0 onSelect) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("OptionListContent: BoardLambda kind 4 is built by nothing");
    }
}
