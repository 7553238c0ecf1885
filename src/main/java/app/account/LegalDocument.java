/*
 * Legal list item that wraps one LegalDoc; two items are equal when they hold the same doc.
 */
package app.account;

import xb.Intrinsics;

public final class LegalDocument extends LegalItem {
    public final LegalDoc doc;

    /**
     * doc must be non-null, since hashCode and toString use it directly.
     */
    public LegalDocument(LegalDoc doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        this.doc = doc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocument)) {
            return false;
        }
        LegalDoc legalDoc = ((LegalDocument) other).doc;
        // Compared by reference with ==, so equality requires the very same LegalDoc object.
        return this.doc == legalDoc;
    }

    @Override
    public final int hashCode() {
        return this.doc.hashCode();
    }

    @Override
    public final String toString() {
        return "LegalDocument(doc=" + this.doc + ")";
    }
}
