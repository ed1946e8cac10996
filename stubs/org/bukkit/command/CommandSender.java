// Bukkit stand-in: an operator has every permission.
package org.bukkit.command;

public class CommandSender {
	public boolean op;

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
