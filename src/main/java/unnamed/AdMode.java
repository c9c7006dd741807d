/*
 * Four numbered ad modes, each carrying its own integer in value.
 */
package unnamed;

public enum AdMode {
    MODE_0(0), MODE_1(1), MODE_2(2), MODE_3(3);
    public int value;

    AdMode(int value) {
        this.value = value;
    }
}
