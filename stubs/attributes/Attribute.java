package attributes;

/**
 * Stand-in for the engine's material attribute.
 */
public abstract class Attribute {
}
