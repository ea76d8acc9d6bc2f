package org.drarinor.paris5.GameOfLife;

/**
* Java Game of Life
*
* gives the position col/row and state in a grid world
*/

public class Cell {
	public final short col;
	public final short row;
	public State state;
	
	public Cell(int col, int row){
		// Coordinates are narrowed to short, so a column or row above 32767 wraps to a negative
		// value.
		this.col = (short) col;
		this.row = (short) row;
		this.state = null;
	}
	
	public Cell(int col, int row, State state){
		this.col = (short) col;
		this.row = (short) row;
		this.state = state;
	}
	
	public void setState(State state){
		this.state=state;
	}
	
	public State getState(){
		return state;
	}
	
	public String getPosition(){
		return (col + "/" + row);
	}
}
