package org.drarinor.paris5.GameOfLife;

import java.awt.Color;

/**
* Java Game of Life
*
* a state of a cell : its index ("1", "2", ...) and its color
*/

public class State {
	private final String index;
	private final Color color;
	
	public State(String index, Color color){
		this.index = index;
		this.color = color;
	}
	
	public String getIndex(){
		return index;
	}
	
	public Color getColor(){
		return color;
	}
}
