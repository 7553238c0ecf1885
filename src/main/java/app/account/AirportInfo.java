/*
 * Immutable value holding one airport row from AirportCatalog.parseAirports: the code, cityEn,
 * nameEn, country, the major flag and the optional cityRu, cityHy, nameRu and nameHy fields.
 * Equality and hashing cover all nine fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import text.StringConcatHelper;
import util.HashUtil;

public final class AirportInfo {

    public static final LocalizedText Companion = new LocalizedText();
    public final String iata;
    public final String cityEn;
    public final String nameEn;
    public final String country;
    public final boolean major;
    public final String cityRu;
    public final String cityHy;
    public final String nameRu;
    public final String nameHy;

    /**
     * Arguments follow the column order of a row: indexes 0 to 3 give iata, cityEn, nameEn and
     * country, index 4 gives the major flag, and indexes 5 to 8 give cityRu, cityHy, nameRu and
     * nameHy.
     */
    public AirportInfo(String str, String str2, String str3, String str4, boolean z, String str5, String str6, String str7, String str8) {
        this.iata = str;
        this.cityEn = str2;
        this.nameEn = str3;
        this.country = str4;
        this.major = z;
        this.cityRu = str5;
        this.cityHy = str6;
        this.nameRu = str7;
        this.nameHy = str8;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirportInfo)) {
            return false;
        }
        AirportInfo airportInfo = (AirportInfo) obj;
        // Every field takes part, so two rows that share a code but differ in any name are
        // unequal.
        if (!Intrinsics.areEqual(this.iata, airportInfo.iata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityEn, airportInfo.cityEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameEn, airportInfo.nameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, airportInfo.country)) {
            return false;
        }
        if (this.major != airportInfo.major) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityRu, airportInfo.cityRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityHy, airportInfo.cityHy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameRu, airportInfo.nameRu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameHy, airportInfo.nameHy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // iata is hashed directly, so it must not be null, which parseAirports ensures; the flag
        // adds 1231 or 1237, the same values Boolean.hashCode uses.
        int i = (HashUtil.combine(HashUtil.combine(HashUtil.combine(this.iata.hashCode() * 31, 31, this.cityEn), 31, this.nameEn), 31, this.country) + (this.major ? 1231 : 1237)) * 31;
        String str = this.cityRu;
        int i2 = 0;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field is added.
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cityHy;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nameRu;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.nameHy;
        if (str4 != null) {
            i2 = str4.hashCode();
        }
        return hashCode3 + i2;
    }

    public final String toString() {
        StringBuilder concatStrings = StringConcatHelper.concatStrings("AirportInfo(iata=", this.iata, ", cityEn=", this.cityEn, ", nameEn=");
        HashUtil.appendStrings(concatStrings, this.nameEn, ", country=", this.country, ", major=");
        concatStrings.append(this.major);
        concatStrings.append(", cityRu=");
        concatStrings.append(this.cityRu);
        concatStrings.append(", cityHy=");
        HashUtil.appendStrings(concatStrings, this.cityHy, ", nameRu=", this.nameRu, ", nameHy=");
        return HashUtil.appendTwoStrings(concatStrings, this.nameHy, ")");
    }
}
