/*
 * Mutable generic pair of a key of type T and a value of type K.
 */
package unnamed;

final class KeyValue<T, K> {
    T key;
    K value;
}
