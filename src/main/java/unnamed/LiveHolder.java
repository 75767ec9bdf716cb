package unnamed;

/**
 * A live room prepared by the bridge.
 */
public class LiveHolder {
}
