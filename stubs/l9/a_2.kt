package l9

import androidx.credentials.CredentialOption
import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/** Adapter: l9.a_2 is the built GetGoogleIdOption (the code does not hold its server client id). */
fun a_2(): CredentialOption = GetGoogleIdOption.Builder().setServerClientId("airportboard").build()
