/*
 * Source of the app channel; VasdollyChannelProvider implements it, and getChannel() reads it.
 */
package unnamed;

public interface ChannelProvider {
    String getChannel();
}
