package d0

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PrepareGetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

/**
 * Stand-in for the Credential Manager's Google sign-in (no Google account or Play services here):
 * it hands back a Google ID token credential for one test account, whose token is an unsigned JWT
 * that the stub server reads. The account is the system properties stub.google.email / .name.
 */
class f_2(@Suppress("UNUSED_PARAMETER") kind: Int) : CredentialManager {

    /** CredentialManager.getCredential(context, request) under its R8 name. */
    suspend fun r(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        getCredential(context, request)

    /**
     * Unlike the library, which answers with a credential matching the request's options once the
     * user picks an account, this ignores the request, context and cancellation signal and always
     * returns the credential of the account set in the system properties.
     */
    override fun getCredentialAsync(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val email = System.getProperty("stub.google.email", "traveller@example.com")
        val name = System.getProperty("stub.google.name", "Test Traveller")
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setIdToken(idToken(email, name))
            .setDisplayName(name)
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    private fun idToken(email: String, name: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val sub = "g-" + email.hashCode().toUInt()
        // The header names alg none and the signature part is left empty, so the token is
        // unsigned, unlike the signed ID tokens that Google sign-in issues.
        return part("""{"alg":"none","typ":"JWT"}""") + "." +
            part("""{"iss":"https://accounts.google.com","sub":"$sub","email":"$email","name":"$name"}""") + "."
    }

    override fun getCredentialAsync(
        context: Context,
        pendingGetCredentialHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialUnsupportedException("not in the stand-in")) }

    override fun prepareGetCredentialAsync(
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException>,
    ) = executor.execute { callback.onError(GetCredentialUnsupportedException("not in the stand-in")) }

    override fun createCredentialAsync(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("not in the stand-in")) }

    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    override fun createSettingsPendingIntent() = throw UnsupportedOperationException("not in the stand-in")
}
