/*
 * Immutable record of a code, a display name and a count. equals and hashCode use all three
 * fields, so two rows match only when code, name and count are all identical.
 */
package app.board.ui;

public final class CodeCount {
    public final int count;
    public final String code;
    public final String name;

    /**
     * Arguments come in the order code, count, name, which differs from the order the fields are
     * declared in.
     */
    public CodeCount(String code, int count, String name) {
        xb.k_2.e(code, "code");
        xb.k_2.e(name, "name");
        this.code = code;
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeCount)) {
            return false;
        }
        CodeCount that = (CodeCount) other;
        if (!xb.k_2.a(this.code, that.code)) {
            return false;
        }
        if (!xb.k_2.a(this.name, that.name)) {
            return false;
        }
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        return i1.v_2.A(this.code.hashCode() * 31, 31, this.name) + this.count;
    }

    @Override
    public final String toString() {
        // The text is labelled Row rather than with the class name.
        return "Row(code=" + this.code + ", name=" + this.name + ", count=" + this.count + ")";
    }
}
