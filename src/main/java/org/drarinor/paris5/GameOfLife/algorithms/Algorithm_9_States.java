/*
 * A seven-state cellular automaton rule: the constructor sets seven colors, the neighborhood
 * radius and a three-part rule string, and getCellStateByNeighbor counts neighbors per state
 * index, then tests those counts against the rule part chosen by the current state. Each branch
 * checks the counts in a fixed order and returns on the first match, so earlier checks win.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_9_States extends Algorithm {
			
	public Algorithm_9_States() {

		Color [] colors = {Color.white,Color.red,Color.yellow,Color.blue,Color.magenta,Color.black,Color.GREEN};
		states = new States(7,colors);
		neighbor_loop = 1;
		// The parts between "/" are count lists: the first serves states 1, 3 and 4, the second
		// serves states 5 and 7, and the third serves states 2 and 6.
		rules = "1,2,3,4,6,8/3,4/3,4";

	}
	
	@Override
	public State getCellStateByNeighbor(State state, Cell [] neighbor) {
		
		int n1 = 0;
		int n2 = 0;
		int n3 = 0;
		int n4 = 0;
		int n5 = 0;
		int n6 = 0;
		int n7 = 0;
		
		
		// Matching uses String.contains, so against "1,2,3,4,6,8" a count of 0, 5 or 7 never
		// matches, while a count of 3 does.
		String [] nb = rules.split("/");
		String nb1 = nb[0], nb2 = nb[1], nb3 = nb[2];
		
		int numbreNeighbor = Util.getNombreNeighbor(neighbor_loop);
		
		// The tallies use separate ifs, but each neighbor has one index, so it adds to at most one
		// count.
		for(int i = 0; i < numbreNeighbor; i++) {
			
			if(neighbor[i].state.getIndex().equals("1")) n1++;
			if(neighbor[i].state.getIndex().equals("2")) n2++;
			if(neighbor[i].state.getIndex().equals("3")) n3++;
			if(neighbor[i].state.getIndex().equals("4")) n4++;
			if(neighbor[i].state.getIndex().equals("5")) n5++;
			if(neighbor[i].state.getIndex().equals("6")) n6++;
			if(neighbor[i].state.getIndex().equals("7")) n7++;
			
		}
		
		// State 1 tries n2 through n7 first, mapping them to states 6 down to 1, and only then
		// tries n1, which keeps it at 1; e.g. n2 = 0 and n3 = 2 gives state 5.
		if(state.getIndex().equals("1")) { 
			
			if(nb1.contains(n2+""))  return states.getStateByIndex("6");
			if(nb1.contains(n3+""))  return states.getStateByIndex("5");
			if(nb1.contains(n4+""))  return states.getStateByIndex("4");
			if(nb1.contains(n5+""))  return states.getStateByIndex("3");
			if(nb1.contains(n6+""))  return states.getStateByIndex("2");
			if(nb1.contains(n7+""))  return states.getStateByIndex("1");
			
			if(nb1.contains(n1+""))  return states.getStateByIndex("1");
			
			// If no count is found in the first rule part, state 1 moves to state 2.
			return states.getStateByIndex("2");
		}
		
		// The remaining branches map count n_k to state 8 - k, so n1 gives 7 and n7 gives 1; a
		// branch with no match falls through to the final return.
		if(state.getIndex().equals("2")) {
			
			if(nb3.contains(n1+""))  return states.getStateByIndex("7");
			if(nb3.contains(n2+""))  return states.getStateByIndex("6");
			if(nb3.contains(n3+""))  return states.getStateByIndex("5");
			if(nb3.contains(n4+""))  return states.getStateByIndex("4");
			if(nb3.contains(n5+""))  return states.getStateByIndex("3");
			if(nb3.contains(n6+""))  return states.getStateByIndex("2");
			if(nb3.contains(n7+""))  return states.getStateByIndex("1");
			
		}
		
		if(state.getIndex().equals("3")) {
			
			if(nb1.contains(n1+""))  return states.getStateByIndex("7");
			if(nb1.contains(n2+""))  return states.getStateByIndex("6");
			if(nb1.contains(n3+""))  return states.getStateByIndex("5");
			if(nb1.contains(n4+""))  return states.getStateByIndex("4");
			if(nb1.contains(n5+""))  return states.getStateByIndex("3");
			if(nb1.contains(n6+""))  return states.getStateByIndex("2");
			if(nb1.contains(n7+""))  return states.getStateByIndex("1");
		
		}
		
		if(state.getIndex().equals("4")) {
			
			if(nb1.contains(n1+""))  return states.getStateByIndex("7");
			if(nb1.contains(n2+""))  return states.getStateByIndex("6");
			if(nb1.contains(n3+""))  return states.getStateByIndex("5");
			if(nb1.contains(n4+""))  return states.getStateByIndex("4");
			if(nb1.contains(n5+""))  return states.getStateByIndex("3");
			if(nb1.contains(n6+""))  return states.getStateByIndex("2");
			if(nb1.contains(n7+""))  return states.getStateByIndex("1");
			
		}
		
		// States 5 and 7 use the narrower "3,4" part, so only a count of 3 or 4 causes a change.
		if(state.getIndex().equals("5")) {
			
			if(nb2.contains(n1+""))  return states.getStateByIndex("7");
			if(nb2.contains(n2+""))  return states.getStateByIndex("6");
			if(nb2.contains(n3+""))  return states.getStateByIndex("5");
			if(nb2.contains(n4+""))  return states.getStateByIndex("4");
			if(nb2.contains(n5+""))  return states.getStateByIndex("3");
			if(nb2.contains(n6+""))  return states.getStateByIndex("2");
			if(nb2.contains(n7+""))  return states.getStateByIndex("1");
		
		} 
		
		if(state.getIndex().equals("6")) {
			
			if(nb3.contains(n1+""))  return states.getStateByIndex("7");
			if(nb3.contains(n2+""))  return states.getStateByIndex("6");
			if(nb3.contains(n3+""))  return states.getStateByIndex("5");
			if(nb3.contains(n4+""))  return states.getStateByIndex("4");
			if(nb3.contains(n5+""))  return states.getStateByIndex("3");
			if(nb3.contains(n6+""))  return states.getStateByIndex("2");
			if(nb3.contains(n7+""))  return states.getStateByIndex("1");
			
		}
		
		if(state.getIndex().equals("7")) {
			
			if(nb2.contains(n1+""))  return states.getStateByIndex("7");
			if(nb2.contains(n2+""))  return states.getStateByIndex("6");
			if(nb2.contains(n3+""))  return states.getStateByIndex("5");
			if(nb2.contains(n4+""))  return states.getStateByIndex("4");
			if(nb2.contains(n5+""))  return states.getStateByIndex("3");
			if(nb2.contains(n6+""))  return states.getStateByIndex("2");
			if(nb2.contains(n7+""))  return states.getStateByIndex("1");
			
		}
		
		// Reached when the current state finds no match in its rule part, or when its index is
		// outside 1 to 7.
		return states.getStateByIndex("1");
	}
	
}
