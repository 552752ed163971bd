/*
 * Resends each player's inventory to their client whenever they open or close an inventory view.
 * Both event handlers call checkGhost, which schedules a task two ticks later that rewrites every
 * slot with its current item and then pushes a full inventory update.
 */
package me.galrolio.AntiGhostItem;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		// Registration is needed for the two handlers below to receive events.
		Bukkit.getPluginManager().registerEvents(this, this);

		
		CommandSender console = Bukkit.getConsoleSender();

		console.sendMessage("§4[AntiGhostItem] §5by ExampleAuthor");
	}

	@EventHandler
	public void onOpen(InventoryOpenEvent e){
		checkGhost((Player) e.getPlayer());
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent e){
		checkGhost((Player) e.getPlayer());
	}
	
	public void checkGhost(final Player p){
		// The 2-tick delay lets the open or close finish before the resync runs.
		Bukkit.getScheduler().runTaskLater(this, new Runnable() {
			
			@Override
			public void run() {
				
				// Re-set every slot to its own item so the client is resynced with the server inventory
				for(int i = 0; i<p.getInventory().getSize(); i++) {
					p.getInventory().setItem(i, p.getInventory().getItem(i));
				}
				p.updateInventory();
				
			}
		}, 2L);
	}

}
