package unnamed;

/**
 * Base of the Java peers of native objects.
 */
public abstract class NativeWrapper {
}
