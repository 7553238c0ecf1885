package inspection;

/** Adapter: compose-runtime's tooling ObjectLocation under an invented name (index = group, group = dataOffset). */
public final class SlotMatch {
    public final int index;
    public final Integer group;

    public SlotMatch(int index, Integer group) {
        this.index = index;
        this.group = group;
    }
}
