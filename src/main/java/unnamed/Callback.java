/*
 * Single-method callback that receives one value of type T.
 */
package unnamed;

public interface Callback<T> {
    void call(T data);
}
