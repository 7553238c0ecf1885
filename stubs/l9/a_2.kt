package l9

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

// Adapter: the Google ID option that the code builds as `l9.a_2()` (R8 dropped the builder calls).
fun a_2(): GetGoogleIdOption = GetGoogleIdOption.Builder()
    .setFilterByAuthorizedAccounts(false)
    .setServerClientId(System.getProperty("airportboard.google.clientId", "airportboard.example"))
    .build()
