/*
 * Builds a size×size world, places cells through setShape from "col,row,state" tokens, runs next()
 * and reads the indices back. The cases check that every new state comes from the old generation,
 * that the edges wrap round, that the loops are ordered inside out, and that setShape skips cells
 * outside the grid.
 */
package org.drarinor.paris5.GameOfLife;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.drarinor.paris5.GameOfLife.algorithms.Algorithm_10_States;
import org.drarinor.paris5.GameOfLife.algorithms.Algorithm_1_States;
import org.junit.Test;

/**
 * next() on the world: every cell from the old generation, edges wrapping round, rings in order.
 */
public class GridWorldTest {

	private GridWorld world(Algorithm algorithm, int size, String cells) {
		GridWorld world = new GridWorld(algorithm, size, size);
		Vector shape = new Vector();
		for (String cell : cells.split(" ")) {
			String[] c = cell.split(",");
			shape.add(new Cell(Integer.parseInt(c[0]), Integer.parseInt(c[1]),
					algorithm.getStates().getStateByIndex(c[2])));
		}
		world.setShape(shape);
		return world;
	}

	private String state(GridWorld world, int col, int row) {
		return world.getCell(col, row).getState().getIndex();
	}

	@Test
	public void everyCellIsComputedFromTheOldGeneration() {
		GridWorld world = world(new Algorithm_1_States(), 8, "1,1,2 2,1,2 3,1,2 4,1,2");
		// before keeps its 4 cells after next(), because getShape makes new Cell objects instead
		// of sharing the grid's.
		Vector before = world.getShape();
		world.next();
		assertEquals("2", state(world, 2, 1));
		assertEquals("2", state(world, 2, 0));
		assertEquals("2", state(world, 3, 2));
		assertEquals(8, world.getPopulation());
		assertEquals(1, world.getGenerations());
		assertEquals(4, before.size());
	}

	@Test
	public void edgesWrapRound() {
		// On a 4×4 grid, these three cells touch (0, 0) only through wrapping: (0 − 1 + 4) % 4 =
		// 3.
		GridWorld world = world(new Algorithm_1_States(), 4, "3,0,2 0,3,2 3,3,2");
		world.next();
		assertEquals("2", state(world, 0, 0));
	}

	@Test
	public void theFirstEightNeighboursAreTheAdjacentCells() {
		Algorithm algorithm = new Algorithm_10_States();
		algorithm.setNumberLoop(2);
		// The two state-3 cells are two columns left of (4, 4), so with two loops they fall among
		// neighbours 8 to 23, after the eight adjacent cells.
		GridWorld world = world(algorithm, 9, "4,4,2 2,3,3 2,4,3");
		world.next();
		assertEquals("2", state(world, 4, 4));
	}

	@Test
	public void setShapeSkipsCellsOutsideTheGrid() {
		// (9, 1) and (1, −1) lie outside the 4×4 grid and are skipped, leaving a population of 1.
		GridWorld world = world(new Algorithm_1_States(), 4, "1,1,3 9,1,2 1,-1,2");
		assertEquals(1, world.getPopulation());
	}
}
