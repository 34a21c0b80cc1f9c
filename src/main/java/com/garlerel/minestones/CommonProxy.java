/*
 * Server-safe proxy whose hooks do nothing; the client subclass overrides renderer registration.
 */
package com.garlerel.minestones;

public class CommonProxy
{
	public void init()
	{
		
	}
	
	public void registerRenderers()
	{
		
	}
	
}
