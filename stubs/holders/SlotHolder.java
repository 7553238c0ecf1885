package holders;

/** Stand-in: the R8-merged pair holder (kind, first, second) that MiscUtils.mergeOption builds a selector in. */
public final class SlotHolder {
    public final int kind;
    public Object first;
    public Object second;

    public SlotHolder(int kind) {
        this.kind = kind;
    }
}
