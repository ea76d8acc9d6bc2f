/*
 * A four-state cellular automaton rule: the constructor sets the colors, the neighborhood radius
 * and the rule string, and getCellStateByNeighbor tallies the neighbor states and picks the next
 * state from the current one.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_8_States extends Algorithm {
		
	public Algorithm_8_States () {
	
		Color [] colors = {Color.white,Color.red,Color.black,Color.green};
		states = new States(4,colors);
		neighbor_loop = 1;
		rules = "22/22";
		
	}
	
	@Override
	public State getCellStateByNeighbor(State state, Cell [] neighbor) {
		
		int n1 = 0;
		int n2 = 0;
		int n3 = 0;
		int n4 = 0;
		
		// The rule is split on every call, and each part is matched with String.contains, so with
		// "22" a count of 2 matches but 0, 1 or 3 does not.
		String [] nb = rules.split("/");
		String nb1 = nb[0], nb2 = nb[1];
		
		int numbreNeighbor = Util.getNombreNeighbor(neighbor_loop);
		
		for(int i = 0; i < numbreNeighbor; i++) {
			
			// The else chain counts each neighbor once; indexes outside 1 to 4 are not counted.
			if(neighbor[i].state.getIndex().equals("1")) n1++; else
			if(neighbor[i].state.getIndex().equals("2")) n2++; else
			if(neighbor[i].state.getIndex().equals("3")) n3++; else
			if(neighbor[i].state.getIndex().equals("4")) n4++;
			
		}
		
		if(state.getIndex().equals("2")) {
			
			if(nb1.contains(n2+""))	return states.getStateByIndex("2");
			if(nb1.contains(n3+""))  return states.getStateByIndex("3");
			
			return states.getStateByIndex("1");
		
		} else if(state.getIndex().equals("3")) {
			
			if(nb1.contains(n2+""))	return states.getStateByIndex("2");
			if(nb1.contains(n4+""))  return states.getStateByIndex("4");
			
			return states.getStateByIndex("1");
			
		} else {
			
			if(nb2.contains(n1+""))  return states.getStateByIndex("3");
			if(nb2.contains(n2+""))	return states.getStateByIndex("2");
			
			// With no rule match, states 1 and 4 go to the larger count; a tie, e.g. n1 = n4 = 3,
			// gives state 4.
			if(n1 > n4) return states.getStateByIndex("1");
			else return states.getStateByIndex("4");
			
		}
		
		
	}

}
