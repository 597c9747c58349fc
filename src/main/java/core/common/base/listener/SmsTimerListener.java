package core.common.base.listener;

/** The states of the countdown that keeps the "get code" button disabled. */
public interface SmsTimerListener {

    void onStart(long millisInFuture, long countDownInterval);

    /** secondsLeft: whole seconds left, rounded up. */
    void onTick(int secondsLeft);

    void onFinish();
}
