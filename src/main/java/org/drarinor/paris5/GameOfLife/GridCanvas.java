/*
 * Draws each cell of the world as a filled square of cellSize pixels, colored by looking the
 * cell's state index up in the current States, and turns mouse presses and drags into edits. Pixel
 * (x, y) maps to cell (x / cellSize, y / cellSize), and draw() sets that cell to stateUnderMouse
 * and repaints. paint() reads the grid fresh each time, and the setters only replace fields
 * without repainting.
 */
package org.drarinor.paris5.GameOfLife;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
* Java Game of Life
*
* draws the cells of a grid world in the colors of their states;
* pressing or dragging the mouse over a cell sets it to the state under the mouse
*/

public class GridCanvas extends Canvas {
	private final GridWorld world;
	private int cellSize;
	/**
	 * Used only for colors, so it must hold at least as many states as the highest index in the
	 * world, or getStateByIndex throws.
	 */
	private States states;
	private State stateUnderMouse;
	
	public GridCanvas(GridWorld world, int cellSize, States states){
		this.world = world;
		this.cellSize = cellSize;
		this.states = states;
		// The default drawing state is index "2", so a States with a single state throws here.
		this.stateUnderMouse = states.getStateByIndex("2");
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				draw(e.getX(), e.getY());
			}
			public void mouseDragged(MouseEvent e) {
				draw(e.getX(), e.getY());
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}
	
	private void draw(int x, int y){
		// The negative checks are needed because integer division rounds toward zero: a drag at x
		// = -3 with cellSize 5 would otherwise give column 0.
		if (x < 0 || y < 0 || x / cellSize >= world.getCols() || y / cellSize >= world.getRows())
			return;
		world.getCell(x / cellSize, y / cellSize).setState(stateUnderMouse);
		repaint();
	}
	
	public void paint(Graphics g){
		for (int col = 0; col < world.getCols(); col++)
			for (int row = 0; row < world.getRows(); row++) {
				// Looking the color up by index, not using the cell's own State, lets cells pick
				// up new colors after setStates.
				g.setColor(states.getStateByIndex(world.getCell(col, row).getState().getIndex()).getColor());
				g.fillRect(col * cellSize, row * cellSize, cellSize, cellSize);
			}
	}
	
	public Dimension getPreferredSize(){
		// For example, 98 columns by 110 rows at size 3 gives 294×330.
		return new Dimension(world.getCols() * cellSize, world.getRows() * cellSize);
	}
	
	public void setCellSize(int cellSize){
		this.cellSize = cellSize;
	}
	
	public void setStates(States states){
		this.states = states;
	}
	
	public void setStateUnderMouse(State state){
		this.stateUnderMouse = state;
	}
}
