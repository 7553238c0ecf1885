package d0

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse

/** Adapter: d0.f_2 is Credential Manager (R8 merged its implementation with a kind number). */
class f_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /** CredentialManager.getCredential(context, request). */
    suspend fun r(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        CredentialManager.create(context).getCredential(context, request)
}
