package g5

/** Adapter: g5.b_2 is Credential Manager's GetCredentialCancellationException. */
typealias b_2 = androidx.credentials.exceptions.GetCredentialCancellationException
