package org.drarinor.paris5.GameOfLife;

import java.awt.Color;

/**
* Java Game of Life
*
* the possible states of a cell : the state i has the index "i" and the color colors[i-1]
*/

public class States {
	private final State[] states;
	
	public States(int number, Color[] colors){
		states = new State[number];
		for (int i = 1; i <= number; i++)
			states[i - 1] = new State(i + "", colors[i - 1]);
	}
	
	public int getNumberState(){
		return states.length;
	}
	
	public State getStateByIndex(String index){
		return states[Integer.parseInt(index) - 1];
	}
}
