package lib.core.common.event;

import org.greenrobot.eventbus.EventBus;

/** The app's access to EventBus' default bus. */
public class EventBusHelper {

    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    /** Subscribers must have an @Subscribe method; registering twice is skipped. */
    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /** Kept as the last event of its type: sticky subscribers registering later get it too. */
    public void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
