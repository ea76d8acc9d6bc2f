/*
 * Runs a four-colour automaton where state 2 decays to 3, and state 3 spreads or dies. State 4
 * holds until enough state-3 neighbours take it over. The rules "12/34/34/56" must have four
 * fields because all four are read, but the decisions use the first two, matched against counts by
 * substring. Only the state-4 branch returns 4, so a cell is in state 4 only if it already was.
 */
package org.drarinor.paris5.GameOfLife.algorithms;

import java.awt.Color;

import org.drarinor.paris5.GameOfLife.Algorithm;
import org.drarinor.paris5.GameOfLife.Cell;
import org.drarinor.paris5.GameOfLife.State;
import org.drarinor.paris5.GameOfLife.States;
import org.drarinor.paris5.GameOfLife.Util;

public class Algorithm_6_States extends Algorithm
{
    public Algorithm_6_States() {
        Color[] colors = new Color[]{Color.white, Color.yellow, Color.red, Color.black};
        states = new States(4, colors);
        neighbor_loop = 1;//// 取多少重邻居（等于2：取二重邻居）
        rules = "12/34/34/56";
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
        String nb4 = nb[3];
        int numbreNeighbor = Util.getNombreNeighbor(neighbor_loop);

        for (int i = 0; i < numbreNeighbor; i++) {

            if (neighbor[i].state.getIndex().equals("1"))
                n1++;
            else if (neighbor[i].state.getIndex().equals("2"))
                n2++;
            else if (neighbor[i].state.getIndex().equals("3"))
                n3++;
            else
                n4++;
        }
        if (state.getIndex().equals("2")) {

            // A state-2 cell keeps 2 with one or two state-2 neighbours. Any other count sends it
            // to 3, not straight to 1.
            if (nb1.contains(n2 + ""))
                return states.getStateByIndex("2");
            else
                return states.getStateByIndex("3");
        } else if (state.getIndex().equals("3")) {

            if (nb2.contains(n3 + ""))
                return states.getStateByIndex("3");
            else return states.getStateByIndex("1");
        } else if (state.getIndex().equals("4")) {
            if (nb2.contains(n3 + ""))
                return states.getStateByIndex("3");
            else return states.getStateByIndex("4");

        } else {
            // State 3 wins over state 2 here. With n3 = 3 and n2 = 4 both tests match, and the
            // state-3 test runs first.
            if (nb2.contains(n3 + ""))
                return states.getStateByIndex("3");
            else if (nb2.contains(n2 + ""))
                return states.getStateByIndex("2");
            else
                return states.getStateByIndex("1");
        }
    }
}
