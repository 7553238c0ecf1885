package g;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adapter: R8's merged ActivityResultContracts class under its R8 name; the id picks the contract
 * (1 = RequestPermission, the only one the code makes), which each call hands on to.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 extends ActivityResultContract<Object, Object> {
    public final int id;
    private final ActivityResultContract contract;

    public a_2(int id) {
        if (id != 1) {
            throw new IllegalArgumentException("contract " + id);
        }
        this.id = id;
        this.contract = new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
