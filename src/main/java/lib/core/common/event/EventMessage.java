package lib.core.common.event;

/** An event on the bus carrying one value. */
public class EventMessage<T> {

    private final T data;

    public EventMessage(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
