/*
 * Runs a five-colour automaton where states 2 and 4 are two competing live colours, and states 3
 * and 5 are one-step stages that return to 1. The rules "12/34/34" are split on each call, and
 * each field is matched against a count by substring, so "12" accepts 1 or 2. Only neighbours in
 * states 1, 2 and 4 are counted.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_4_States extends Algorithm {
    public Algorithm_4_States() {
        Color[] colors = new Color[]{Color.white, Color.black, Color.gray, Color.red, Color.pink};
        states = new States(5, colors);
        neighbor_loop = 1;//// 取多少重邻居（等于2：取二重邻居）
        rules = "12/34/34";
    }

    @Override
    public State getCellStateByNeighbor(State state, Cell[] neighbor)//根据8个邻居的状态和自身的状态 决定这个细胞下一次迭代的状态
    {
        int n1 = 0;
        int n2 = 0;
        int n4 = 0;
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
            else if (neighbor[i].state.getIndex().equals("4"))
                n4++;
        }
        if (state.getIndex().equals("2")) {

            // A state-2 cell stays 2 with one or two state-2 neighbours. Otherwise, if state-2 and
            // state-4 neighbours together number 3 or 4, it becomes 4, and if not it becomes 3.
            // For example, n2 = 0 and n4 = 3 gives 4.
            if (nb1.contains(n2 + ""))
                return states.getStateByIndex("2");
            else if (nb3.contains((n4 + n2) + ""))
                return states.getStateByIndex("4");
            else return states.getStateByIndex("3");
        } else if (state.getIndex().equals("4")) {

            if (nb1.contains(n4 + ""))
                return states.getStateByIndex("4");
            else if (nb3.contains((n2 + n4) + ""))
                return states.getStateByIndex("2");
            else return states.getStateByIndex("5");
        }


        else if (state.getIndex().equals("3")) {

            return states.getStateByIndex("1");
        } else if (state.getIndex().equals("5")) {
            return states.getStateByIndex("1");
        } else {
            // A cell in state 1 or any unlisted state takes the colour that has 3 or 4 neighbours
            // and strictly outnumbers the other colour. Equal counts keep it at 1.
            if (nb2.contains(n4 + "") & n4 > n2)
                return states.getStateByIndex("4");
            else if (nb2.contains(n2 + "") & n2 > n4)
                return states.getStateByIndex("2");
            else
                return states.getStateByIndex("1");
        }
    }
}
