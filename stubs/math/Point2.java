package math;

/**
 * Stand-in for the engine's 2D vector, with real arithmetic.
 */
public final class Point2 {
    public float x;
    public float y;

    public Point2() {
    }

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Point2 normalize() {
        float len = (float) Math.sqrt(x * x + y * y);
        if (len != 0) {
            x /= len;
            y /= len;
        }
        return this;
    }
}
