/*
 * Checks the rule of each algorithm class in isolation by calling getCellStateByNeighbor directly,
 * with no grid involved. next() turns a string such as "33311111" into a neighbour array, one cell
 * per character, with each character read as a state index through the algorithm's own States, and
 * it returns the resulting state's index. Because no world is built, these cases fix only the
 * rules themselves, not the order of neighbours or the wrapping at the edges.
 */
package org.drarinor.paris5.GameOfLife;

import static org.junit.Assert.assertEquals;

import org.drarinor.paris5.GameOfLife.algorithms.*;
import org.junit.Test;

/**
 * The rules of the eleven algorithms on small hand-made neighbourhoods.
 */
public class AlgorithmsTest {

	/** the next state index of a cell in state self whose eight neighbours are in the given states */
	private String next(Algorithm algorithm, String self, String neighbours) {
		// The string's length sets the neighbour count, and eight characters match one loop
		// (getNombreNeighbor(1) = 8). Every character must be an index the algorithm has, or
		// getStateByIndex throws.
		Cell[] cells = new Cell[neighbours.length()];
		for (int i = 0; i < cells.length; i++)
			cells[i] = new Cell(0, 0, algorithm.getStates().getStateByIndex(neighbours.charAt(i) + ""));
		// self goes through the same States, so the input state and the neighbours come from one
		// algorithm's set.
		return algorithm.getCellStateByNeighbor(algorithm.getStates().getStateByIndex(self), cells).getIndex();
	}

	@Test
	public void eachAlgorithmFollowsItsRules() {
		Algorithm a1 = new Algorithm_1_States();
		// Each assertion records the current outcome for one neighbourhood, so changing an
		// algorithm's rules means updating the matching lines here.
		assertEquals("2", next(a1, "2", "21111111"));
		assertEquals("3", next(a1, "2", "33311111"));
		assertEquals("1", next(a1, "2", "11111111"));
		assertEquals("3", next(a1, "1", "33322211"));

		Algorithm a2 = new Algorithm_2_States();
		assertEquals("2", next(a2, "1", "22233111"));
		assertEquals("1", next(a2, "1", "22233311"));
		assertEquals("3", next(a2, "2", "22233331"));
		assertEquals("4", next(a2, "2", "22244441"));

		assertEquals("2", next(new Algorithm_3_States(), "3", "22211111"));

		Algorithm a4 = new Algorithm_4_States();
		assertEquals("1", next(a4, "3", "22222222"));
		assertEquals("4", next(a4, "2", "44411111"));

		assertEquals("3", next(new Algorithm_5_States(), "1", "22233311"));

		Algorithm a6 = new Algorithm_6_States();
		assertEquals("3", next(a6, "4", "33311111"));
		assertEquals("4", next(a6, "4", "11111111"));

		assertEquals("2", next(new Algorithm_7_States(), "3", "23111111"));
		assertEquals("2", next(new Algorithm_8_States(), "1", "22111111"));
		assertEquals("6", next(new Algorithm_9_States(), "1", "22111111"));

		Algorithm a10 = new Algorithm_10_States();
		assertEquals("2", next(a10, "2", "22111111"));
		assertEquals("3", next(a10, "2", "33111111"));

		Algorithm a11 = new Algorithm_11_States();
		assertEquals("1", next(a11, "1", "11111111"));
		assertEquals("2", next(a11, "4", "22211111"));
	}
}
