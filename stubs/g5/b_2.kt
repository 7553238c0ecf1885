package g5

// Adapter: androidx.credentials' GetCredentialCancellationException under its R8 name.
typealias b_2 = androidx.credentials.exceptions.GetCredentialCancellationException
