/*
 * Function of five typed arguments returning an R; apply may throw any Exception.
 */
package unnamed;

public interface QuintFunction<T1, T2, T3, T4, T5, R> {
    R apply(T1 ts, T2 ts2, T3 ts3, T4 ts4, T5 ts5) throws Exception;
}
