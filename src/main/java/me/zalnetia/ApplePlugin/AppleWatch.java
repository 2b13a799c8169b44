/*
 * Handles the plugin's chat commands for players. onCommand compares the registered command name
 * against a fixed set of names and runs the matching effect at the player's current position. Most
 * effects are an explosion whose power is the number in the command name, created through the
 * player's world. Others play a sound, force a chat line, show lightning, kick the player or list
 * the commands. The enable and disable hooks do nothing, and the class has no fields, so no state
 * carries over between commands.
 */
package me.zalnetia.ApplePlugin;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates this class as the plugin's main class and routes each of its registered commands
 * to onCommand.
 */
public class AppleWatch extends JavaPlugin {
    
        /**
         * Nothing to set up, because commands reach onCommand directly and need no listeners or
         * config.
         */
        @Override
        public void onEnable(){}
        
        /**
         * Nothing to release, since no fields or scheduled tasks are held.
         */
        @Override
        public void onDisable(){}
        
        /**
         * cmd.getName() is the name registered for the command rather than the label typed, so any
         * alias of a command reaches the same branch. args is never read, and the return value is
         * true on every path, so Bukkit never prints a command's usage text.
         */
        @Override
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
                        
                // Only a player can use these commands: any other sender, such as the console or a
                // command block, is refused before the cast, so every command below has a player.
                if(!(sender instanceof Player)){
                        sender.sendMessage(ChatColor.RED + "Only players can use AppleWatch commands!");
                        return true;
                }
                // The cast cannot fail here because the check above has already returned for
                // anything that is not a Player.
                Player player = (Player)sender;
                                           
                // Position and world are read once, before the name is checked, so each effect
                // happens where the player stood when the command ran.
                Location loc = player.getLocation();
                
                World world = player.getWorld();
                
                //Basic command
                if(cmd.getName().equalsIgnoreCase("awcheck")){
             
                          
                            // sender and player are the same object after the cast, so the name
                            // shown is the player's.
                            sender.sendMessage(ChatColor.AQUA + "--AppleWatch is Working! " + sender.getName() + "--");
                            return true;
                }
                
                // Because args is never read, a size typed after a space is ignored and this hint
                // is shown instead. That is why each size is its own command name, such as
                // awboom3.
                if(cmd.getName().equalsIgnoreCase("awboom"))
                {
                        
                   player.sendMessage(ChatColor.RED + "Invalid arguments! " + ChatColor.GREEN + "/awboom(size 1-10) :" + ChatColor.AQUA + "Make sure you typed it all in one word!"); 
                           
                   return true;
                }
                
                // This branch has no return of its own, so control passes through the remaining
                // checks, none of which match "aw", and ends at the final return.
                if(cmd.getName().equalsIgnoreCase("aw"))
                {
                        
                        player.sendMessage(ChatColor.AQUA + "AppleWatch plugin Created By: "+ ChatColor.DARK_PURPLE + "AppleDev");
                        
                        player.sendMessage(ChatColor.GREEN + "Commands:");
                        
                        player.sendMessage(ChatColor.LIGHT_PURPLE + "/awboom<size> "+ ChatColor.GREEN + ": Creates and Explodes the World / AppleWatch!");
                        
                        player.sendMessage(ChatColor.LIGHT_PURPLE + "/awcheck "+ ChatColor.GREEN + ": Check if the AppleWatch plugin is working.");
                        
                        player.sendMessage(ChatColor.LIGHT_PURPLE + "/awfart "+ ChatColor.GREEN + ": Make the AppleWatch make you Fart! ewwww!");
                        
                        player.sendMessage(ChatColor.LIGHT_PURPLE + "/awkick "+ ChatColor.GREEN + ": Totally true for Apple Users!");
                        
                        player.sendMessage(ChatColor.LIGHT_PURPLE + "/awcrap "+ ChatColor.GREEN + ": Make the AppleWatch make you Crap! POOP!");
                }
            
                // The number in the name is used directly as the float power passed to
                // createExplosion, centred on the player.
                if(cmd.getName().equalsIgnoreCase("awboom1"))
                        {
                                
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 1);
                                
                                                           
                                return true;
                        }
            
                
                // Sizes 2 through 10 repeat the pattern above; for example, /awboom7 warns the
                // player and then calls createExplosion(loc, 7).
                if(cmd.getName().equalsIgnoreCase("awboom2"))
                        {
                               
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                               world.createExplosion(loc, 2);
                               
                              
                               return true;
                        }
        
                
                if(cmd.getName().equalsIgnoreCase("awboom3"))
                        {
                                
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 3);
                        
                                
                                return true;
                        }
                
               
                if(cmd.getName().equalsIgnoreCase("awboom4"))
                        {
                                
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 4);
                                
                                
                              return true;
                        }
            
                
                if(cmd.getName().equalsIgnoreCase("awboom5"))
                        {
                                
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 5);
                                
                                return true;
                        }
            
                
                if(cmd.getName().equalsIgnoreCase("awboom6"))
                        {
                
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 6);
                                
                                return true;
                        }
            
                
                if(cmd.getName().equalsIgnoreCase("awboom7"))
                        {
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 7);
                                
                                return true;
                        }
            
                
                if(cmd.getName().equalsIgnoreCase("awboom8"))
                        {
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 8);
                                
                                return true;
                        }
                
               
                if(cmd.getName().equalsIgnoreCase("awboom9"))
                        {
                                
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 9);
                                
                                return true;
                        }
               
                if(cmd.getName().equalsIgnoreCase("awboom10"))
                        {
                                
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                                world.createExplosion(loc, 10);
                               
                                
                                           
                                return true;
                        }
            
                
              // Combines a zero-power explosion, a sound, a forced chat line and harmless
              // lightning, all at the player's location.
              if(cmd.getName().equalsIgnoreCase("awfart"))
                        {
                                
                        player.sendMessage(ChatColor.GREEN + "--Your AppleWatch made you fart! ewwwww--");
                        
                        world.createExplosion(loc, 0 );
               
                        // player.playSound plays only for this player, here at volume 100 and
                        // pitch 1.
                        player.playSound(loc, Sound.ENDERMAN_DEATH, 100, 1);
                        
                        // The text is sent as if the player had typed it, so others see it in chat
                        // under the player's name.
                        player.chat("I JUST FARTED");
                        
                        // strikeLightningEffect shows the bolt without dealing damage.
                        world.strikeLightningEffect(loc);
                        
                        return true;
                        }
              
                // Disconnects the player and shows the coloured text as the kick reason. With no
                // return here, control continues to the later checks.
                if(cmd.getName().equalsIgnoreCase("awkick"))
                        {
                                
                                player.kickPlayer(ChatColor.GREEN + "ANDROID " + ChatColor.GOLD + "SUCKS! " + ChatColor.BLUE + "-BlockHaven / AppleWatch");
                                
                            
                        }
                        
                // Power 15 lies outside the 1-10 range given in the /awboom hint and is not listed
                // by /aw. Control falls through to the final return.
                if(cmd.getName().equalsIgnoreCase("awboom15"))
                        {
                   
                                player.sendMessage(ChatColor.RED + "--Your AppleWatch is Blowing Up!--");
                                
                            world.createExplosion(loc, 15);
                                
                            
                            
                        }
               
                if(cmd.getName().equalsIgnoreCase("awcrap"))
                            {
                                
                                player.sendMessage(ChatColor.AQUA + "--Your AppleWatch did it once again! " + ChatColor.RED + "POOP!");
                                
                                    // Power 14 is stronger than any size offered in the /awboom
                                    // hint.
                                    world.createExplosion(loc, 14);
                                    
                                    // The sound is sent only to this player, after the explosion
                                    // has been created.
                                    player.playSound(loc, Sound.CHICKEN_HURT, 100, 1);
                                    
                                    return true;
                            }
                
                
                
                
             // Reached after /aw, /awkick and /awboom15, and for any name not matched above.
             // Returning true here tells Bukkit the command was handled.
             return true;
        }
}
