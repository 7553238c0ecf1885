/*
 * Continuation state for AccountMergeKt.submitMergeCode. Resuming stores the result, sets the sign
 * bit of labelBits and re-enters that function with null arguments and this object, so the fields
 * here carry state between calls.
 */
package app.board.ui;

public final class ResumeContinuation extends pb.c_2 {
	public String firstName;
	public String secondName;
	public Object result;
	public c2.j1_2 first;
	public c2.j1_2 second;
	public c2.j1_2 third;
	// suspend label; the sign bit marks a resumed call
	public int labelBits;

	@Override
	public final Object p(Object res) {
		this.result = res;
		labelBits |= Integer.MIN_VALUE;
		return AccountMergeKt.submitMergeCode(null, null, null, this);
	}

	public ResumeContinuation(nb.c_2 completion) {
		super(completion);
	}
}
