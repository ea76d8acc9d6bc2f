/*
 * Computes a cell's next state in a three-colour automaton. The rules "1,2,3,4/3,4/3,4" give one
 * count set per current state. The commas do not change the digit-substring test for single-digit
 * counts. Neighbours that are not in state 1 or 2 count toward state 3.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_3_States extends Algorithm {
	public Algorithm_3_States() {
		Color[] colors = new Color[]{Color.white, Color.red, Color.black};
		states = new States(3, colors);
		neighbor_loop = 1;//// 取多少重邻居（等于2：取二重邻居）
		rules = "1,2,3,4/3,4/3,4";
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
			// If reading a neighbour throws, its loop index and position are printed. That
			// neighbour is left uncounted and the loop goes on.
			try {
				if (neighbor[i].state.getIndex().equals("1"))
					n1++;
				else if (neighbor[i].state.getIndex().equals("2"))
					n2++;
				else n3++;
			} catch (Exception e) {
				System.out.println(i + "!!");
				System.out.println(neighbor[i].getPosition() + "**");
			}
		}

		if (state.getIndex().equals("2")) {

			if (nb1.contains(n2 + ""))
				return states.getStateByIndex("2");
			else if (nb1.contains(n3 + ""))
				return states.getStateByIndex("3");
			else return states.getStateByIndex("1");
		} else if (state.getIndex().equals("3")) {

			if (nb2.contains(n2 + ""))
				return states.getStateByIndex("2");
			else if (nb2.contains(n3 + ""))
				return states.getStateByIndex("3");
			else return states.getStateByIndex("1");
		} else {

			// From any state other than 2 or 3, either 3 or 4 state-2 neighbours or 3 or 4 state-3
			// neighbours give state 3. This branch returns only 3 or 1.
			if (nb3.contains(n2 + ""))
				return states.getStateByIndex("3");
			else if (nb3.contains(n3 + ""))
				return states.getStateByIndex("3");
			else return states.getStateByIndex("1");
		}
	}
}
