// Stand-in of Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {
    /**
     * Bukkit also has the KICK_FULL, KICK_BANNED and KICK_WHITELIST results.
     */
    public enum Result { ALLOWED, KICK_OTHER }

    private final Player player;
    private final InetAddress address;
    private Result result = Result.ALLOWED;
    private String kickMessage = "";

    public PlayerLoginEvent(Player player, InetAddress address) {
        this.player = player;
        this.address = address;
    }

    public Player getPlayer() { return player; }

    public InetAddress getAddress() { return address; }

    public Result getResult() { return result; }

    public String getKickMessage() { return kickMessage; }

    public void disallow(Result result, String kickMessage) {
        this.result = result;
        this.kickMessage = kickMessage;
    }
}
