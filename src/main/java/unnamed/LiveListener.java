package unnamed;

/**
 * Listens to the live SDK's events.
 */
public interface LiveListener {
}
