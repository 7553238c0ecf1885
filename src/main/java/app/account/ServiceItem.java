/*
 * Immutable value describing one service entry: key, name, optional description, url and iconUrl,
 * and an integer sort order. Equality and hashing use all six fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import text.StringConcatHelper;
import util.HashUtil;

public final class ServiceItem {

    public final String key;
    public final String name;
    public final String description;
    public final String url;
    public final String iconUrl;
    public final int sortOrder;

    public ServiceItem(String str, String str2, String str3, String str4, String str5, int i) {
        this.key = str;
        this.name = str2;
        this.description = str3;
        this.url = str4;
        this.iconUrl = str5;
        this.sortOrder = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceItem)) {
            return false;
        }
        ServiceItem serviceItem = (ServiceItem) obj;
        if (!Intrinsics.areEqual(this.key, serviceItem.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, serviceItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, serviceItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, serviceItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, serviceItem.iconUrl)) {
            return false;
        }
        // sortOrder takes part in equality, so two entries that differ only in their order are
        // unequal.
        return this.sortOrder == serviceItem.sortOrder;
    }

    public final int hashCode() {
        // key is hashed directly, so it must not be null; name goes through HashUtil.combine.
        int combine = HashUtil.combine(this.key.hashCode() * 31, 31, this.name);
        String str = this.description;
        int i = 0;
        // description, url and iconUrl each add 0 when null, with the total multiplied by 31
        // between fields.
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.iconUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // sortOrder is added last as a raw int after the final multiply by 31; for example
        // sortOrder 3 adds 3.
        return ((hashCode2 + i) * 31) + this.sortOrder;
    }

    public final String toString() {
        StringBuilder concatStrings = StringConcatHelper.concatStrings("ServiceItem(key=", this.key, ", name=", this.name, ", description=");
        HashUtil.appendStrings(concatStrings, this.description, ", url=", this.url, ", iconUrl=");
        concatStrings.append(this.iconUrl);
        concatStrings.append(", sortOrder=");
        concatStrings.append(this.sortOrder);
        concatStrings.append(")");
        return concatStrings.toString();
    }
}
