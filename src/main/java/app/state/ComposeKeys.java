/*
 * Keeps BASE at zero, and its static initializer creates one LambdaHolder for each shared
 * ComposerRunner.
 */
package app.state;

import composables.LambdaHolder;

public abstract class ComposeKeys {
    public static final int BASE;

    static {
        BASE = 0;
        new LambdaHolder(954879418, ComposerRunner.groupSkipAlt, false);
        new LambdaHolder(1918065384, ComposerRunner.groupSkip, false);
    }
}
