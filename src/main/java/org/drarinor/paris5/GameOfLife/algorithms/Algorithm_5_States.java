/*
 * Computes a cell's next state in a three-colour automaton from counts of state-2 and state-3
 * neighbours. Any neighbour index other than 1 or 2 is counted as 3. The rules "12/34/34" are
 * split on each call, and each field is a set of counts tested by substring.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_5_States extends Algorithm {
    public Algorithm_5_States() {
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
            else n3++;
        }
        if (state.getIndex().equals("2")) {

            if (nb1.contains(n2 + ""))
                return states.getStateByIndex("2");
            else if (nb1.contains(n3 + ""))
                return states.getStateByIndex("3");
            else return states.getStateByIndex("1");
        } else if (state.getIndex().equals("3")) {

            // A state-3 cell turns 2 with 3 or 4 state-2 neighbours. Otherwise it stays 3 when the
            // two live colours together number 3 or 4, and if not it goes to 1.
            if (nb2.contains(n2 + ""))
                return states.getStateByIndex("2");
            else if (nb3.contains((n2 + n3) + ""))
                return states.getStateByIndex("3");
            else return states.getStateByIndex("1");
        } else {

            if (nb2.contains(n2 + "")) {
                // This is reached only when n2 is 3 or 4, and ties go to 3. For example, n2 = 3
                // and n3 = 3 gives state 3, while n2 = 4 and n3 = 2 gives 2.
                if (n2 > n3)
                    return states.getStateByIndex("2");
                else
                    return states.getStateByIndex("3");
            } else return states.getStateByIndex("1");
        }
    }

}
