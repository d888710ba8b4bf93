/*
 * Function of six arguments that returns R and may throw any Exception.
 */
package unnamed;

public interface SixArgFunction<T1, T2, T3, T4, T5, T6, R> {
    R apply(T1 arg, T2 arg1, T3 arg2, T4 arg3, T5 arg4, T6 arg5) throws Exception;
}
