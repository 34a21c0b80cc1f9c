/*
 * Table block type that adds nothing to TileTableBase and inherits all its behavior.
 */
package com.garlerel.minestones;

public class TileTableFrame extends TileTableBase {

	public TileTableFrame(){

	}
}
