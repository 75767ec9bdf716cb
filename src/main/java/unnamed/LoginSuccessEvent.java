package unnamed;

/**
 * Posted on EventBus when the user info has been stored after a login.
 */
public final class LoginSuccessEvent {
}
