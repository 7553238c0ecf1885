/*
 * Receives one of two outcomes, cancel or confirm.
 */
package app.state;

public interface Listener {
    public void onCancel();

    public void onConfirm();
}
