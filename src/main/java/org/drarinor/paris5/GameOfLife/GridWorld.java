package org.drarinor.paris5.GameOfLife;

import java.util.Vector;

/**
* Java Game of Life
*
* a grid of cells whose edges wrap round (a torus), run by an algorithm
*/

public class GridWorld {
	private final Cell[][] cells; // cells[col][row]
	private final int cols, rows;
	private Algorithm algorithm;
	private int generations;
	
	public GridWorld(Algorithm algorithm, int cols, int rows){
		this.algorithm = algorithm;
		this.cols = cols;
		this.rows = rows;
		cells = new Cell[cols][rows];
		for (int col = 0; col < cols; col++)
			for (int row = 0; row < rows; row++)
				cells[col][row] = new Cell(col, row, algorithm.getStates().getStateByIndex("1"));
	}
	
	/**
	 * the neighbors in the loops around a cell, loop by loop from the innermost
	 */
	private Cell[] getNeighbors(int col, int row){
		int loop = algorithm.getNumberLoop();
		Cell[] neighbors = new Cell[Util.getNombreNeighbor(loop)];
		int n = 0;
		for (int k = 1; k <= loop; k++)
			for (int dc = -k; dc <= k; dc++)
				for (int dr = -k; dr <= k; dr++)
					if (Math.abs(dc) == k || Math.abs(dr) == k)
						neighbors[n++] = cells[((col + dc) % cols + cols) % cols][((row + dr) % rows + rows) % rows];
		return neighbors;
	}
	
	/**
	 * one generation : every new state is computed from the old generation before any is set
	 */
	public void next(){
		State[][] next = new State[cols][rows];
		for (int col = 0; col < cols; col++)
			for (int row = 0; row < rows; row++)
				next[col][row] = algorithm.getCellStateByNeighbor(cells[col][row].getState(), getNeighbors(col, row));
		for (int col = 0; col < cols; col++)
			for (int row = 0; row < rows; row++)
				cells[col][row].setState(next[col][row]);
		generations++;
	}
	
	public int getGenerations(){
		return generations;
	}
	
	/**
	 * the number of cells not in the state "1"
	 */
	public int getPopulation(){
		return getShape().size();
	}
	
	public void clear(){
		for (int col = 0; col < cols; col++)
			for (int row = 0; row < rows; row++)
				cells[col][row].setState(algorithm.getStates().getStateByIndex("1"));
		generations = 0;
	}
	
	public void random(){
		States states = algorithm.getStates();
		for (int col = 0; col < cols; col++)
			for (int row = 0; row < rows; row++)
				cells[col][row].setState(states.getStateByIndex((int) (Math.random() * states.getNumberState()) + 1 + ""));
	}
	
	public void setAlgorithm(Algorithm algorithm){
		this.algorithm = algorithm;
	}
	
	/**
	 * a copy of the cells not in the state "1"
	 */
	public Vector getShape(){
		Vector shape = new Vector();
		for (int col = 0; col < cols; col++)
			for (int row = 0; row < rows; row++)
				if (!cells[col][row].getState().getIndex().equals("1"))
					shape.add(new Cell(col, row, cells[col][row].getState()));
		return shape;
	}
	
	/**
	 * copies the state of each given cell into the cell at the same col/row, skipping those outside the grid
	 */
	public void setShape(Vector shape){
		for (int i = 0; i < shape.size(); i++) {
			Cell cell = (Cell) shape.get(i);
			if (cell.col >= 0 && cell.col < cols && cell.row >= 0 && cell.row < rows)
				cells[cell.col][cell.row].setState(cell.getState());
		}
	}
	
	public int getCols(){
		return cols;
	}
	
	public int getRows(){
		return rows;
	}
	
	public Cell getCell(int col, int row){
		return cells[col][row];
	}
}
