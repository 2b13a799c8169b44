package me.zalnetia.ApplePlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * Loads the built plug-in jar as the server does, through JavaPluginLoader, registers its commands
 * from plugin.yml and dispatches each by name through SimpleCommandMap to a mocked player.
 */
public class AppleWatchTest {

    /**
     * Static because the plug-in is loaded once for the whole class, and every test dispatches
     * through this same map.
     */
    private static SimpleCommandMap commandMap;

    private Player player;
    private World world;
    private Location loc;

    @BeforeClass
    public static void loadPlugin() throws Exception {
        Server server = mock(Server.class);
        // A bare mock would return null for the logger, and the manager and loader log through it.
        when(server.getLogger()).thenReturn(Logger.getLogger("server"));
        commandMap = new SimpleCommandMap(server);
        SimplePluginManager pluginManager = new SimplePluginManager(server, commandMap);
        when(server.getPluginManager()).thenReturn(pluginManager);
        // This must come before loadPlugin, or the manager has no loader for the jar file.
        pluginManager.registerInterface(JavaPluginLoader.class);
        // The pluginJar system property must name the built jar; if it is unset, new File(null)
        // throws NullPointerException.
        Plugin plugin = pluginManager.loadPlugin(new File(System.getProperty("pluginJar")));
        pluginManager.enablePlugin(plugin);
        assertTrue(plugin.isEnabled());
    }

    @Before
    public void mockPlayer() {
        player = mock(Player.class);
        world = mock(World.class);
        loc = new Location(world, 10, 64, -5);
        when(player.getName()).thenReturn("Steve");
        when(player.getWorld()).thenReturn(world);
        when(player.getLocation()).thenReturn(loc);
    }

    private void type(String command) {
        // True only means the label matched a registered command; what the command did is checked
        // by each test.
        assertTrue(commandMap.dispatch(player, command));
    }

    @Test
    public void awcheckSaysItIsWorking() {
        type("awcheck");
        verify(player).sendMessage(ChatColor.AQUA + "--AppleWatch is Working! Steve--");
    }

    @Test
    public void theConsoleIsRefused() {
        ConsoleCommandSender console = mock(ConsoleCommandSender.class);
        assertTrue(commandMap.dispatch(console, "awcheck"));
        verify(console).sendMessage(ChatColor.RED + "Only players can use AppleWatch commands!");
    }

    @Test
    public void awSendsTheHelp() {
        type("aw");
        ArgumentCaptor<String> sent = ArgumentCaptor.forClass(String.class);
        // The help is exactly seven lines: the credit line, "Commands:", and one line for each of
        // the five commands.
        verify(player, times(7)).sendMessage(sent.capture());
        assertTrue(sent.getAllValues().get(0).contains("Created By: "));
        assertEquals(ChatColor.GREEN + "Commands:", sent.getAllValues().get(1));
        String[] commands = {"/awboom<size> ", "/awcheck ", "/awfart ", "/awkick ", "/awcrap "};
        for (int i = 0; i < commands.length; i++) {
            assertTrue(sent.getAllValues().get(i + 2).startsWith(ChatColor.LIGHT_PURPLE + commands[i]));
        }
        verify(world, never()).createExplosion(any(Location.class), anyFloat());
        verify(player, never()).kickPlayer(any());
    }

    @Test
    public void awboomWithoutSizeExplainsTheUsageAndDoesNotExplode() {
        type("awboom");
        verify(player).sendMessage(startsWith(ChatColor.RED + "Invalid arguments! "));
        verify(world, never()).createExplosion(any(Location.class), anyFloat());
    }

    @Test
    public void awboomNExplodesWithPowerN() {
        for (int power : new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15}) {
            // Fresh mocks on each pass, so each verify sees only this power's single message and
            // explosion.
            mockPlayer();
            // The size is joined to the name with no space; for example, "awboom15" expects power
            // 15.
            type("awboom" + power);
            verify(player).sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
            verify(world).createExplosion(loc, power);
        }
    }

    @Test
    public void awfartExplodesPlaysTheSoundChatsAndShowsLightning() {
        type("awfart");
        verify(player).sendMessage(ChatColor.GREEN + "--Your AppleWatch made you fart! ewwwww--");
        // Power 0 gives the explosion effect without its force.
        verify(world).createExplosion(loc, 0);
        verify(player).playSound(loc, Sound.ENDERMAN_DEATH, 100, 1);
        verify(player).chat("I JUST FARTED");
        verify(world).strikeLightningEffect(loc);
        // Only the visual lightning effect is allowed, never a real strike.
        verify(world, never()).strikeLightning(any());
    }

    @Test
    public void awkickKicksThePlayer() {
        type("awkick");
        verify(player).kickPlayer(ChatColor.GREEN + "ANDROID " + ChatColor.GOLD + "SUCKS! " + ChatColor.BLUE + "-BlockHaven / AppleWatch");
    }

    @Test
    public void awcrapExplodesAndPlaysTheChickenSound() {
        type("awcrap");
        verify(player).sendMessage(ChatColor.AQUA + "--Your AppleWatch did it once again! " + ChatColor.RED + "POOP!");
        verify(world).createExplosion(loc, 14);
        verify(player).playSound(loc, Sound.CHICKEN_HURT, 100, 1);
    }
}
