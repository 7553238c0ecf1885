/*
 * Immutable value describing a paywall price: an amount, a currency and a billing period, compared
 * field by field.
 */
package app.account;

import xb.Intrinsics;

public final class PaywallPlan {
    public final double amount;
    public final String currency;
    public final String period;

    /**
     * Arguments arrive as amount, period, currency, which is not the order that equals, hashCode
     * and toString use for the fields.
     */
    public PaywallPlan(double amount, String period, String currency) {
        this.period = period;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaywallPlan)) {
            return false;
        }
        PaywallPlan paywallPlan = (PaywallPlan) other;
        // Double.compare makes NaN equal to itself and treats 0.0 and -0.0 as different, unlike
        // ==.
        return Intrinsics.areEqual(period, paywallPlan.period) && Double.compare(amount, paywallPlan.amount) == 0 && Intrinsics.areEqual(currency, paywallPlan.currency);
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(amount);
        return (period.hashCode() * 31 + (int) (bits ^ (bits >>> 32))) * 31 + currency.hashCode();
    }

    @Override
    public final String toString() {
        return "PaywallPlan(period=" + period + ", amount=" + amount + ", currency=" + currency + ")";
    }

    /** The plan's id in the paywall: its period. */
    public final String getId() {
        return period;
    }

    public final double getPrice() {
        return amount;
    }

    public final boolean isYearly() {
        // Exact, case-sensitive match: only the period string yearly counts, so Yearly or null
        // gives false.
        return Intrinsics.areEqual(period, "yearly");
    }
}
