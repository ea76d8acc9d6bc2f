package org.drarinor.paris5.GameOfLife;

/**
 * Base class of the cell rules. GameOfLife loads subclasses by simple name with Class.forName and
 * newInstance, so each one needs a public no-argument constructor.
 */
public abstract class Algorithm {
	public String rules;
	public States states;
	public int neighbor_loop;
	
	/*
	 * Base class of the cell rules of the Game of Life.
	 * An algorithm holds:
	 * - the list of possible states of a cell,
	 * - the number of neighbour loops around a cell,
	 * - the rules text.
	 * Subclasses compute the next state of a cell from its current state
	 * and its neighbours.
	 */
	
	public String getRules(){
		return rules;
	}
	
	
	public void setRules(String rulesText){
		this.rules=rulesText;
	}
	
	public States getStates(){
		return states;
	}
	
	public void setNumberLoop(int number){
		this.neighbor_loop=number;
	}
	
	public int getNumberLoop(){
		return this.neighbor_loop;
	}

	/**
	 * Returns the next state of a cell from its current state and the cells in its neighbour
	 * loops.
	 */
	public abstract State getCellStateByNeighbor(State state, Cell[] neighbors);
}
