/*
 * A two-argument function whose apply may throw any checked Exception.
 */
package unnamed;

public interface ThrowingBiFunction<T, U, R> {
    R apply(T t, U u) throws Exception;
}
