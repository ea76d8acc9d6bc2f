/*
 * Computes a cell's next state in a three-colour automaton from how many neighbours sit in each
 * state. The rules "12/34" are split into two sets of counts. A count belongs to a set when its
 * digits appear in that field, so "12" accepts 1 and 2. Neighbours with any index other than 1 or
 * 2 count as state 3.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_1_States extends Algorithm {
    public Algorithm_1_States() {
        Color[] colors = new Color[]{Color.white, Color.red, Color.black};
        states = new States(3, colors);
        neighbor_loop = 1;//// 取多少重邻居（等于2：取二重邻居）
        rules = "12/34";
        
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

        int numbreNeighbor = Util.getNombreNeighbor(neighbor_loop);


        for (int i = 0; i < numbreNeighbor; i++) {

            if (neighbor[i].state.getIndex().equals("1"))
                n1++;
            else if (neighbor[i].state.getIndex().equals("2"))
                n2++;
            else n3++;
        }
        // A state-2 cell keeps 2 with one or two state-2 neighbours. Otherwise it becomes 3 when
        // state-2 and state-3 neighbours together number 3 or 4, and 1 in all other cases.
        if (state.getIndex().equals("2")) {
            if (nb1.contains(n2 + ""))
                return states.getStateByIndex("2");
            else if (nb2.contains((n3 + n2) + ""))
                return states.getStateByIndex("3");
            else return states.getStateByIndex("1");
        } else if (state.getIndex().equals("3")) {
            if (nb1.contains((n2 + n3) + ""))
                return states.getStateByIndex("2");
            else return states.getStateByIndex("1");
        } else {
            // The state-3 test comes first, so n3 = 3 together with n2 = 4 gives 3.
            if (nb2.contains(n3 + ""))
                return states.getStateByIndex("3");
            else if (nb2.contains(n2 + ""))
                return states.getStateByIndex("2");
            else return states.getStateByIndex("1");
        }
    }
}
