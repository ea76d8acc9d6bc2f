/*
 * Computes a cell's next state in a three-colour automaton where states 2 and 3 convert each
 * other. The rules "12/34/34" are split on each call, and each field is matched against a count by
 * substring on its digits. Neighbour indices other than 1 to 3 are not counted.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_7_States extends Algorithm {
	public Algorithm_7_States() {
		Color[] colors = new Color[]{Color.black, Color.yellow, Color.red};
		states = new States(3, colors);
		neighbor_loop = 1;//// 取多少重邻居（等于2：取二重邻居）
		rules = "12/34/34";
	}

	@Override
	public State getCellStateByNeighbor(State state, Cell[] neighbor)//根据8个邻居的状态和自身的状态 决定这个细胞下一次迭代的状态
	{
		int n1 = 0;
		int n2 = 0;
		int n3 = 0;
		String[] nb = rules.split("/");
		String nb1 = nb[0];
		String nb2 = nb[1];
		String nb3 = nb[2];
		int numbreNeighbor = Util.getNombreNeighbor(neighbor_loop);

		for (int i = 0; i < numbreNeighbor; i++) {

			if (neighbor[i].state.getIndex().equals("1"))
				n1++;
			else if (neighbor[i].state.getIndex().equals("2"))
				n2++;
			else if (neighbor[i].state.getIndex().equals("3"))
				n3++;
		}
		if (state.getIndex().equals("2")) {

			// With one or two state-2 neighbours, a state-2 cell stays 2 only if state-2
			// neighbours outnumber state-3 ones, and otherwise turns 3. Outside that range it goes
			// to 1. For example, n2 = 2 and n3 = 2 gives 3.
			if (nb1.contains(n2 + "") & n2 > n3)
				return states.getStateByIndex("2");
			else if (nb1.contains(n2 + "") & n3 >= n2)
				return states.getStateByIndex("3");
			else return states.getStateByIndex("1");
		} else if (state.getIndex().equals("3")) {

			if (nb1.contains(n3 + "") & n3 > n2)
				return states.getStateByIndex("3");
			else if (nb1.contains((n3) + "") & n2 >= n3)
				return states.getStateByIndex("2");
			else return states.getStateByIndex("1");
		} else {

			// A cell in any other state becomes 2 with 3 or 4 state-2 neighbours, whatever n3 is,
			// and otherwise becomes 1.
			if (nb2.contains(n2 + "") & n2 > n3)
				return states.getStateByIndex("2");
			else if (nb2.contains(n2 + "") & n3 >= n2)
				return states.getStateByIndex("2");
			else
				return states.getStateByIndex("1");
		}
	}
}
