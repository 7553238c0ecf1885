/*
 * Value type that names a trip by its id and extends LegalItem. The constructor rejects a null id,
 * and equality, hashing and toString depend on the id alone, so two Trip objects with the same id
 * are interchangeable as map keys.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtil;

public final class Trip extends LegalItem {

    public final String id;

    public Trip(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trip)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((Trip) obj).id);
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return HashUtil.concatStrings("Trip(id=", this.id, ")");
    }
}
