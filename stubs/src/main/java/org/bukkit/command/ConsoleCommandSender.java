// Bukkit stand-in.
package org.bukkit.command;

public class ConsoleCommandSender {
}
