/*
 * Wraps an Android CountDownTimer and forwards its events to one SmsTimerListener. start tells the
 * listener first and then runs the timer, and each tick is turned into whole seconds. The timer's
 * end goes through this class's onFinish, which callers may also invoke directly.
 */
package core.common.base.utils;

import android.os.CountDownTimer;

import core.common.base.listener.SmsTimerListener;

/** A countdown of millisInFuture in steps of countDownInterval, reported to its listener. */
public class SmsCountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private final SmsTimerListener listener;
    private final CountDownTimer timer;

    public SmsCountDownTimer(long millisInFuture, long countDownInterval, SmsTimerListener listener) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.listener = listener;
        // Built once in the constructor, so every start and cancel acts on this same timer; its
        // callbacks run on the looper of the thread that built it.
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up: 59001 ms gives 60, 59000 gives 59 and 1 gives 1.
                listener.onTick((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Routed through onFinish so that a natural end and a direct call reach the
                // listener the same way.
                SmsCountDownTimer.this.onFinish();
            }
        };
    }

    public void start() {
        // The listener hears onStart before the timer runs, so it can disable the button before
        // any tick arrives.
        listener.onStart(millisInFuture, countDownInterval);
        timer.start();
    }

    /** Ends the countdown state now (the timer itself stops with cancel). */
    public void onFinish() {
        listener.onFinish();
    }

    public void cancel() {
        // Stops further ticks without any listener call.
        timer.cancel();
    }
}
