/*
 * Suspension state for PushNotifications.requestPermissionIfNeeded: it holds the value delivered
 * on resume and a step label, and invokeSuspend stores that value, sets the label's top bit and
 * calls requestPermissionIfNeeded again with itself.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPermissionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PushNotifications owner;

    public RequestPermissionContinuation(PushNotifications pushNotifications, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pushNotifications;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPermissionIfNeeded(this);
    }
}
