/*
 * Turns a named right-click item into a 45-slot warp menu whose slots fill in gradually, then
 * turns clicks in that menu into warp commands. A right-click with an item whose display name
 * matches a fixed title calls loadInventory. loadInventory reads the Spawn and 1–12 entries under
 * Kompass from the plugin config, builds their items, opens the menu, and schedules delayed tasks
 * that place glass panes and then the warp items. The click handler treats any inventory titled
 * "§cWohin willst du?" as this menu, cancels every click in it, and compares the clicked item's
 * display name with each configured Name. On a match it runs "warp <Warp>" as the player. Both
 * handlers read the config through the shared static plugin field, so that field must be set
 * before any event reaches them.
 */
package Listener;

import Main.Main_2;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CompassInv implements Listener {
	
	/**
	 * Static, so every instance shares whichever plugin was passed in last; it serves both as the
	 * config source and as the owner the scheduler requires for each delayed task.
	 */
	private static Main_2 plugin;
	/**
	 * Overwrites the shared static field, so constructing a second instance with another plugin
	 * changes what all instances read.
	 */
	public CompassInv(Main_2 main) {
		plugin = main;
	}
	
	/**
	 * Reacts to every player interaction, but only right-clicks holding the menu item lead
	 * anywhere.
	 */
	@EventHandler
    public void onClick(PlayerInteractEvent event) {
		// Both right-click kinds count, so the menu opens whether the player aims at a block or at
		// nothing; left clicks and physical actions fall through.
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK | event.getAction() == Action.RIGHT_CLICK_AIR) {
			// Swallows every exception, including an empty hand (getItem is null), an item without
			// meta, or a problem inside loadInventory; in each case no menu opens and nothing is
			// reported.
			try {
				// The match is on display name alone, ignoring case, so any item type with this
				// exact name opens the menu; lore and material are not checked.
				if (event.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Teleporter §7(Rechtsklick)")) {
					loadInventory(event.getPlayer());
				}
			}catch (Exception ex) {}
		}
	}
	
	/**
	 * Builds the items from config, opens the empty menu at once and schedules 35 delayed tasks
	 * that fill it. Every config read happens before the first task is scheduled, so a failure
	 * while building leaves nothing scheduled and no menu open.
	 */
	private void loadInventory(Player player) {
		//Config Sachen einlesen
		List<String> SpawnLore = plugin.getConfig().getStringList("Kompass.Spawn.Lore");
		// Each entry lives under Kompass.<key> with the keys Spawn and 1 to 12. A missing Lore
		// path gives an empty list from getStringList, which later yields an item with no lore
		// lines rather than an error.
		List<String> Warp1Lore = plugin.getConfig().getStringList("Kompass.1.Lore");
		List<String> Warp2Lore = plugin.getConfig().getStringList("Kompass.2.Lore");
		List<String> Warp3Lore = plugin.getConfig().getStringList("Kompass.3.Lore");
		List<String> Warp4Lore = plugin.getConfig().getStringList("Kompass.4.Lore");
		List<String> Warp5Lore = plugin.getConfig().getStringList("Kompass.5.Lore");
		List<String> Warp6Lore = plugin.getConfig().getStringList("Kompass.6.Lore");
		List<String> Warp7Lore = plugin.getConfig().getStringList("Kompass.7.Lore");
		List<String> Warp8Lore = plugin.getConfig().getStringList("Kompass.8.Lore");
		List<String> Warp9Lore = plugin.getConfig().getStringList("Kompass.9.Lore");
		List<String> Warp10Lore = plugin.getConfig().getStringList("Kompass.10.Lore");
		List<String> Warp11Lore = plugin.getConfig().getStringList("Kompass.11.Lore");
		List<String> Warp12Lore = plugin.getConfig().getStringList("Kompass.12.Lore");
		
		//Farben Codes ersetzen
		List<String> SpawnString = new ArrayList<String>();
		// These hold the translated lore, one list per entry, and are filled by the loops below in
		// the same order as the raw lists above.
		List<String> Warp1String = new ArrayList<String>();
		List<String> Warp2String = new ArrayList<String>();
		List<String> Warp3String = new ArrayList<String>();
		List<String> Warp4String = new ArrayList<String>();
		List<String> Warp5String = new ArrayList<String>();
		List<String> Warp6String = new ArrayList<String>();
		List<String> Warp7String = new ArrayList<String>();
		List<String> Warp8String = new ArrayList<String>();
		List<String> Warp9String = new ArrayList<String>();
		List<String> Warp10String = new ArrayList<String>();
		List<String> Warp11String = new ArrayList<String>();
		List<String> Warp12String = new ArrayList<String>();
		// Every '&' becomes '§', the Minecraft formatting prefix, so a config line "&aNorth gate"
		// shows as green "North gate". An '&' that is not followed by a formatting character is
		// still replaced.
		for(int i = 0; i<SpawnLore.size(); i++) {
			String str = SpawnLore.get(i);
			str = str.replace("&", "§");
			SpawnString.add(str);
		}
		// The same translation repeats for warps 1 to 12, each loop reading only its own raw list.
		for(int i = 0; i<Warp1Lore.size(); i++) {
			String str = Warp1Lore.get(i);
			str = str.replace("&", "§");
			Warp1String.add(str);
		}
		for(int i = 0; i<Warp2Lore.size(); i++) {
			String str = Warp2Lore.get(i);
			str = str.replace("&", "§");
			Warp2String.add(str);
		}
		for(int i = 0; i<Warp3Lore.size(); i++) {
			String str = Warp3Lore.get(i);
			str = str.replace("&", "§");
			Warp3String.add(str);
		}
		for(int i = 0; i<Warp4Lore.size(); i++) {
			String str = Warp4Lore.get(i);
			str = str.replace("&", "§");
			Warp4String.add(str);
		}
		for(int i = 0; i<Warp5Lore.size(); i++) {
			String str = Warp5Lore.get(i);
			str = str.replace("&", "§");
			Warp5String.add(str);
		}
		for(int i = 0; i<Warp6Lore.size(); i++) {
			String str = Warp6Lore.get(i);
			str = str.replace("&", "§");
			Warp6String.add(str);
		}
		for(int i = 0; i<Warp7Lore.size(); i++) {
			String str = Warp7Lore.get(i);
			str = str.replace("&", "§");
			Warp7String.add(str);
		}
		for(int i = 0; i<Warp8Lore.size(); i++) {
			String str = Warp8Lore.get(i);
			str = str.replace("&", "§");
			Warp8String.add(str);
		}
		for(int i = 0; i<Warp9Lore.size(); i++) {
			String str = Warp9Lore.get(i);
			str = str.replace("&", "§");
			Warp9String.add(str);
		}
		for(int i = 0; i<Warp10Lore.size(); i++) {
			String str = Warp10Lore.get(i);
			str = str.replace("&", "§");
			Warp10String.add(str);
		}
		for(int i = 0; i<Warp11Lore.size(); i++) {
			String str = Warp11Lore.get(i);
			str = str.replace("&", "§");
			Warp11String.add(str);
		}
		for(int i = 0; i<Warp12Lore.size(); i++) {
			String str = Warp12Lore.get(i);
			str = str.replace("&", "§");
			Warp12String.add(str);
		}
		//Inventar erstellen
		Inventory inv = Bukkit.createInventory(null, 45, "§cWohin willst du?");
		//Item erstellen
		@SuppressWarnings("deprecation")
		ItemStack Spawn = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.Spawn.Item")));
		// The Name key gets the same '&' to '§' replacement. If the key is missing, getString
		// returns null and replace throws; onClick catches that, so the menu does not open. The
		// same holds for every entry below.
		ItemMeta SpawnMeta = Spawn.getItemMeta();
		SpawnMeta.setDisplayName(plugin.getConfig().getString("Kompass.Spawn.Name").replace("&", "§"));
		SpawnMeta.setLore(SpawnString);
		Spawn.setItemMeta(SpawnMeta);
		@SuppressWarnings("deprecation")
		ItemStack Warp1 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.1.Item")));
		// Warp items are built exactly like Spawn, reading Item, Name and Lore under their own
		// numeric key.
		ItemMeta Warp1Meta = Warp1.getItemMeta();
		Warp1Meta.setDisplayName(plugin.getConfig().getString("Kompass.1.Name").replace("&", "§"));
		Warp1Meta.setLore(Warp1String);
		Warp1.setItemMeta(Warp1Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp2 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.2.Item")));
		ItemMeta Warp2Meta = Warp2.getItemMeta();
		Warp2Meta.setDisplayName(plugin.getConfig().getString("Kompass.2.Name").replace("&", "§"));
		Warp2Meta.setLore(Warp2String);
		Warp2.setItemMeta(Warp2Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp3 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.3.Item")));
		ItemMeta Warp3Meta = Warp3.getItemMeta();
		Warp3Meta.setDisplayName(plugin.getConfig().getString("Kompass.3.Name").replace("&", "§"));
		Warp3Meta.setLore(Warp3String);
		Warp3.setItemMeta(Warp3Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp4 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.4.Item")));
		ItemMeta Warp4Meta = Warp4.getItemMeta();
		Warp4Meta.setDisplayName(plugin.getConfig().getString("Kompass.4.Name").replace("&", "§"));
		Warp4Meta.setLore(Warp4String);
		Warp4.setItemMeta(Warp4Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp5 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.5.Item")));
		ItemMeta Warp5Meta = Warp5.getItemMeta();
		Warp5Meta.setDisplayName(plugin.getConfig().getString("Kompass.5.Name").replace("&", "§"));
		Warp5Meta.setLore(Warp5String);
		Warp5.setItemMeta(Warp5Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp6 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.6.Item")));
		ItemMeta Warp6Meta = Warp6.getItemMeta();
		Warp6Meta.setDisplayName(plugin.getConfig().getString("Kompass.6.Name").replace("&", "§"));
		Warp6Meta.setLore(Warp6String);
		Warp6.setItemMeta(Warp6Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp7 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.7.Item")));
		ItemMeta Warp7Meta = Warp7.getItemMeta();
		Warp7Meta.setDisplayName(plugin.getConfig().getString("Kompass.7.Name").replace("&", "§"));
		Warp7Meta.setLore(Warp7String);
		Warp7.setItemMeta(Warp7Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp8 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.8.Item")));
		ItemMeta Warp8Meta = Warp8.getItemMeta();
		Warp8Meta.setDisplayName(plugin.getConfig().getString("Kompass.8.Name").replace("&", "§"));
		Warp8Meta.setLore(Warp8String);
		Warp8.setItemMeta(Warp8Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp9 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.9.Item")));
		ItemMeta Warp9Meta = Warp9.getItemMeta();
		Warp9Meta.setDisplayName(plugin.getConfig().getString("Kompass.9.Name").replace("&", "§"));
		Warp9Meta.setLore(Warp9String);
		Warp9.setItemMeta(Warp9Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp10 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.10.Item")));
		ItemMeta Warp10Meta = Warp10.getItemMeta();
		Warp10Meta.setDisplayName(plugin.getConfig().getString("Kompass.10.Name").replace("&", "§"));
		Warp10Meta.setLore(Warp10String);
		Warp10.setItemMeta(Warp10Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp11 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.11.Item")));
		ItemMeta Warp11Meta = Warp11.getItemMeta();
		Warp11Meta.setDisplayName(plugin.getConfig().getString("Kompass.11.Name").replace("&", "§"));
		Warp11Meta.setLore(Warp11String);
		Warp11.setItemMeta(Warp11Meta);
		@SuppressWarnings("deprecation")
		ItemStack Warp12 = new ItemStack(Material.getMaterial(plugin.getConfig().getString("Kompass.12.Item")));
		ItemMeta Warp12Meta = Warp12.getItemMeta();
		Warp12Meta.setDisplayName(plugin.getConfig().getString("Kompass.12.Name").replace("&", "§"));
		Warp12Meta.setLore(Warp12String);
		Warp12.setItemMeta(Warp12Meta);
		//Glass Pane erstellen
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1);
		// The display name is a single space, so hovering a pane shows a blank tooltip. Because it
		// is not empty, it also matches no configured Name unless some entry's Name is itself " ".
		ItemMeta glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		//Items positionieren
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				// Glass panes go in one per tick from tick 1 to tick 22, in rising slot order: 0,
				// 3, 4, 6, 8, 10, 12, 14, 16, 19, 21, 23, 25, 28, 30, 32, 34, 36, 38, 40, 42, 44.
				// All 22 tasks place the same glass ItemStack instance.
				inv.setItem(0, glass);
			}
		}, 1L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(3, glass);
			}
		}, 2L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(4, glass);
			}
		}, 3L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(6, glass);
			}
		}, 4L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(8, glass);
			}
		}, 5L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(10, glass);
			}
		}, 6L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(12, glass);
			}
		}, 7L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(14, glass);
			}
		}, 8L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(16, glass);
			}
		}, 9L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(19, glass);
			}
		}, 10L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(21, glass);
			}
		}, 11L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(23, glass);
			}
		}, 12L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(25, glass);
			}
		}, 13L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(28, glass);
			}
		}, 14L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(30, glass);
			}
		}, 15L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(32, glass);
			}
		}, 16L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(34, glass);
			}
		}, 17L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(36, glass);
			}
		}, 18L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(38, glass);
			}
		}, 19L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(40, glass);
			}
		}, 20L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(42, glass);
			}
		}, 21L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(44, glass);
			}
		}, 22L);
		
		
		// Warp items start at tick 26, four ticks after the last pane. The second follows at 28,
		// then one every four ticks up to 72, giving 13 item tasks in all.
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(2, Warp1);
				// Player.playSound is heard only by this player, so each pling marks one item
				// appearing in their menu; volume and pitch are both 1.
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 26L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(5, Warp2);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 28L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				// Slots count row by row in rows of nine, so slot 9 is row 1, column 0: 9 / 9 = 1
				// and 9 % 9 = 0.
				inv.setItem(9, Warp3);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 32L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(11, Warp4);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 36L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(15, Warp5);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 40L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(17, Warp6);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 44L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				// Spawn goes into slot 22, row 2 and column 4 (22 / 9 = 2, 22 % 9 = 4), the centre
				// of the five-row grid, even though it is placed seventh, at tick 48.
				inv.setItem(22, Spawn);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 48L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(27, Warp7);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 52L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(29, Warp8);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 56L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(33, Warp9);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 60L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(35, Warp10);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 64L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				inv.setItem(39, Warp11);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 68L);
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run() {
				// The last item lands at tick 72, about 3.6 seconds after opening at 20 ticks per
				// second. The tasks hold references to inv and player and run whether or not the
				// menu is still open.
				inv.setItem(41, Warp12);
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 1, 1);
			}
		}, 72L);
		
		// Opening happens in the same call, before any scheduled task can run on a later tick, so
		// the player sees an empty menu that fills in while they watch.
		player.openInventory(inv);
	}
	
	/**
	 * Handles every inventory click on the server and acts only on this menu. It matches clicked
	 * items by display name against the config, so reordering slots in loadInventory needs no
	 * change here.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler    
    public void onNavigatorInvInteract(InventoryClickEvent e){
        // getWhoClicked returns a HumanEntity; the cast to Player is what allows performCommand
        // and playSound below.
        Player player = (Player) e.getWhoClicked();

  
        // Recognition rests only on the title string given to createInventory, so both must change
        // together; any other inventory with this title is handled the same way.
        if (e.getInventory().getName().equalsIgnoreCase("§cWohin willst du?")) {        	
            // Cancelling before any name check means no click in the menu can move an item,
            // including panes, warp items and empty slots.
            e.setCancelled(true);
        } else {
            // Clicks in every other inventory are left untouched.
            return;
        }
        
        // Each entry has its own try block. A missing Name key or an empty slot then skips only
        // that check and lets the other entries still match. Only clicks while this menu is open
        // reach these checks.
        try {
            // Compared ignoring case, after the same '&' to '§' replacement used when the item was
            // built, so a config Name matches the item that loadInventory created from it.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.Spawn.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                // Runs as if the player typed it, for example Warp "shop" becomes "warp shop". The
                // warp command must therefore exist and accept this player.
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.Spawn.Warp"));
                // Played at the player's current position, which is where they stand before the
                // warp command's effect.
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            // Each entry is checked separately with no early exit, so if two entries share a Name,
            // one click runs both warp commands.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.1.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.1.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.2.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.2.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.3.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.3.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.4.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.4.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.5.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.5.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.6.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.6.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.7.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.7.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.8.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.8.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.9.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.9.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.10.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.10.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.11.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.11.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
        
        try {
            // The final entry follows the same pattern; a click on an item that matches no Name
            // ends here with only the cancellation applied.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plugin.getConfig().getString("Kompass.12.Name").replace("&", "§"))) { 
                e.setCancelled(true);
                player.performCommand("warp " + plugin.getConfig().getString("Kompass.12.Warp"));
                player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
            }
        }catch (Exception ex) {}
	}
}
