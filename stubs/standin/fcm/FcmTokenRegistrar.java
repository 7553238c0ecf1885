package standin.fcm;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the FCM registration service (no Google servers here): a Firebase component that
 * gives the served FirebaseMessaging its token through the instance-id interop, as the legacy
 * instance-id library did. The token is made once per process; nothing else is replaced.
 */
public final class FcmTokenRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return List.of(Component.builder(FirebaseInstanceIdInternal.class)
                .factory(container -> new TokenSource())
                .build());
    }

    static final class TokenSource implements FirebaseInstanceIdInternal {
        private static final String ID = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

        @Override
        public String getId() {
            return ID;
        }

        @Override
        public String getToken() {
            return "stub-fcm:" + ID;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public void deleteToken(String senderId, String scope) {
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }
    }
}
