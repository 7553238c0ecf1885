package app.callback;

import androidx.activity.result.ActivityResultCallback;

import com.dalrinia.airportboard.MainActivity;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The activity-result callbacks, by kind. Kind 14: the notification permission's answer completes the
 * request that PermissionCallback is waiting for (MainActivity.viewModel).
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        CompletableDeferred pending = MainActivity.viewModel;
        MainActivity.viewModel = null;
        if (pending != null) {
            pending.complete(result);
        }
    }
}
