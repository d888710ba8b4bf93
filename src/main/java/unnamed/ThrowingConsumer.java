package unnamed;

/**
 * Consumer that can throw exceptions.
 *
 * @param <T> value type
 */
public interface ThrowingConsumer<T> {
    /**
     * May throw any exception, so callers must catch or propagate it.
     */
    void accept(T value) throws Exception;
}
