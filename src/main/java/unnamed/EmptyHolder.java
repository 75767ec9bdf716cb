/*
 * Abstract class with an empty static warmUp; calling it only loads and initializes the class.
 */
package unnamed;

public abstract class EmptyHolder {
    public static void warmUp() {
    }

}
