// Stand-in for Minecraft 1.7.10's NetworkManager (not the game): the connection a packet came by.
package net.minecraft.network;

public class NetworkManager
{
}
