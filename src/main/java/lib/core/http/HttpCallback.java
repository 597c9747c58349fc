package lib.core.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one HttpManager request, called on the main thread: onStart, then onSuccess with the
 * body parsed into T (String gets the raw body) or onError with the reason, then onFinish.
 */
public abstract class HttpCallback<T> {

    public void onStart() {
    }

    public void onSuccess(T data) {
    }

    public void onError(String error) {
    }

    public void onFinish() {
    }

    /** The type argument T, as the subclass wrote it. */
    Type type() {
        Class<?> c = getClass();
        while (c.getSuperclass() != HttpCallback.class) {
            c = c.getSuperclass();
        }
        Type t = c.getGenericSuperclass();
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }
}
