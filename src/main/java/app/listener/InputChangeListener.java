package app.listener;

/** What TextLimitWatcher reports on each change of its EditText. */
public interface InputChangeListener {

    void onInputChanged(String value);
}
