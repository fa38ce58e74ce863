package cn.seldenor.lpublic.base;

/**
 * LiveData content that is handled once: a second observer, or the same one after a
 * configuration change, gets null.
 */
public class UISingleEvent<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public UISingleEvent(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
