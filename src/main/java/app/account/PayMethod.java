/*
 * Value describing a payment option by key, label and an icon that may be null. equals compares
 * all three fields through xb.k_2.a, and hashCode mixes them.
 */
package app.account;

public final class PayMethod {

    public final String key;

    public final String label;

    public final String icon;

    /**
     * The constructor stores all three values without checking them.
     */
    public PayMethod(String key, String label, String icon) {
        this.key = key;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayMethod)) {
            return false;
        }
        PayMethod payMethod = (PayMethod) o;
        if (!xb.k_2.a(this.key, payMethod.key)) {
            return false;
        }
        if (!xb.k_2.a(this.label, payMethod.label)) {
            return false;
        }
        if (!xb.k_2.a(this.icon, payMethod.icon)) {
            return false;
        }
        return true;
    }

    /**
     * key.hashCode() times 31 goes to i1.v_2.A together with label, and the icon's hash is added
     * last. key is dereferenced directly, so a null key throws here, while a null icon adds 0.
     */
    @Override
    public final int hashCode() {
        int combined = i1.v_2.A(this.key.hashCode() * 31, 31, this.label);
        int i;
        String str = this.icon;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return combined + i;
    }

    @Override
    public final String toString() {
        return a1.l_2.C(v.r_2.e("PayMethod(key=", this.key, ", label=", this.label, ", icon="), this.icon, ")");
    }
}
