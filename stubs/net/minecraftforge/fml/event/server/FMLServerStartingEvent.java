// Stand-in for the host (Forge): posted when the server starts.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * This stub carries no server, unlike Forge's event, which offers getServer().
 */
public class FMLServerStartingEvent extends Event {
}
