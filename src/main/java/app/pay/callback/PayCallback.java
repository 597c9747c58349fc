/*
 * Receives a payment's outcome on the main thread: either success or a message to show.
 */
package app.pay.callback;

public interface PayCallback {

    void showMessage(String message);

    void onPaySuccess();
}
