/*
 * Checked exception carrying an id, status text and title; its message is built from "link " and
 * the id.
 */
package app.board.ui;

public final class LinkException extends Exception {
    public final int id;
    public final String statusText;
    public final String title;

    public LinkException(final String statusText, final int id,
            final String title) {
        super(i1.v_2.E("link ", id));
        this.id = id;
        this.statusText = statusText;
        this.title = title;
    }
}
