/*
 * Computes a cell's next state in a four-colour automaton where states 2, 3 and 4 compete and
 * state 1 is the background. Each call splits the rules "1234/34/34" into three count sets and
 * tests membership by substring on the count's digits. Every branch needs a strict maximum, so
 * ties between the leading counts end in state 1. Neighbours whose index is outside 1 to 4 are
 * skipped.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_2_States extends Algorithm {
    public Algorithm_2_States() {
        Color[] colors = new Color[]{Color.white, Color.red, Color.black, Color.blue};
        states = new States(4, colors);
        neighbor_loop = 1;//// 取多少重邻居（等于2：取二重邻居）
        rules = "1234/34/34";
    }

    @Override
    public State getCellStateByNeighbor(State state, Cell[] neighbor)//根据8个邻居的状态和自身的状态 决定这个细胞下一次迭代的状态
    {
        int n1 = 0;
        int n2 = 0;
        int n3 = 0;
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
            else if (neighbor[i].state.getIndex().equals("3"))
                n3++;
            else if (neighbor[i].state.getIndex().equals("4"))
                n4++;
        }
        // A background cell takes the colour whose count is 3 or 4 and strictly larger than the
        // other two coloured counts. State-1 neighbours are not compared. For example, n2 = 3, n3
        // = 3 and n4 = 0 has no strict winner, so the cell stays 1.
        if (state.getIndex().equals("1")) {
            if (nb2.contains(n2 + "") & n2 > n3 & n2 > n4)
                return states.getStateByIndex("2");
            else if (nb2.contains(n3 + "") & n3 > n2 & n3 > n4)
                return states.getStateByIndex("3");
            else if (nb2.contains(n4 + "") & n4 > n3 & n4 > n2)
                return states.getStateByIndex("4");
            else
                return states.getStateByIndex("1");
        } else if (state.getIndex().equals("2")) {
            // A coloured cell survives with 1 to 4 neighbours of its own colour that outnumber
            // each other colour. Otherwise, if its own count is 3 or 4, it switches to a colour
            // with a strictly larger count, and if not it goes to 1. States 3 and 4 below follow
            // the same pattern.
            if (nb1.contains(n2 + "") & n2 > n3 & n2 > n4)
                return states.getStateByIndex("2");
            else if (nb3.contains(n2 + "") & n3 > n2 & n3 > n4)
                return states.getStateByIndex("3");
            else if (nb3.contains(n2 + "") & n4 > n3 & n4 > n2)
                return states.getStateByIndex("4");
            else
                return states.getStateByIndex("1");

        } else if (state.getIndex().equals("3")) {
            if (nb1.contains(n3 + "") & n3 > n2 & n3 > n4)
                return states.getStateByIndex("3");
            else if (nb3.contains(n3 + "") & n2 > n3 & n2 > n4)
                return states.getStateByIndex("2");
            else if (nb3.contains(n3 + "") & n4 > n3 & n4 > n2)
                return states.getStateByIndex("4");
            else
                return states.getStateByIndex("1");
        } else if (state.getIndex().equals("4")) {
            if (nb1.contains(n4 + "") & n4 > n2 & n4 > n3)
                return states.getStateByIndex("4");
            else if (nb3.contains(n4 + "") & n2 > n3 & n2 > n4)
                return states.getStateByIndex("2");
            else if (nb3.contains(n4 + "") & n3 > n4 & n3 > n2)
                return states.getStateByIndex("3");
            else
                return states.getStateByIndex("1");
        } else {
            return states.getStateByIndex("1");
        }
    }

}
