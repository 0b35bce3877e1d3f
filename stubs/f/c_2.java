package f;

/**
 * Stand-in for the engine's Android backend configuration: the defaults serve.
 */
public final class c_2 {
}
